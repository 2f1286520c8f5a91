/*
 * Mutable display model for one product. It holds the id and name, icon URLs, price and sale text
 * with their color resources, unit and unit size, preferred quantity, stock state, bonus and panel
 * data. Every field has a getter and setter pair, which the bean-style @Parcel serialization reads
 * and writes. A public no-argument constructor lets that serialization create instances.
 * getFormattedUnitAndUnitSize is the only derived value: it turns unitSize and unit into one
 * label.
 */
package kz.dravevo.instashop.presentation.model;

import androidx.annotation.ColorRes;

import java.text.DecimalFormat;

import org.parceler.Parcel;

/**
 * BEAN serialization goes through the getter and setter pairs rather than the fields. A field
 * without both accessors is not carried across a parcel.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ProductUI {

    public void setId(long id) {
        this.id = id;
    }

    private long id;
    private String name;
    private String icon;
    private String iconLarge;
    private String currency;
    private String unit;
    private String price;
    private String salePrice;
    private String sale;
    private boolean showPrice;
    private boolean hasSale;
    @ColorRes
    private int saleColor;
    @ColorRes
    private int priceColor;
    private double preferredQty;
    private double unitSize;
    private boolean outOfStock;
    private String bonus;
    private boolean hasBonus;
    private boolean hasPanels;
    private String panel;

    public long getId() {
        return id;
    }

    /**
     * The parcel reader calls this to create an empty instance, then fills it through the setters.
     */
    public ProductUI() {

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

    public String getIconLarge() {
        return iconLarge;
    }

    public void setIconLarge(String iconLarge) {
        this.iconLarge = iconLarge;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Returns the bare unit only when unitSize is exactly 1. Otherwise it puts the size, with at
     * most two decimals and no trailing zeros, before the unit. With unit "kg": unitSize 1 gives
     * "kg", 1.5 gives "1.5 kg" and 2.0 gives "2 kg". A size that only rounds to 1, such as 1.001,
     * still takes the second branch and shows "1 kg". The pattern uses the default locale's
     * symbols, so the decimal separator may be a comma.
     */
    public String getFormattedUnitAndUnitSize() {
        if (unitSize == 1) {
            return unit;
        } else {

            DecimalFormat df2 = new DecimalFormat("#0.##");
            return df2.format(unitSize) + " " + unit;
        }
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public boolean isHasSale() {
        return hasSale;
    }

    public void setHasSale(boolean hasSale) {
        this.hasSale = hasSale;
    }

    public int getSaleColor() {
        return saleColor;
    }

    public void setSaleColor(int saleColor) {
        this.saleColor = saleColor;
    }

    public int getPriceColor() {
        return priceColor;
    }

    public void setPriceColor(int priceColor) {
        this.priceColor = priceColor;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public double getPreferredQty() {
        return preferredQty;
    }

    public void setPreferredQty(double preferredQty) {
        this.preferredQty = preferredQty;
    }

    public double getUnitSize() {
        return unitSize;
    }

    public void setUnitSize(double unitSize) {
        this.unitSize = unitSize;
    }

    public boolean isOutOfStock() {
        return outOfStock;
    }

    public void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public boolean isHasBonus() {
        return hasBonus;
    }

    public void setHasBonus(boolean hasBonus) {
        this.hasBonus = hasBonus;
    }

    public boolean isHasPanels() {
        return hasPanels;
    }

    public void setHasPanels(boolean hasPanels) {
        this.hasPanels = hasPanels;
    }

    public String getPanel() {
        return panel;
    }

    public void setPanel(String panel) {
        this.panel = panel;
    }
}
