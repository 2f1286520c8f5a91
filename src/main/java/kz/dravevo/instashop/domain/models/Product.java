/*
 * Catalogue product record holding the ids and names of its shelf, category and department, prices
 * as doubles, image URLs, like state, a stock flag, panels and currency. Every field is a plain
 * mutable property, and the only derived value is isHasSale, which reads discountPrice. Because
 * the numeric fields are primitives, an unset price, size or discount reads as 0, and isHasSale
 * then reports no sale.
 */
package kz.dravevo.instashop.domain.models;

import java.util.List;

public class Product {

    private long id;
    private long shelfId;
    private String shelfName;
    private long categoryId;
    private String categoryName;
    private long departmentId;
    private String departmentName;
    private String name;
    /**
     * unitPrice and discountPrice are independent. Setting one never updates the other, so a
     * caller must use isHasSale to choose which price to show.
     */
    private double unitPrice;
    /**
     * unitSize is a double paired with the unit string; nothing here converts between units.
     */
    private double unitSize;
    private String unit;
    private String imageSmallUrl;
    private String imageLargeUrl;
    /**
     * likes and liked are separate fields. Toggling liked does not change the likes count, so a
     * caller must update both.
     */
    private int likes;
    private boolean liked;
    private String brand;
    /**
     * sale is a separate double from discountPrice and plays no part in isHasSale.
     */
    private double sale;
    /**
     * A double, so fractional preferred quantities are kept exactly as given.
     */
    private double preferredQty;
    /**
     * Nothing here ties outOfStock to the price fields.
     */
    private boolean outOfStock;
    private double bonus;
    /**
     * Null until set; the setter keeps the given list by reference.
     */
    private List<Panel> panels;
    private double discountPrice;
    private String discountText;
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

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public boolean isLiked() {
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

    /**
     * A product is on sale when it has a discount price; the stored catalogue keeps that price, not a
     * flag.
     */
    public boolean isHasSale() {
        // The test is strictly greater than zero, so zero or any negative value means no sale. For
        // example, 450.0 gives true, while 0.0 and -1.0 give false.
        return discountPrice > 0;
    }
}
