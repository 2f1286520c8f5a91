/*
 * Holds the data for one line of an order: the product, ordered quantity and price, note, status,
 * action text and a special-request flag. It has no logic of its own.
 */
package kz.dravevo.instashop.domain.models;

public class OrderItem {

    private int id;
    /**
     * Stored as a double, so fractional quantities fit.
     */
    private double qtyOrdered;
    private String note;
    private String status;
    /**
     * Typed as Object, so it can hold any kind of value. Callers must check its type before
     * converting it, unlike qtyOrdered, which is always a double.
     */
    private Object qtyPicked;
    private boolean specialRequest;
    private double priceOrdered;
    private String actionText;

    /**
     * Null until it is set, and the item keeps the reference exactly as given.
     */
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
