/*
 * One day of the delivery schedule: display and label strings plus its DeliveryHour windows. It
 * has no logic.
 */
package kz.dravevo.instashop.domain.models;

import java.util.List;

public class DeliveryDay {

    private String display;
    private String label;
    /**
     * Null, not empty, until set; the setter keeps the caller's list.
     */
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
