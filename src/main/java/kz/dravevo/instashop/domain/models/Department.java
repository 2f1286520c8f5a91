/*
 * A department holding its shelves, its products and four bigImage strings, with accessors only.
 * The Department table in the migrations differs: it keeps productsIds and shelvesIds as text, an
 * image column where this class has icon, and storeId and showMain columns that this class lacks.
 * Code that maps between the two must therefore fill the lists and ids itself.
 */
package kz.dravevo.instashop.domain.models;

import java.util.List;

public class Department {

    /**
     * long, matching the INTEGER primary key of the Department table.
     */
    private long id;
    private String name;
    private String icon;
    /**
     * int, so a department whose sort is never set sorts as 0.
     */
    private int sort;
    /**
     * Null, not empty, until set; the setter keeps the caller's list.
     */
    private List<Shelf> shelves;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<Shelf> getShelves() {
        return shelves;
    }

    public void setShelves(List<Shelf> shelves) {
        this.shelves = shelves;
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
