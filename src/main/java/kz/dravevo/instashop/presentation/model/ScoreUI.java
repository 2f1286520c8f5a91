/*
 * Holds one score entry for display: a store name, a price, a date and a status, all as text.
 */
package kz.dravevo.instashop.presentation.model;

public class ScoreUI {

    private String storeName;
    /**
     * Price and date are plain strings, so nothing here parses, compares or sorts them by value.
     */
    private String price;
    private String date;
    private String status;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
