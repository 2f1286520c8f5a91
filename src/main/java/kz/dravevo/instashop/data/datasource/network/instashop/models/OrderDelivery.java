/*
 * Describes an order's delivery: the chosen delivery option, its own total price and a status text
 * object, all filled by Gson from their JSON keys. A missing total_price stays 0, and missing
 * nested objects stay null.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class OrderDelivery {
    @SerializedName("delivery_option")
    private DeliveryOption deliveryOption;
    @SerializedName("total_price")
    private double totalPrice;
    @SerializedName("status_text")
    private StatusText statusText;

    public DeliveryOption getDeliveryOption() {
        return deliveryOption;
    }

    public void setDeliveryOption(DeliveryOption deliveryOption) {
        this.deliveryOption = deliveryOption;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public StatusText getStatusText() {
        return statusText;
    }

    public void setStatusText(StatusText statusText) {
        this.statusText = statusText;
    }
}
