/*
 * Gson fills one delivery window from JSON: its display name, start time and info as raw strings,
 * and an availability flag.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

/**
 * One delivery window of a day.
 */
public class DeliveryHour {

    @SerializedName("display_name")
    private String displayName;

    /**
     * Stays text; no time parsing or validation happens in this class.
     */
    @SerializedName("starts_at")
    private String startsAt;

    /**
     * Kept as the server's display text.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("info")
    private String info;

    /**
     * Defaults to false when the key is missing, so an omitted flag reads the same as an
     * unavailable window.
     */
    @SerializedName("available")
    private boolean available;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
