/*
 * Holds one section for display: an id, a name, its products as ProductUI entries and an optional
 * banner of an image URL and a link, checked by hasBanner.
 */
package kz.dravevo.instashop.presentation.model;

import java.util.List;

public class SectionUI {

    private long id;
    private String name;
    private List<ProductUI> products;
    private String bigImgUrl;
    /**
     * The link field is spelled bigImageLink while the URL field is bigImgUrl; both getters and
     * setters keep these spellings.
     */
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

    public void setProducts(List<ProductUI> products) {
        this.products = products;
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

    /**
     * A banner needs a non-null, non-empty image URL and a non-null link.
     */
    public boolean hasBanner() {
        // Example: URL "img.png" with a null link gives false; the same URL with link "" gives
        // true.
        return bigImgUrl != null && !bigImgUrl.isEmpty() && bigImageLink != null;
    }
}
