package kz.dravevo.instashop.data.repositories;

import android.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.data.datasource.IOrdersLocalDS;
import kz.dravevo.instashop.data.datasource.IOrdersRemoteDS;
import kz.dravevo.instashop.data.datasource.network.OrdersRemoteDS;
import kz.dravevo.instashop.data.datasource.room.OrdersLocalDS;
import kz.dravevo.instashop.domain.models.Delivery;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.domain.models.OrderStore;
import kz.dravevo.instashop.domain.models.OrderValidate;
import kz.dravevo.instashop.domain.models.OrdersPages;
import kz.dravevo.instashop.domain.models.PaySystem;
import kz.dravevo.instashop.domain.models.Rating;
import kz.dravevo.instashop.domain.repositories.IOrdersRepository;

/**
 * Thin facade: methods ending in Remote go to OrdersRemoteDS and those ending in Local go to
 * OrdersLocalDS. Nothing is combined or cached here.
 */
public class OrdersRepository implements IOrdersRepository {
    private IOrdersRemoteDS ordersRemoteDS;
    private IOrdersLocalDS ordersLocalDS;

    /**
     * Creates both data sources itself, so each repository instance gets its own pair.
     */
    public OrdersRepository() {
        ordersRemoteDS = new OrdersRemoteDS();
        ordersLocalDS = new OrdersLocalDS();
    }

    @Override
    public Single<OrdersPages> getOrdersRemote(String token, int page) {
        return ordersRemoteDS.getOrders(token, page);
    }

    /**
     * The cart comes back as an Order, the same type as a placed order.
     */
    @Override
    public Single<Order> getCartRemote(String token) {
        return ordersRemoteDS.getCart(token);
    }

    @Override
    public Single<Order> getOrderRemote(String token, String orderId) {
        return ordersRemoteDS.getOrder(token, orderId);
    }

    /**
     * Arguments pass through in the same order; the float score is not range-checked here.
     */
    @Override
    public Completable rateOrderRemote(String token, long orderId, float score, String message, String reason, String lang) {
        return ordersRemoteDS.rateOrder(token, orderId, score, message, reason, lang);
    }

    @Override
    public Single<Rating> getOrderRatingRemote(String token, long orderId) {
        return ordersRemoteDS.getOrderRating(token, orderId);
    }

    /**
     * orderId is a String here, while rating, repeat and cancel take long ids.
     */
    @Override
    public Single<Order> addProductToCartRemote(String token, String orderId, long storeId, long productId, double qty) {
        return ordersRemoteDS.addProductToCart(token, orderId, storeId, productId, qty);
    }

    /**
     * Item-level edits address the item by its id alone, without order or store.
     */
    @Override
    public Single<Order> setOrderItemQtyRemote(String token, long orderItemId, double qty) {
        return ordersRemoteDS.setOrderItemQty(token, orderItemId, qty);
    }

    @Override
    public Single<Order> setOrderItemNoteRemote(String token, long orderItemId, String note) {
        return ordersRemoteDS.setOrderItemNote(token, orderItemId, note);
    }

    @Override
    public Single<Order> removeOrderItemRemote(String token, long orderItemId) {
        return ordersRemoteDS.removeOrderItem(token, orderItemId);
    }

    @Override
    public Single<OrderValidate> validateCartRemote(String token, long storeId) {
        return ordersRemoteDS.validateCart(token, storeId);
    }

    @Override
    public Single<List<PaySystem>> getOrderPaySystemsRemote(String token, String orderId, long storeId) {
        return ordersRemoteDS.getOrderPaySystems(token, orderId, storeId);
    }

    @Override
    public Completable setOrderPaySystemRemote(String token, String orderId, long storeId, long paySystemId) {
        return ordersRemoteDS.setOrderPaySystem(token, orderId, storeId, paySystemId);
    }

    @Override
    public Completable setOrderBindingRemote(String token, String orderId, long storeId, String bindingId) {
        return ordersRemoteDS.setOrderBinding(token, orderId, storeId, bindingId);
    }

    /**
     * Returns the confirmed order paired with a String whose meaning is set by the remote source.
     */
    @Override
    public Single<Pair<Order, String>> confirmOrderRemote(String token, Delivery delivery, String orderId) {
        return ordersRemoteDS.confirmOrder(token, delivery, orderId);
    }

    @Override
    public Single<Order> repeatOrderRemote(String token, long orderId, String general) {
        return ordersRemoteDS.repeatOrder(token, orderId, general);
    }

    @Override
    public Completable cancelOrderRemote(String token, long orderId, String reason) {
        return ordersRemoteDS.cancelOrder(token, orderId, reason);
    }

    /**
     * Clears local orders only; nothing is sent to the server.
     */
    @Override
    public Completable deleteOrdersLocal() {
        return ordersLocalDS.deleteOrders();
    }

    /**
     * Looked up by chat code plus store id, not by order id.
     */
    @Override
    public Observable<String> getOrderStatusLocal(String chatCode, long storeId) {
        return ordersLocalDS.getOrderStatus(chatCode, storeId);
    }

    /**
     * Stores exactly what the caller passes; nothing is fetched from the server first.
     */
    @Override
    public Completable saveOrderLocal(Order order) {
        return ordersLocalDS.saveOrder(order);
    }

    @Override
    public Observable<Order> getOrderLocal(String orderId) {
        return ordersLocalDS.getOrder(orderId);
    }

    @Override
    public Completable saveOrdersLocal(List<Order> orders) {
        return ordersLocalDS.saveOrders(orders);
    }

    @Override
    public Observable<OrderStore> getOrderProductsLocal(String orderId, long storeId) {
        return ordersLocalDS.getOrderProducts(orderId, storeId);
    }

    /**
     * Finds an item by product within one order and store. getOrderItemByIdLocal uses the item id
     * alone.
     */
    @Override
    public Observable<OrderItem> getOrderItemByProductIdLocal(String orderId, long storeId, long productId) {
        return ordersLocalDS.getOrderItemByProductId(orderId, storeId, productId);
    }

    @Override
    public Observable<OrderItem> getOrderItemByIdLocal(long orderItemId) {
        return ordersLocalDS.getOrderItemById(orderItemId);
    }
}
