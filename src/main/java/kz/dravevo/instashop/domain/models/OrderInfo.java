/*
 * Groups an order store with its delivery days, a chosen delivery hour, an error text and a
 * changed flag. It holds data only: every field stays null or false until its setter is called,
 * and setDeliveryDays keeps the caller's list rather than a copy.
 */
package kz.dravevo.instashop.domain.models;

import java.util.List;

public class OrderInfo {

    private OrderStore orderStore;
    private List<DeliveryDay> deliveryDays;
    private DeliveryHour deliveryHour;
    private String error;
    private boolean changed;

    public OrderStore getOrderStore() {
        return orderStore;
    }

    public void setOrderStore(OrderStore orderStore) {
        this.orderStore = orderStore;
    }

    public List<DeliveryDay> getDeliveryDays() {
        return deliveryDays;
    }

    public void setDeliveryDays(List<DeliveryDay> deliveryDays) {
        this.deliveryDays = deliveryDays;
    }

    public DeliveryHour getDeliveryHour() {
        return deliveryHour;
    }

    public void setDeliveryHour(DeliveryHour deliveryHour) {
        this.deliveryHour = deliveryHour;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

}
