/*
 * Gson maps display, label and the nested delivery_hours array onto this class; the hours list is
 * null when the key is absent and keeps the server's order otherwise.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One delivery day of a store with its delivery hours.
 */
public class DeliveryDay {

    @SerializedName("display")
    private String display;

    /**
     * A separate string from display; this class does not derive one from the other.
     */
    @SerializedName("label")
    private String label;

    @SerializedName("delivery_hours")
    private List<DeliveryHour> deliveryHours;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<DeliveryHour> getDeliveryHours() {
        return deliveryHours;
    }

    public void setDeliveryHours(List<DeliveryHour> deliveryHours) {
        this.deliveryHours = deliveryHours;
    }
}
