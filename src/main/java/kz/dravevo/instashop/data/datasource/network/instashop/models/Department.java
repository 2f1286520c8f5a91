/*
 * Holds one catalog department as Gson reads it: its id, name, image, sort order, nested shelves
 * and products, and a set of big_image_* banner fields. Each field binds to its @SerializedName
 * key; a missing list key leaves that list null, and missing numbers leave 0. Shelves in turn hold
 * Sections and Products, so one Department read can carry the whole tree beneath it.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Department {

    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Plain int order value; a missing key gives 0, and nothing here sorts by it.
     */
    @SerializedName("sort")
    private int sort;

    @SerializedName("shelves")
    private List<Shelf> shelves;

    /**
     * Sits beside shelves as its own list; this class does not merge or cross-check it against the
     * products inside those shelves.
     */
    @SerializedName("products")
    private List<Product> products;

    /**
     * The four big_image_* fields use the same keys in Shelf and Section and are read as
     * independent strings, so any of them can be null while the others are set.
     */
    @SerializedName("big_image_id")
    private String bigImageId;

    @SerializedName("big_image_name")
    private String bigImageName;

    @SerializedName("big_image_url")
    private String bigImageUrl;

    @SerializedName("big_image_link")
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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
