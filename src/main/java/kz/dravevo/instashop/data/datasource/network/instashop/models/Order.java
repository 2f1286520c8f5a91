/*
 * Models an order as returned in JSON: its id and status, money amounts, delivery details, address
 * and the list of per-store parts. Gson fills the fields through their @SerializedName keys, so a
 * missing numeric key leaves 0 and a missing object or list leaves null. The class does no
 * arithmetic or checking, so relations among amounts such as total_price and chargeable_amount
 * come only from the server.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order {
    @SerializedName("id")
    private String id;
    @SerializedName("chargeable_amount")
    private double chargeableAmount;
    @SerializedName("total_price")
    private double totalPrice;
    @SerializedName("order_delivery")
    private OrderDelivery orderDelivery;
    @SerializedName("status")
    private String status;
    @SerializedName("delivery_fee")
    private double deliveryFee;
    /**
     * Unlike the other amounts, this discount is kept as a String, so a caller must parse it
     * before doing any arithmetic.
     */
    @SerializedName("rounding_down_discount")
    private String roundingDownDiscount;
    @SerializedName("address")
    private Address address;
    /**
     * The singular JSON key "store" holds an array, which is read into this list of OrderStore
     * parts.
     */
    @SerializedName("store")
    private List<OrderStore> stores;
    @SerializedName("order_price")
    private double orderPrice;
    @SerializedName("orders_count")
    private int ordersCount;
    @SerializedName("last_order_id")
    private String lastOrderId;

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

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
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

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * The int count is widened to double on read. The setter casts back with truncation toward
     * zero, so 2.9 is stored as 2 and -1.5 as -1.
     */
    public double getOrdersCount() {
        return ordersCount;
    }

    public void setOrdersCount(double ordersCount) {
        this.ordersCount = (int) ordersCount;
    }

    public List<OrderStore> getStores() {
        return stores;
    }

    public void setStores(List<OrderStore> stores) {
        this.stores = stores;
    }

    public String getLastOrderId() {
        return lastOrderId;
    }

    public void setLastOrderId(String lastOrderId) {
        this.lastOrderId = lastOrderId;
    }
}
