/*
 * Declares order and cart operations in two groups: methods ending in Local take no token and
 * return Observable or Completable, while every method ending in Remote takes a token first and
 * returns Single or Completable. Orders are keyed by a String id, and store, shipment, item and
 * product ids are longs.
 */
package kz.dravevo.instashop.domain.repositories;

import android.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.domain.models.Delivery;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.domain.models.OrderStore;
import kz.dravevo.instashop.domain.models.OrderValidate;
import kz.dravevo.instashop.domain.models.OrdersPages;
import kz.dravevo.instashop.domain.models.PaySystem;
import kz.dravevo.instashop.domain.models.Rating;

public interface IOrdersRepository {

    Observable<Order> getOrderLocal(String orderId);

    Completable saveOrderLocal(Order order);

    Observable<OrderStore> getOrderProductsLocal(String orderId, long storeId);

    Completable saveOrdersLocal(List<Order> orders);

    Observable<String> getOrderStatusLocal(String orderId, long storeId);

    Completable deleteOrdersLocal();

    /**
     * The note, quantity and removal calls each take the line's item id and emit a whole Order,
     * not just the changed item.
     */
    Single<Order> setOrderItemNoteRemote(String token, long itemId, String note);

    Single<Order> setOrderItemQtyRemote(String token, long itemId, double qty);

    Single<Order> getCartRemote(String token);

    /**
     * The Pair holds an Order first and a String second; what the String carries is set by the
     * implementation.
     */
    Single<Pair<Order, String>> confirmOrderRemote(String token, Delivery delivery, String deviceType);

    Single<Order> removeOrderItemRemote(String token, long itemId);

    Single<Order> getOrderRemote(String token, String orderId);

    Single<OrdersPages> getOrdersRemote(String token, int page);

    /**
     * The rating is a float, while the three texts go as Strings. Keep call sites in this order.
     */
    Completable rateOrderRemote(String token, long shipmentId, float rating, String textShopper, String textDriver, String textApp);

    Single<Rating> getOrderRatingRemote(String token, long shipmentId);

    /**
     * Both pay-system calls and setOrderBindingRemote identify the order by its String id together
     * with a long shipment id.
     */
    Completable setOrderPaySystemRemote(String token, String orderId, long shipmentId, long paySystemId);

    Single<List<PaySystem>> getOrderPaySystemsRemote(String token, String orderId, long shipmentId);

    /**
     * cancelOrderRemote and repeatOrderRemote take the store id before the order id, the reverse
     * of the Local lookups and addProductToCartRemote.
     */
    Completable cancelOrderRemote(String token, long storeId, String orderId);

    Single<OrderValidate> validateCartRemote(String token, long addressId);

    Single<Order> repeatOrderRemote(String token, long storeId, String orderId);

    Completable setOrderBindingRemote(String token, String orderId, long shipmentId, String bindingId);

    /**
     * orderId and storeId together with productId pick the cart line.
     * getOrderItemByProductIdLocal takes the same three keys.
     */
    Single<Order> addProductToCartRemote(String token, String orderId, long storeId, long productId, double quantity);

    Observable<OrderItem> getOrderItemByIdLocal(long id);

    Observable<OrderItem> getOrderItemByProductIdLocal(String orderId, long storeId, long productId);
}
