/*
 * Models one ordered line item from JSON: its id and status strings, the ordered quantity and
 * price, the picked quantity, a special-request flag, an action text and the nested product.
 * Values are held as parsed, with no checks and no derived fields.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class OrderItem {
    @SerializedName("id")
    private int id;
    @SerializedName("note")
    private String note;
    @SerializedName("status")
    private String status;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value. With default settings, a
     * number becomes Double, a string becomes String, an object becomes a map, and null stays
     * null, so callers must check the type before use.
     */
    @SerializedName("qty_picked")
    private Object qtyPicked;
    @SerializedName("special_request")
    private boolean specialRequest;
    @SerializedName("price_ordered")
    private double priceOrdered;
    @SerializedName("action_text")
    private String actionText;
    /**
     * Stored as a double, so fractional quantities such as 0.5 survive parsing.
     */
    @SerializedName("qty_ordered")
    private double qtyOrdered;
    @SerializedName("product")
    private Product product;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getQtyOrdered() {
        return qtyOrdered;
    }

    public void setQtyOrdered(double qtyOrdered) {
        this.qtyOrdered = qtyOrdered;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getQtyPicked() {
        return qtyPicked;
    }

    public void setQtyPicked(Object qtyPicked) {
        this.qtyPicked = qtyPicked;
    }

    public boolean isSpecialRequest() {
        return specialRequest;
    }

    public void setSpecialRequest(boolean specialRequest) {
        this.specialRequest = specialRequest;
    }

    public double getPriceOrdered() {
        return priceOrdered;
    }

    public void setPriceOrdered(double priceOrdered) {
        this.priceOrdered = priceOrdered;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
