/*
 * Holds one fetched list of orders together with the page count the server reported.
 */
package kz.dravevo.instashop.domain.models;

import java.util.List;

public class OrdersPages {

    /**
     * Null until set. The setter keeps the given list by reference.
     */
    private List<Order> orderList;
    /**
     * Number of pages the server has.
     */
    private int page;

    public List<Order> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
