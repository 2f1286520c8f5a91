/*
 * Carries one window's display name, start time, price and info, all as strings, plus an available
 * flag. Because price is text, any sum or comparison needs parsing first. OrderStore stores a
 * start time as text in order_delivery_windowStartsAt.
 */
package kz.dravevo.instashop.domain.models;

/**
 * A delivery window. A new instance has no start time, which means none is chosen yet.
 */
public class DeliveryHour {

    private String displayName;
    private String startsAt;
    private String price;
    private String info;
    /**
     * Defaults to false, so a window built without setAvailable(true) counts as unavailable.
     */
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
