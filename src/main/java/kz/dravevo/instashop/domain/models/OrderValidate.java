/*
 * Holds totals from an order check: total price, chargeable amount, delivery fee, and a map of
 * error texts keyed by a Long id. The amounts read 0 until set, and the map is null until
 * setStoreErrors is called, so callers must handle null before looking up an id.
 */
package kz.dravevo.instashop.domain.models;

import java.util.Map;

public class OrderValidate {

    private double totalPrice;
    private double chargeableAmount;
    private double deliveryFee;
    private Map<Long, String> storeErrors;

    public Map<Long, String> getStoreErrors() {
        return storeErrors;
    }

    public void setStoreErrors(Map<Long, String> storeErrors) {
        this.storeErrors = storeErrors;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getChargeableAmount() {
        return chargeableAmount;
    }

    public void setChargeableAmount(double chargeableAmount) {
        this.chargeableAmount = chargeableAmount;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

}
