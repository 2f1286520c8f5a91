/*
 * Bundles the checkout inputs in one object with no logic. The two lists hold per-store data,
 * OrderInfo delivery times and OrderStorePaySystem choices. Nothing here pairs their entries or
 * checks that their lengths match, and both are null until set.
 */
package kz.dravevo.instashop.domain.models;

import java.util.List;

/**
 * What checkout sends to confirm the cart: address, phone, instructions, and per store the
 * delivery time and pay system.
 */
public class Delivery {

    /**
     * A domain Address, so it can carry zipName and location as well as the fields the Address
     * table stores.
     */
    private Address address;
    /**
     * Kept as given; no format check is made here.
     */
    private String mobile;
    private String instruction;
    private List<OrderInfo> deliveryTimeList;
    private List<OrderStorePaySystem> orderStorePaySystems;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public List<OrderInfo> getDeliveryTimeList() {
        return deliveryTimeList;
    }

    public void setDeliveryTimeList(List<OrderInfo> deliveryTimeList) {
        this.deliveryTimeList = deliveryTimeList;
    }

    public List<OrderStorePaySystem> getOrderStorePaySystems() {
        return orderStorePaySystems;
    }

    public void setOrderStorePaySystems(List<OrderStorePaySystem> orderStorePaySystems) {
        this.orderStorePaySystems = orderStorePaySystems;
    }
}
