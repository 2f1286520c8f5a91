/*
 * Holds one store's part of an order: its identity and display fields, ordered items, delivery
 * data, money totals, shipment id, payment system, bound card, Webkassa items and shopper. It has
 * no logic. Getters return exactly what the setters stored, and list setters keep the caller's own
 * list, so later changes to that list show through.
 */
package kz.dravevo.instashop.domain.models;

import java.util.List;

public class OrderStore {

    /**
     * The primitive id, shipment id and amounts read as 0 when never set, so a real 0 cannot be
     * told apart from a missing value.
     */
    private long id;
    private String name;
    private String status;
    private String nextDeliveryTime;
    private String backgroundColor;
    private String backgroundImage;
    /**
     * Kept as a String while deliveryFee, totalPrice and chargeableAmount are doubles, so any
     * arithmetic with it needs parsing first. The same holds for roundingDownDiscount.
     */
    private String minimum;
    private double deliveryFee;
    private String roundingDownDiscount;
    /**
     * Set explicitly to null, which is also the default, so getOrderItems returns null rather than
     * an empty list until setOrderItems is called. Code that iterates over it must handle that
     * case.
     */
    private List<OrderItem> orderItems = null;
    private OrderDelivery orderDelivery;
    private double totalPrice;
    private double chargeableAmount;
    private long shipmentId;
    /**
     * Typed as the base PaySystem, so it may hold a subclass such as CardPaySystem. That subclass
     * carries its own BindingsCard, separate from the binding field below.
     */
    private PaySystem paySystem;
    private BindingsCard binding;
    private List<WebkassaItem> webkassa;
    private Shopper shopper;


    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public List<WebkassaItem> getWebkassa() {
        return webkassa;
    }

    public void setWebkassa(List<WebkassaItem> webkassa) {
        this.webkassa = webkassa;
    }

    public Shopper getShopper() {
        return shopper;
    }

    public void setShopper(Shopper shopper) {
        this.shopper = shopper;
    }

}
