/*
 * A named group of products with an id, a product list and four big-image strings. It has the same
 * image fields as Shelf and Store but no shared type with them. Code that handles big images must
 * therefore read each class separately.
 */
package kz.dravevo.instashop.domain.models;

import java.util.List;

public class Section {

    private long id;
    private String name;
    /**
     * Null until set. setProducts keeps the given list by reference, so callers see later edits
     * made to that list.
     */
    private List<Product> products;
    private String bigImageId;
    private String bigImageName;
    private String bigImageUrl;
    private String bigImageLink;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public String getBigImageId() {
        return bigImageId;
    }

    public void setBigImageId(String bigImageId) {
        this.bigImageId = bigImageId;
    }

    public String getBigImageName() {
        return bigImageName;
    }

    public void setBigImageName(String bigImageName) {
        this.bigImageName = bigImageName;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public String getBigImageLink() {
        return bigImageLink;
    }

    public void setBigImageLink(String bigImageLink) {
        this.bigImageLink = bigImageLink;
    }
}
