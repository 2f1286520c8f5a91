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

/**
 * Every call except none takes the session token first, so callers need a signed-in user before
 * using this source.
 */
public interface IOrdersRemoteDS {

    Single<OrdersPages> getOrders(String token, int page);

    Single<Order> getOrder(String token, String orderId);

    /**
     * storeId is a String here but a long everywhere else. quantity is a double, so fractional
     * amounts are possible.
     */
    Single<Order> addProductToCart(String token, String storeId, long productId, long supplierId, double quantity);

    Single<Order> getCart(String token);

    Single<OrderValidate> validateCart(String token, long storeId);

    /**
     * Returns the confirmed Order together with a String in one Pair.
     */
    Single<Pair<Order, String>> confirmOrder(String token, Delivery delivery, String comment);

    Single<Order> setOrderItemQty(String token, long orderItemId, double qty);

    Single<Order> setOrderItemNote(String token, long orderItemId, String note);

    Single<Order> removeOrderItem(String token, long orderItemId);

    /**
     * orderId is a long here but a String in getOrder and setOrderPaySystem, so callers convert
     * between the two.
     */
    Single<Order> repeatOrder(String token, long orderId, String promocode);

    Single<List<PaySystem>> getOrderPaySystems(String token, String paySystemToken, long storeId);

    /**
     * Completables report only success or failure. No updated Order comes back, so callers must
     * refetch it if they need it.
     */
    Completable setOrderPaySystem(String token, String orderId, long id, long paySystemId);

    Completable cancelOrder(String token, long orderId, String canceledComment);

    Completable rateOrder(String token, long orderId, float quality, String commentlvl1, String likes, String comment);

    Single<Rating> getOrderRating(String token, long orderId);

    Completable setOrderBinding(String token, String orderId, long supplierId, String bindCardId);

}
