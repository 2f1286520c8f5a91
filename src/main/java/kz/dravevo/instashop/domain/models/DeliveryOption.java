/*
 * Holds one delivery option's window start as a raw string, which the no-argument constructor
 * leaves null until it is set.
 */
package kz.dravevo.instashop.domain.models;

public class DeliveryOption {

    private String windowStartsAt;

    public DeliveryOption() {
    }

    public DeliveryOption(String windowStartsAt) {
        this.windowStartsAt = windowStartsAt;
    }

    public String getWindowStartsAt() {
        return windowStartsAt;
    }

    public void setWindowStartsAt(String windowStartsAt) {
        this.windowStartsAt = windowStartsAt;
    }

}
