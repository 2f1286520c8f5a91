/*
 * Pairs an order store with one payment system, a list of payment systems and an error text. It
 * holds data only: every field is null until set, and the list is stored as given, not copied.
 */
package kz.dravevo.instashop.domain.models;

import java.util.List;

public class OrderStorePaySystem {

    private OrderStore orderStore;
    private PaySystem paySystem;
    private List<PaySystem> paySystemList;
    private String error;

    public OrderStore getOrderStore() {
        return orderStore;
    }

    public void setOrderStore(OrderStore orderStore) {
        this.orderStore = orderStore;
    }

    public PaySystem getPaySystem() {
        return paySystem;
    }

    public void setPaySystem(PaySystem paySystem) {
        this.paySystem = paySystem;
    }

    public List<PaySystem> getPaySystemList() {
        return paySystemList;
    }

    public void setPaySystemList(List<PaySystem> paySystemList) {
        this.paySystemList = paySystemList;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

}
