/*
 * Wraps the order and cart endpoints of the shop backend as Rx streams, each call taking a fresh
 * API handle from InstashopRetrofitManager. Most methods pass the token and ids straight through
 * and map the response with Mapper to domain models. Validation, confirmation and store pay-system
 * requests are instead built as bodies by Mapper. Two calls treat a non-empty error field in an
 * otherwise successful response as failure and turn it into a domain exception.
 */
package kz.dravevo.instashop.data.datasource.network;

import android.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.data.datasource.IOrdersRemoteDS;
import kz.dravevo.instashop.data.datasource.network.instashop.InstashopRetrofitManager;
import kz.dravevo.instashop.data.datasource.network.instashop.Mapper;
import kz.dravevo.instashop.domain.exceptions.OrderNotConfirmedException;
import kz.dravevo.instashop.domain.exceptions.OrderPaymentNotSetException;
import kz.dravevo.instashop.domain.models.Delivery;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderValidate;
import kz.dravevo.instashop.domain.models.OrdersPages;
import kz.dravevo.instashop.domain.models.PaySystem;
import kz.dravevo.instashop.domain.models.Rating;

public class OrdersRemoteDS implements IOrdersRemoteDS {

    /**
     * pageIndex is passed as is, so the page numbering is whatever the backend expects; the result
     * carries the pages model built by Mapper.
     */
    @Override
    public Single<OrdersPages> getOrders(String token, int pageIndex) {
        return InstashopRetrofitManager.init().getApi()
                .getOrders(token, pageIndex)
                .map(Mapper::mapOrdersPages);
    }

    @Override
    public Single<Order> getCart(String token) {
        return InstashopRetrofitManager.init().getApi()
                .getCart(token)
                .map(Mapper::mapOrder);
    }

    @Override
    public Single<Order> getOrder(String token, String orderId) {
        // The API takes the order id before the token, the reverse of this method's parameters.
        return InstashopRetrofitManager.init().getApi()
                .getOrder(orderId, token)
                .map(Mapper::mapOrder);
    }

    /**
     * Returns the API's Completable directly, so completion only signals that the request
     * succeeded; no rating is read back, and getOrderRating fetches it separately.
     */
    @Override
    public Completable rateOrder(String token, long shipmentId, float rating, String textShopper, String textDriver, String textApp) {
        return InstashopRetrofitManager.init().getApi()
                .rateOrder(token, shipmentId, rating, textShopper, textDriver, textApp);
    }

    @Override
    public Single<Rating> getOrderRating(String token, long shipmentId) {
        return InstashopRetrofitManager.init().getApi()
                .getOrderRating(token, shipmentId)
                .map(Mapper::mapOrderRating);
    }

    /**
     * Adding a product returns the whole updated order, so callers can replace their cart with the
     * result rather than patching it locally.
     */
    @Override
    public Single<Order> addProductToCart(String token, String orderId, long storeId, long productId, double quantity) {
        return InstashopRetrofitManager.init().getApi()
                .addProductToOrder(token, orderId, storeId, productId, quantity)
                .map(Mapper::mapOrder);
    }

    /**
     * Quantity is a double, which allows fractional amounts such as weighed goods; the response is
     * again the full order.
     */
    @Override
    public Single<Order> setOrderItemQty(String token, long itemId, double quantity) {
        return InstashopRetrofitManager.init().getApi()
                .setOrderItemQty(token, itemId, quantity)
                .map(Mapper::mapOrder);
    }

    @Override
    public Single<Order> setOrderItemNote(String token, long itemId, String note) {
        return InstashopRetrofitManager.init().getApi()
                .setOrderItemNote(token, itemId, note)
                .map(Mapper::mapOrder);
    }

    /**
     * Item-level edits (quantity, note, removal) address the line by itemId alone, without an
     * order id.
     */
    @Override
    public Single<Order> removeOrderItem(String token, long itemId) {
        return InstashopRetrofitManager.init().getApi()
                .removeOrderItem(token, itemId)
                .map(Mapper::mapOrder);
    }

    /**
     * Token and address id travel in a request body, not as separate arguments.
     */
    @Override
    public Single<OrderValidate> validateCart(String token, long addressId) {
        return InstashopRetrofitManager.init().getApi()
                .validateCart(Mapper.mapValidateOrderRequest(token, addressId))
                .map(Mapper::mapOrderValidate);
    }

    /**
     * As in getOrder, the API takes orderId before token; the shipment id selects which part of
     * the order the pay systems apply to.
     */
    @Override
    public Single<List<PaySystem>> getOrderPaySystems(String token, String orderId, long shipmentId) {
        return InstashopRetrofitManager.init().getApi()
                .getOrderPaySystems(orderId, token, shipmentId)
                .map(Mapper::mapPaySystems);
    }

    /**
     * Completes only when the response has no error text.
     */
    @Override
    public Completable setOrderPaySystem(String token, String orderId, long shipmentId, long paySystemId) {
        return InstashopRetrofitManager.init().getApi()
                .setOrderPaySystem(orderId, token, shipmentId, paySystemId)
                .flatMapCompletable(response -> {
                    // A null or empty error counts as success; any other text, e.g. a server
                    // message about an unavailable method, becomes OrderPaymentNotSetException
                    // carrying that text as its message.
                    if (response.getError() != null && !response.getError().isEmpty()) {
                        throw new OrderPaymentNotSetException(response.getError());
                    }

                    return Completable.complete();
                });
    }

    /**
     * The response content is ignored, so this completes whenever the request itself succeeds.
     */
    @Override
    public Completable setOrderBinding(String token, String orderId, long shipmentId, String bindingId) {
        return InstashopRetrofitManager.init().getApi()
                .setOrderBinding(orderId, token, shipmentId, bindingId)
                .flatMapCompletable(response -> Completable.complete());
    }

    /**
     * The request body is built from the token, delivery details and device type in one Mapper
     * call.
     */
    @Override
    public Single<Pair<Order, String>> confirmOrder(String token, Delivery delivery, String deviceType) {
        return InstashopRetrofitManager.init().getApi()
                .confirmOrder(Mapper.mapConfirmOrderRequest(token, delivery, deviceType))
                .map(orderConfirm -> {
                    // Throwing inside map turns the server's error text into an error signal, so
                    // subscribers never get a partly confirmed order.
                    if (orderConfirm.getError() != null && !orderConfirm.getError().isEmpty()) {
                        throw new OrderNotConfirmedException(orderConfirm.getError());
                    }

                    // The pair holds the mapped order and the backend's last order id string,
                    // which Mapper does not put into the order.
                    return Pair.create(Mapper.mapOrder(orderConfirm), orderConfirm.getLastOrderId());
                });
    }

    /**
     * Repeating an order needs the store id so the backend knows where to place the new order; the
     * result is the resulting order.
     */
    @Override
    public Single<Order> repeatOrder(String token, long storeId, String orderId) {
        return InstashopRetrofitManager.init().getApi()
                .repeatOrder(orderId, token, storeId)
                .map(Mapper::mapOrder);
    }

    /**
     * Only success or failure is reported; callers need to refetch orders to see the cancelled
     * state.
     */
    @Override
    public Completable cancelOrder(String token, long storeId, String orderId) {
        return InstashopRetrofitManager.init().getApi()
                .cancelOrder(orderId, token, storeId);
    }
}
