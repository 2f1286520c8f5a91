/*
 * Mutable display model for one shelf. It holds the id, name, department id, product list, a
 * sections flag, and an optional banner image URL and link. hasBanner is the only derived value.
 */
package kz.dravevo.instashop.presentation.model;

import java.util.List;

public class ShelveUI {
    private long id;
    private String name;
    private List<ProductUI> products;
    private long departmentId;
    private boolean hasSections;
    private String bigImgUrl;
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

    public List<ProductUI> getProducts() {
        return products;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getProducts.
     */
    public void setProducts(List<ProductUI> products) {
        this.products = products;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public boolean hasSections() {
        return hasSections;
    }

    public void setHasSections(boolean hasSections) {
        this.hasSections = hasSections;
    }

    public String getBigImgUrl() {
        return bigImgUrl;
    }

    public void setBigImgUrl(String bigImgUrl) {
        this.bigImgUrl = bigImgUrl;
    }

    public String getBigImageLink() {
        return bigImageLink;
    }

    public void setBigImageLink(String bigImageLink) {
        this.bigImageLink = bigImageLink;
    }

    public boolean hasBanner() {
        // A banner needs an image URL that is neither null nor empty, and a link that is not null.
        // Only the URL is checked for emptiness, so an empty link still counts.
        return bigImgUrl != null && !bigImgUrl.isEmpty() && bigImageLink != null;
    }
}
