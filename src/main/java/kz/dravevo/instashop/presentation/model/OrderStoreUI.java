/*
 * Holds one store's part of an order for display: its items as OrderItemUI entries, the total
 * cost, delivery times, status texts with matching small and large status icons, the payment text
 * and an error. Costs and times are held as text, so this class does no formatting or arithmetic
 * of its own.
 */
package kz.dravevo.instashop.presentation.model;

import androidx.annotation.DrawableRes;

import java.util.List;

public class OrderStoreUI {

    private long id;
    private String name;
    /**
     * Parsed color value, not a resource id.
     */
    private int color;
    /**
     * items is null until setItems is called; the getter returns the stored list itself, not a
     * copy, so changes made through it show here.
     */
    private List<OrderItemUI> items;
    private String totalCost;
    private String deliveryOptionWindowStartsAt;
    private String nextDeliveryTime;
    private String status;
    private String detailedStatus;
    /**
     * statusIcon and statusIconLarge are separate drawable resource ids for the same status, one
     * for each size, and neither is derived from status.
     */
    @DrawableRes
    private int statusIcon;
    @DrawableRes
    private int statusIconLarge;
    private String payment;
    /**
     * error and isError are independent: setting the message does not set the flag, so the two are
     * set separately.
     */
    private String error;
    private boolean isError;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public List<OrderItemUI> getItems() {
        return items;
    }

    public void setItems(List<OrderItemUI> items) {
        this.items = items;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getDeliveryOptionWindowStartsAt() {
        return deliveryOptionWindowStartsAt;
    }

    public void setDeliveryOptionWindowStartsAt(String deliveryOptionWindowStartsAt) {
        this.deliveryOptionWindowStartsAt = deliveryOptionWindowStartsAt;
    }

    public String getNextDeliveryTime() {
        return nextDeliveryTime;
    }

    public void setNextDeliveryTime(String nextDeliveryTime) {
        this.nextDeliveryTime = nextDeliveryTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDetailedStatus() {
        return detailedStatus;
    }

    public void setDetailedStatus(String detailedStatus) {
        this.detailedStatus = detailedStatus;
    }

    public int getStatusIcon() {
        return statusIcon;
    }

    public void setStatusIcon(int statusIcon) {
        this.statusIcon = statusIcon;
    }

    public int getStatusIconLarge() {
        return statusIconLarge;
    }

    public void setStatusIconLarge(int statusIconLarge) {
        this.statusIconLarge = statusIconLarge;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isError() {
        return isError;
    }

    /**
     * This overload shares the name setError with the String one; a boolean argument lands here,
     * while a String, or a literal null, goes to the message setter, since a primitive boolean
     * cannot take null.
     */
    public void setError(boolean isError) {
        this.isError = isError;
    }
}
