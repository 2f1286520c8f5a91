/*
 * Holds the three amounts a cart validation returns in JSON: total price, chargeable amount and
 * delivery fee, each a double. Gson fills them by their @SerializedName keys, and a missing key
 * leaves 0.0, so a real zero cannot be told apart from an absent value.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class OrderValidateCart {
    @SerializedName("total_price")
    private double totalPrice;
    @SerializedName("chargeable_amount")
    private double chargeableAmount;
    @SerializedName("delivery_fee")
    private double deliveryFee;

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
