/*
 * Holds one product as Gson reads it from the server, flat rather than nested: besides its own
 * data it repeats the ids and names of its shelf, category and department. Prices, sizes, sale,
 * bonus and quantity are doubles, likes are a long, and two flags are booleans; missing keys leave
 * all of them at 0 or false and leave the strings and the panels list null. Getters and setters
 * copy values with no checks or rounding.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product {

    @SerializedName("id")
    private long id;

    @SerializedName("shelf_id")
    private long shelfId;

    @SerializedName("shelf_name")
    private String shelfName;

    @SerializedName("category_id")
    private long categoryId;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("department_id")
    private long departmentId;

    @SerializedName("department_name")
    private String departmentName;

    @SerializedName("name")
    private String name;

    /**
     * Stored as a double with no currency attached; the currency text is a separate field.
     */
    @SerializedName("unit_price")
    private double unitPrice;

    /**
     * The numeric amount that goes with the unit text; nothing here converts or checks them
     * against each other.
     */
    @SerializedName("unit_size")
    private double unitSize;

    @SerializedName("unit")
    private String unit;

    @SerializedName("image_small_url")
    private String imageSmallUrl;

    @SerializedName("image_large_url")
    private String imageLargeUrl;

    @SerializedName("likes_count")
    private long likesCount;

    @SerializedName("liked")
    private boolean liked;

    @SerializedName("brand")
    private String brand;

    /**
     * sale, bonus and discountPrice are separate numbers; nothing in this class derives one from
     * another or from unitPrice, and each is 0 when its key is missing.
     */
    @SerializedName("sale")
    private double sale;

    /**
     * A double, so fractional quantities can be held as well as whole ones.
     */
    @SerializedName("preferred_qty")
    private double preferredQty;

    /**
     * A missing key reads as false, so an omitted flag looks like an item in stock; liked behaves
     * the same way.
     */
    @SerializedName("out_of_stock")
    private boolean outOfStock;

    @SerializedName("bonus")
    private double bonus;

    /**
     * Each element becomes a Panel holding one text; the list keeps the server's order and is null
     * when the key is absent.
     */
    @SerializedName("panels")
    private List<Panel> panels;

    @SerializedName("discount_price")
    private double discountPrice;

    @SerializedName("discount_text")
    private String discountText;

    /**
     * Plain text kept apart from the numeric prices; no formatting happens here.
     */
    @SerializedName("currency")
    private String currency;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getShelfId() {
        return shelfId;
    }

    public void setShelfId(long shelfId) {
        this.shelfId = shelfId;
    }

    public String getShelfName() {
        return shelfName;
    }

    public void setShelfName(String shelfName) {
        this.shelfName = shelfName;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getUnitSize() {
        return unitSize;
    }

    public void setUnitSize(double unitSize) {
        this.unitSize = unitSize;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getImageSmallUrl() {
        return imageSmallUrl;
    }

    public void setImageSmallUrl(String imageSmallUrl) {
        this.imageSmallUrl = imageSmallUrl;
    }

    public String getImageLargeUrl() {
        return imageLargeUrl;
    }

    public void setImageLargeUrl(String imageLargeUrl) {
        this.imageLargeUrl = imageLargeUrl;
    }

    public long getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(long likesCount) {
        this.likesCount = likesCount;
    }

    /**
     * Gson sets fields directly rather than through accessors, so the getLiked name, unlike
     * isOutOfStock, has no effect on parsing.
     */
    public boolean getLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public double getSale() {
        return sale;
    }

    public void setSale(double sale) {
        this.sale = sale;
    }

    public double getPreferredQty() {
        return preferredQty;
    }

    public void setPreferredQty(double preferredQty) {
        this.preferredQty = preferredQty;
    }

    public boolean isOutOfStock() {
        return outOfStock;
    }

    public void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    public double getBonus() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public List<Panel> getPanels() {
        return panels;
    }

    public void setPanels(List<Panel> panels) {
        this.panels = panels;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
