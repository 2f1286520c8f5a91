/*
 * Local storage for orders. Saves and deletes are Completables that signal only completion, and
 * reads are Observables rather than Singles. Items within an order can be found by order id, store
 * and product, or by the item's own id.
 */
package kz.dravevo.instashop.data.datasource;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.domain.models.OrderStore;

public interface IOrdersLocalDS {

    Observable<Order> getOrder(String orderId);

    Completable saveOrder(Order order);

    Completable saveOrders(List<Order> orders);

    Completable deleteOrders();

    /**
     * An item is found by order id, store id and product id together, so the same product can be
     * looked up separately in each store of an order.
     */
    Observable<OrderItem> getOrderItemByProductId(String orderId, long storeId, long productId);

    Observable<OrderItem> getOrderItemById(long orderItemId);

    Observable<OrderStore> getOrderProducts(String orderId, long storeId);

    Observable<String> getOrderStatus(String orderId, long storeId);

}
