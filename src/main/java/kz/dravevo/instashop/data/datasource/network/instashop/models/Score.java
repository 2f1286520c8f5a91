/*
 * Gson fills one entry from the server's keys: store name, amount, date, status and link. Date and
 * status stay raw strings, so no parsing or validation of them happens here.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

/**
 * A score (prepayment) entry of the user for one store.
 */
public class Score {

    @SerializedName("store_name")
    private String storeName;

    /**
     * A double; a missing key gives 0, the same as a real zero amount.
     */
    @SerializedName("price")
    private double price;

    @SerializedName("date")
    private String date;

    @SerializedName("status")
    private String status;

    @SerializedName("link")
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
