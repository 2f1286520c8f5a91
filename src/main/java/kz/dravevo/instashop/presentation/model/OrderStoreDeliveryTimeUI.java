/*
 * Holds one store's delivery slot for display: the store text, the delivery time text, a color
 * resource for that text and whether the slot is available.
 */
package kz.dravevo.instashop.presentation.model;

import androidx.annotation.ColorRes;

public class OrderStoreDeliveryTimeUI {

    private long id;
    private String store;
    private String deliveryTime;
    /**
     * deliveryTimeColor is a color resource id to be resolved against resources, unlike
     * OrderStoreUI.color, which already holds a color value.
     */
    @ColorRes
    private int deliveryTimeColor;
    private boolean available;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public int getDeliveryTimeColor() {
        return deliveryTimeColor;
    }

    public void setDeliveryTimeColor(int deliveryTimeColor) {
        this.deliveryTimeColor = deliveryTimeColor;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
