/*
 * One delivery hour slot. It holds the slot name with a color resource for it, an optional price
 * and info text, and an availability flag. hasPrice and hasInfo are stored apart from price and
 * info, so setting a string does not change its flag, and callers must set both.
 */
package kz.dravevo.instashop.presentation.model;

import androidx.annotation.ColorRes;

public class DeliveryHourUI {

    private String name;
    /**
     * This is a resource id to resolve, not an ARGB value; 0 until set.
     */
    @ColorRes
    private int nameColor;
    private String price;
    /**
     * This flag is set on its own and never derived from price.
     */
    private boolean hasPrice;
    private String info;
    private boolean hasInfo;
    private boolean available;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNameColor() {
        return nameColor;
    }

    public void setNameColor(int nameColor) {
        this.nameColor = nameColor;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isHasPrice() {
        return hasPrice;
    }

    public void setHasPrice(boolean hasPrice) {
        this.hasPrice = hasPrice;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isHasInfo() {
        return hasInfo;
    }

    public void setHasInfo(boolean hasInfo) {
        this.hasInfo = hasInfo;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
