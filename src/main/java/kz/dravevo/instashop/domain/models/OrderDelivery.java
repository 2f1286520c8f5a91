/*
 * Groups a chosen DeliveryOption, a delivery total price and a nested StatusText of four strings.
 * All fields are plain mutable properties, and nothing here computes the price or checks the
 * status type. Callers must read type themselves to decide how to treat a status.
 */
package kz.dravevo.instashop.domain.models;

/**
 * Delivery part of an order or of one store's share of it.
 */
public class OrderDelivery {

    private DeliveryOption deliveryOption;
    /**
     * Held apart from Order's own totals and reads 0.0 when never set.
     */
    private double totalPrice;
    /**
     * Null until set, so callers must check it before reading title, description, text or type.
     */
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

    /**
     * Delivery status texts; type tells whether the store's part of the order failed.
     */
    public static class StatusText {

        private String title;
        private String description;
        private String text;
        /**
         * Kept as a raw String; no fixed set of values is enforced here.
         */
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
