/*
 * Record of one store entry: a store name, a double price, and a date, status and link held as
 * plain strings.
 */
package kz.dravevo.instashop.domain.models;

public class Score {

    private String storeName;
    private double price;
    /**
     * The date is a String, so any ordering or formatting needs parsing by the caller. Nothing
     * here checks its form.
     */
    private String date;
    private String status;
    private String link;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
