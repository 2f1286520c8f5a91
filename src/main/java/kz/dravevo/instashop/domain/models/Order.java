/*
 * Mutable order record holding money amounts as doubles, a count, the delivery part, the address
 * and the per-store parts. Each field is set and read only through its own accessor, with no
 * validation and no derived values. Totals therefore stay exactly as the caller stored them, and
 * no total is recomputed when the stores or delivery change.
 */
package kz.dravevo.instashop.domain.models;

import java.util.List;

/**
 * An order, or the cart (id "0"). Property names match DBOrder and the network Order.
 */
public class Order {

    private String id;
    private String status;
    private double chargeableAmount;
    /**
     * Unlike the other amounts, the rounding-down discount is a String, so any arithmetic with the
     * double totals needs parsing first.
     */
    private String roundingDownDiscount;
    private double totalPrice;
    private double orderPrice;
    private double deliveryFee;
    /**
     * A long count that reads 0 until set, so an unset count cannot be told apart from a real
     * zero.
     */
    private long ordersCount;
    private OrderDelivery orderDelivery;
    private Address address;
    /**
     * Null until set. setStores keeps the given list itself, so later changes to that list show
     * through getStores.
     */
    private List<OrderStore> stores;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getChargeableAmount() {
        return chargeableAmount;
    }

    public void setChargeableAmount(double chargeableAmount) {
        this.chargeableAmount = chargeableAmount;
    }

    public String getRoundingDownDiscount() {
        return roundingDownDiscount;
    }

    public void setRoundingDownDiscount(String roundingDownDiscount) {
        this.roundingDownDiscount = roundingDownDiscount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public long getOrdersCount() {
        return ordersCount;
    }

    public void setOrdersCount(long ordersCount) {
        this.ordersCount = ordersCount;
    }

    public OrderDelivery getOrderDelivery() {
        return orderDelivery;
    }

    public void setOrderDelivery(OrderDelivery orderDelivery) {
        this.orderDelivery = orderDelivery;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public List<OrderStore> getStores() {
        return stores;
    }

    public void setStores(List<OrderStore> stores) {
        this.stores = stores;
    }
}
