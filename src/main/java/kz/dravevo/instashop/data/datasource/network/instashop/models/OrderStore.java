/*
 * Models one store's part of an order as read from JSON: identity and status, display fields, the
 * items ordered, this store's delivery and money amounts, the shipment id, and the payment, card
 * binding, webkassa entries and shopper attached to it. Gson fills every field through its
 * @SerializedName key, so absent numbers stay 0 and absent objects or lists stay null. Nothing
 * here computes or checks totals, so chargeable_amount, total_price and delivery_fee hold whatever
 * the server sent.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderStore {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private String status;
    /**
     * A plain double here, whereas Store reads its delivery_fee key as a DeliveryFee object with
     * separate fares.
     */
    @SerializedName("delivery_fee")
    private double deliveryFee;
    /**
     * Read as a String, while Store maps next_delivery_time to a NextDeliveryTime object. If this
     * key arrives as a JSON object here, Gson fails the parse with a syntax error.
     */
    @SerializedName("next_delivery_time")
    private String nextDeliveryTime;
    /**
     * Kept as a String, as in Order, so it must be parsed before use in arithmetic.
     */
    @SerializedName("rounding_down_discount")
    private String roundingDownDiscount;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("background_image")
    private String backgroundImage;
    /**
     * A String rather than a number, so any comparison with the totals needs parsing first.
     */
    @SerializedName("minimum")
    private String minimum;
    @SerializedName("order_items")
    private List<OrderItem> orderItems;
    @SerializedName("order_delivery")
    private OrderDelivery orderDelivery;
    @SerializedName("total_price")
    private double totalPrice;
    @SerializedName("chargeable_amount")
    private double chargeableAmount;
    /**
     * Held as a long, so ids above the int range still fit.
     */
    @SerializedName("shipment_id")
    private long shipmentId;
    /**
     * The JSON key "payment" feeds the field paySystem, and the "binding" key below feeds a
     * BindingsCard. Only the annotation strings tie these fields to the server's names.
     */
    @SerializedName("payment")
    private PaySystem paySystem;
    @SerializedName("binding")
    private BindingsCard binding;
    @SerializedName("webkassa")
    private List<WebkassaItem> webkassaItems;
    @SerializedName("shopper")
    private Shopper shopper;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNextDeliveryTime() {
        return nextDeliveryTime;
    }

    public void setNextDeliveryTime(String nextDeliveryTime) {
        this.nextDeliveryTime = nextDeliveryTime;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getMinimum() {
        return minimum;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getRoundingDownDiscount() {
        return roundingDownDiscount;
    }

    public void setRoundingDownDiscount(String roundingDownDiscount) {
        this.roundingDownDiscount = roundingDownDiscount;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public OrderDelivery getOrderDelivery() {
        return orderDelivery;
    }

    public void setOrderDelivery(OrderDelivery orderDelivery) {
        this.orderDelivery = orderDelivery;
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

    public long getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public PaySystem getPaySystem() {
        return paySystem;
    }

    public void setPaySystem(PaySystem paySystem) {
        this.paySystem = paySystem;
    }

    public BindingsCard getBinding() {
        return binding;
    }

    public void setBinding(BindingsCard binding) {
        this.binding = binding;
    }

    public List<WebkassaItem> getWebkassaItems() {
        return webkassaItems;
    }

    public void setWebkassaItems(List<WebkassaItem> webkassaItems) {
        this.webkassaItems = webkassaItems;
    }

    public Shopper getShopper() {
        return shopper;
    }

    public void setShopper(Shopper shopper) {
        this.shopper = shopper;
    }
}
