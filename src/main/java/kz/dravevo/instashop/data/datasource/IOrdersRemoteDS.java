/*
 * Remote order and cart calls, each taking the session token as its first argument. Calls that
 * change the cart or its items emit the resulting Order as a Single. Payment, cancel, rating and
 * binding writes are Completables.
 */
package kz.dravevo.instashop.data.datasource;

import android.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.domain.models.Delivery;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderValidate;
import kz.dravevo.instashop.domain.models.OrdersPages;
import kz.dravevo.instashop.domain.models.PaySystem;
import kz.dravevo.instashop.domain.models.Rating;

public interface IOrdersRemoteDS {

    /**
     * Orders come back one page at a time, and page picks which page to fetch.
     */
    Single<OrdersPages> getOrders(String token, int page);

    Single<Order> getOrder(String token, String orderId);

    /**
     * quantity is a double, so fractional amounts are possible.
     */
    Single<Order> addProductToCart(String token, String orderId, long storeId, long productId, double quantity);

    Single<Order> getCart(String token);

    /**
     * Validates the cart against a delivery address given by its id.
     */
    Single<OrderValidate> validateCart(String token, long addressId);

    /**
     * Emits an android.util.Pair: first is the confirmed Order, and second is a String returned
     * with it.
     */
    Single<Pair<Order, String>> confirmOrder(String token, Delivery delivery, String deviceType);

    /**
     * Works on a single order item by its own id, not by product, and quantity is a double as in
     * addProductToCart.
     */
    Single<Order> setOrderItemQty(String token, long orderItemId, double qty);

    Single<Order> setOrderItemNote(String token, long orderItemId, String note);

    Single<Order> removeOrderItem(String token, long orderItemId);

    Single<Order> repeatOrder(String token, long storeId, String orderId);

    /**
     * Payment systems are chosen per shipment within an order, so both the order id and the
     * shipment id are passed here and in setOrderPaySystem.
     */
    Single<List<PaySystem>> getOrderPaySystems(String token, String orderId, long shipmentId);

    Completable setOrderPaySystem(String token, String orderId, long shipmentId, long paySystemId);

    Completable cancelOrder(String token, long storeId, String orderId);

    /**
     * Ratings are keyed by shipment id, not order id, and carry one float score plus three
     * separate free-text fields.
     */
    Completable rateOrder(String token, long shipmentId, float rating, String textShopper, String textDriver, String textApp);

    Single<Rating> getOrderRating(String token, long shipmentId);

    Completable setOrderBinding(String token, String orderId, long shipmentId, String bindingId);

}
