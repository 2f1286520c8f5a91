/*
 * Gives the domain layer one entry point for order data, splitting calls between a remote source
 * for server-side cart and order operations and a local source for stored orders. Methods ending
 * in Remote forward to the network source, almost all with the caller's token; methods ending in
 * Local forward to the local source. Nothing here copies data between the two, so a fetched order
 * is only readable locally after the caller passes it to saveOrderLocal or saveOrdersLocal. Both
 * sources are created in the constructor.
 */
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

public class OrdersRepository implements IOrdersRepository {
    private IOrdersRemoteDS ordersRemoteDS;
    private IOrdersLocalDS ordersLocalDS;

    /**
     * Each repository instance creates its own remote and local source rather than receiving them.
     */
    public OrdersRepository() {
        ordersRemoteDS = new OrdersRemoteDS();
        ordersLocalDS = new OrdersLocalDS();
    }

    /**
     * page is forwarded unchanged, with no bounds check here.
     */
    @Override
    public Single<OrdersPages> getOrdersRemote(String token, int page) {
        return ordersRemoteDS.getOrders(token, page);
    }

    /**
     * The cart comes back as an Order from the server and is not stored locally by this call.
     */
    @Override
    public Single<Order> getCartRemote(String token) {
        return ordersRemoteDS.getCart(token);
    }

    /**
     * Orders are addressed by a string id, while order items elsewhere use long ids.
     */
    @Override
    public Single<Order> getOrderRemote(String token, String orderId) {
        return ordersRemoteDS.getOrder(token, orderId);
    }

    /**
     * Arguments pass through in the same order; the float rating is not range-checked here.
     */
    @Override
    public Completable rateOrderRemote(String token, long shipmentId, float rating, String textShopper, String textDriver, String textApp) {
        return ordersRemoteDS.rateOrder(token, shipmentId, rating, textShopper, textDriver, textApp);
    }

    /**
     * Takes the same shipmentId that rateOrderRemote rates.
     */
    @Override
    public Single<Rating> getOrderRatingRemote(String token, long shipmentId) {
        return ordersRemoteDS.getOrderRating(token, shipmentId);
    }

    /**
     * Returns the whole updated order rather than just the added item, so callers can refresh the
     * cart from one response.
     */
    @Override
    public Single<Order> addProductToCartRemote(String token, String orderId, long storeId, long productId, double qty) {
        return ordersRemoteDS.addProductToCart(token, orderId, storeId, productId, qty);
    }

    /**
     * qty is forwarded without validation, so zero or negative values reach the remote source as
     * given.
     */
    @Override
    public Single<Order> setOrderItemQtyRemote(String token, long orderItemId, double qty) {
        return ordersRemoteDS.setOrderItemQty(token, orderItemId, qty);
    }

    /**
     * Items are addressed by their own id here, not by order and product.
     */
    @Override
    public Single<Order> setOrderItemNoteRemote(String token, long orderItemId, String note) {
        return ordersRemoteDS.setOrderItemNote(token, orderItemId, note);
    }

    /**
     * Like the other cart edits, returns the updated order.
     */
    @Override
    public Single<Order> removeOrderItemRemote(String token, long orderItemId) {
        return ordersRemoteDS.removeOrderItem(token, orderItemId);
    }

    /**
     * Checks the cart against a delivery address id and returns the validation result.
     */
    @Override
    public Single<OrderValidate> validateCartRemote(String token, long addressId) {
        return ordersRemoteDS.validateCart(token, addressId);
    }

    /**
     * Lists the pay systems available for one shipment of an order.
     */
    @Override
    public Single<List<PaySystem>> getOrderPaySystemsRemote(String token, String orderId, long shipmentId) {
        return ordersRemoteDS.getOrderPaySystems(token, orderId, shipmentId);
    }

    /**
     * Selects a pay system by numeric id; setOrderBindingRemote instead selects by a binding id
     * string.
     */
    @Override
    public Completable setOrderPaySystemRemote(String token, String orderId, long shipmentId, long paySystemId) {
        return ordersRemoteDS.setOrderPaySystem(token, orderId, shipmentId, paySystemId);
    }

    @Override
    public Completable setOrderBindingRemote(String token, String orderId, long shipmentId, String bindingId) {
        return ordersRemoteDS.setOrderBinding(token, orderId, shipmentId, bindingId);
    }

    /**
     * The result pairs the confirmed order with a string supplied by the remote source.
     */
    @Override
    public Single<Pair<Order, String>> confirmOrderRemote(String token, Delivery delivery, String deviceType) {
        return ordersRemoteDS.confirmOrder(token, delivery, deviceType);
    }

    /**
     * Repeat and cancel both address an order by store id plus order id.
     */
    @Override
    public Single<Order> repeatOrderRemote(String token, long storeId, String orderId) {
        return ordersRemoteDS.repeatOrder(token, storeId, orderId);
    }

    @Override
    public Completable cancelOrderRemote(String token, long storeId, String orderId) {
        return ordersRemoteDS.cancelOrder(token, storeId, orderId);
    }

    /**
     * Clears stored orders locally only; nothing is sent to the server.
     */
    @Override
    public Completable deleteOrdersLocal() {
        return ordersLocalDS.deleteOrders();
    }

    /**
     * Looked up by order id plus store id.
     */
    @Override
    public Observable<String> getOrderStatusLocal(String orderId, long storeId) {
        return ordersLocalDS.getOrderStatus(orderId, storeId);
    }

    @Override
    public Completable saveOrderLocal(Order order) {
        return ordersLocalDS.saveOrder(order);
    }

    /**
     * Local reads return Observable, while remote calls return Single or Completable.
     */
    @Override
    public Observable<Order> getOrderLocal(String orderId) {
        return ordersLocalDS.getOrder(orderId);
    }

    @Override
    public Completable saveOrdersLocal(List<Order> orders) {
        return ordersLocalDS.saveOrders(orders);
    }

    /**
     * Reads one store's share of a stored order as an OrderStore.
     */
    @Override
    public Observable<OrderStore> getOrderProductsLocal(String orderId, long storeId) {
        return ordersLocalDS.getOrderProducts(orderId, storeId);
    }

    /**
     * Finds an item by order, store and product, for when the item id is not known.
     */
    @Override
    public Observable<OrderItem> getOrderItemByProductIdLocal(String orderId, long storeId, long productId) {
        return ordersLocalDS.getOrderItemByProductId(orderId, storeId, productId);
    }

    /**
     * Finds an item directly by its own id.
     */
    @Override
    public Observable<OrderItem> getOrderItemByIdLocal(long orderItemId) {
        return ordersLocalDS.getOrderItemById(orderItemId);
    }
}
