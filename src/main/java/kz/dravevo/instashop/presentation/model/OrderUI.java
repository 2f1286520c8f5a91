/*
 * Holds a whole order for display: its id, its total price as text and one OrderStoreUI for each
 * store part.
 */
package kz.dravevo.instashop.presentation.model;

import java.util.List;

public class OrderUI {

    /**
     * The id is a String here, unlike the long ids of OrderStoreUI and OrderItemUI.
     */
    private String id;
    private String totalPrice;
    private List<OrderStoreUI> orderStores;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<OrderStoreUI> getOrderStores() {
        return orderStores;
    }

    public void setOrderStores(List<OrderStoreUI> orderStores) {
        this.orderStores = orderStores;
    }
}
