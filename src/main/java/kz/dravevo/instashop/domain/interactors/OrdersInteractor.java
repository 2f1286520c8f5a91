/*
 * Coordinates cart and order operations between the user token, the current store id and the
 * orders repository. Most public methods first get the token from UserInteractor and call a remote
 * repository method with it. Many then write the returned Order to local storage through saveOrder
 * before the caller sees it, so local reads such as getCart show what the last remote call
 * returned. The cart is stored like any other order under the key CART_ID. Each built pipeline is
 * handed, with the caller's observer, to the single, completable or observable helper inherited
 * from BaseInteractor; the static helpers only inspect Order and OrderStore data.
 */
package kz.dravevo.instashop.domain.interactors;

import android.util.Pair;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.data.repositories.OrdersRepository;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.Delivery;
import kz.dravevo.instashop.domain.models.DeliveryHour;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderInfo;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.domain.models.OrderStore;
import kz.dravevo.instashop.domain.models.OrderStorePaySystem;
import kz.dravevo.instashop.domain.models.OrderValidate;
import kz.dravevo.instashop.domain.models.OrdersPages;
import kz.dravevo.instashop.domain.models.Rating;
import kz.dravevo.instashop.domain.repositories.IOrdersRepository;

public class OrdersInteractor extends BaseInteractor {
    public static final int MAX_NOTE_CHARS = 100;
    public static final String ORDER_STATUS_CART = "cart";
    public static final String ORDER_STATUS_PLACED = "placed";
    public static final String ORDER_STATUS_ACCEPTED = "accepted";
    public static final String ORDER_STATUS_SUMMONING = "summoning";
    public static final String ORDER_STATUS_COURIER = "courier";
    public static final String ORDER_STATUS_IN_TRANSIT = "in_transit";
    public static final String ORDER_STATUS_PACKING = "packing";
    public static final String ORDER_STATUS_SHOPPING = "shopping";
    public static final String ORDER_STATUS_COMPLETED = "completed";
    public static final String ORDER_STATUS_CANCELED = "canceled";
    /**
     * Order key for the cart. It is sent to the server when adding a product and used for local
     * cart lookups by getCart and getOrderItemByProductId.
     */
    private static final String CART_ID = "0";
    private static final String TYPE_DEVICE_ANDROID = "android";
    /**
     * Delivery status type that isOrderDeliveryError treats as a failed store.
     */
    private static final String ORDER_STORE_STATUS_ERROR = "fatal_error";
    private static OrdersInteractor ordersInteractor;
    private IOrdersRepository ordersRepository = new OrdersRepository();

    private OrdersInteractor() {

    }

    /**
     * Lazily creates the one shared instance on first call; the private constructor keeps other
     * classes from making more.
     */
    public static OrdersInteractor getInstance() {
        if (ordersInteractor == null) {
            ordersInteractor = new OrdersInteractor();
        }
        return ordersInteractor;
    }

    /**
     * Every remote call below starts from this token Single, so a failure here fails the whole
     * chain before the repository is reached.
     */
    private Single<String> getUserToken() {
        return UserInteractor.getInstance().getUserToken();
    }

    /**
     * Unlike the public methods, this takes an already known token instead of looking it up. It
     * completes only after the fetched cart is saved locally.
     */
    Completable syncCart(String token) {
        return ordersRepository.getCartRemote(token)
                .flatMapCompletable(order -> saveOrder(order));
    }

    /**
     * Resolves the token itself and emits the cart only after saveOrderAndReturn has written it
     * locally.
     */
    public void syncCartAndGetIt(SingleObserver<Order> observer) {
        Single<Order> syncCart = getUserToken()
                .flatMap(token -> ordersRepository.getCartRemote(token))
                .flatMap(order -> saveOrderAndReturn(order));
        single(syncCart, observer);
    }

    Completable deleteOrders() {
        return ordersRepository.deleteOrdersLocal();
    }

    public Observable<String> getOrderStatus(String orderNumber, long orderStoreId) {
        return ordersRepository.getOrderStatusLocal(orderNumber, orderStoreId);
    }

    public void addProductToCart(long productId, double productQuantity, SingleObserver<Order> observer) {
        // Zips the token with the current store id, so both must succeed. The product is added to
        // that store's cart (CART_ID), and the server's updated cart is saved before it is
        // emitted.
        Single<Order> addProductToCart = Single.zip(getUserToken(), StoreInteractor.getInstance().getCurrentStoreId(), Pair::new)
                .flatMap(zip -> ordersRepository.addProductToCartRemote(zip.first, CART_ID, zip.second, productId, productQuantity))
                .flatMap(order -> saveOrderAndReturn(order));
        single(addProductToCart, observer);
    }

    public void setOrderItemQty(long orderItemId, double quantity, SingleObserver<Order> observer) {
        // Like the other cart edits here, the server's updated order replaces the local copy
        // before the observer receives it.
        Single<Order> setOrderItemQty = getUserToken()
                .flatMap(token -> ordersRepository.setOrderItemQtyRemote(token, orderItemId, quantity))
                .flatMap(order -> saveOrderAndReturn(order));
        single(setOrderItemQty, observer);
    }

    public void setOrderItemNote(long orderItemId, String note, SingleObserver<Order> observer) {
        Single<Order> setOrderItemNote = getUserToken()
                .flatMap(token -> ordersRepository.setOrderItemNoteRemote(token, orderItemId, note))
                .flatMap(order -> saveOrderAndReturn(order));
        single(setOrderItemNote, observer);
    }

    public void removeOrderItem(long orderItemId, SingleObserver<Order> observer) {
        Single<Order> removeOrderItem = getUserToken()
                .flatMap(token -> ordersRepository.removeOrderItemRemote(token, orderItemId))
                .flatMap(order -> saveOrderAndReturn(order));
        single(removeOrderItem, observer);
    }

    private Completable saveOrder(Order order) {
        return ordersRepository.saveOrderLocal(order);
    }

    /**
     * Emits the same order only after the save completes. If saving fails, the subscriber gets
     * that error instead of the order.
     */
    private Single<Order> saveOrderAndReturn(Order order) {
        return saveOrder(order).andThen(Single.just(order));
    }

    public void syncOrder(String orderNumber, CompletableObserver observer) {
        completable(syncOrder(orderNumber), observer);
    }

    /**
     * Shared by the public syncOrder and by cancelOrder, which runs it after a successful cancel.
     */
    private Completable syncOrder(String orderNumber) {
        return getUserToken()
                .flatMap(token -> ordersRepository.getOrderRemote(token, orderNumber))
                .flatMapCompletable(order -> saveOrder(order));
    }

    public void rateOrder(long shipmentId, float rating, String textShopper, String textDriver, String textApp, CompletableObserver observer) {
        completable(rateOrder(shipmentId, rating, textShopper, textDriver, textApp), observer);
    }

    private Completable rateOrder(long shipmentId, float rating, String textShopper, String textDriver, String textApp) {
        return getUserToken().flatMapCompletable(token -> ordersRepository.rateOrderRemote(token, shipmentId, rating, textShopper, textDriver, textApp));
    }

    public void getOrderRating(long shipmentId, SingleObserver<Rating> observer) {
        single(getOrderRating(shipmentId), observer);
    }

    private Single<Rating> getOrderRating(long shipmentId) {
        return getUserToken().flatMap(token -> ordersRepository.getOrderRatingRemote(token, shipmentId));
    }

    public void getCart(Observer<Order> observer) {
        // Reads the cart from local storage only, so it shows whatever the last remote call saved.
        observable(ordersRepository.getOrderLocal(CART_ID), observer);
    }

    public void getOrderRemote(String orderNumber, SingleObserver<Order> observer) {
        // Unlike syncOrder, the fetched order goes straight to the observer and is not stored
        // locally.
        Single<Order> getOrderSingle = getUserToken().flatMap(token -> ordersRepository.getOrderRemote(token, orderNumber));
        single(getOrderSingle, observer);
    }

    /**
     * Returns the Single rather than subscribing an observer. Only the page's order list is saved
     * locally; the whole OrdersPages, including its paging data, is emitted after that save
     * completes.
     */
    public Single<OrdersPages> syncOrdersAndGetThem(int page) {
        return getUserToken()
                .flatMap(token -> ordersRepository.getOrdersRemote(token, page))
                .flatMap(ordersPages -> ordersRepository.saveOrdersLocal(ordersPages.getOrderList())
                        .andThen(Single.just(ordersPages)));
    }

    public void getOrderProducts(String orderNumber, long storeId, Observer<OrderStore> observer) {
        observable(ordersRepository.getOrderProductsLocal(orderNumber, storeId), observer);
    }

    public void validateCart(List<OrderStore> orderStores, Address address, SingleObserver<Pair<OrderValidate, List<OrderInfo>>> observer) {
        // The server validates the whole cart against the address id; the given stores are not
        // sent and only shape the result.
        Single<Pair<OrderValidate, List<OrderInfo>>> validateCart = getUserToken().flatMap(token -> ordersRepository.validateCartRemote(token, address.getId()))
                .map(orderValidate -> {
                    // Builds one OrderInfo per given store, in input order. Each takes its error
                    // from the validation's per-store errors looked up by store id, and gets an
                    // empty delivery-day list and a fresh DeliveryHour for later selection.
                    List<OrderInfo> orderInfos = new ArrayList<>();
                    for (OrderStore orderStore : orderStores) {
                        OrderInfo orderInfo = new OrderInfo();
                        orderInfo.setOrderStore(orderStore);
                        orderInfo.setError(orderValidate.getStoreErrors().get(orderStore.getId()));
                        orderInfo.setDeliveryDays(new ArrayList<>());
                        orderInfo.setDeliveryHour(new DeliveryHour());
                        orderInfos.add(orderInfo);
                    }
                    return Pair.create(orderValidate, orderInfos);
                });
        single(validateCart, observer);
    }

    public void confirmOrder(Delivery delivery, SingleObserver<Pair<Order, String>> observer) {
        // The device type is always sent as "android". The repository returns an order paired with
        // a string; only the order is stored locally, and the whole pair is then emitted.
        Single<Pair<Order, String>> confirmOrder = getUserToken()
                .flatMap(
                        token -> ordersRepository.confirmOrderRemote(token, delivery, TYPE_DEVICE_ANDROID)
                ).flatMap(
                        orderPair -> saveOrder(orderPair.first).andThen(Single.just(orderPair))
                );
        single(confirmOrder, observer);
    }

    public void cancelOrder(long storeId, String orderNumber, CompletableObserver observer) {
        // The order is fetched again only after the cancel completes, so the local copy shows the
        // server's updated state. The token is looked up a second time inside syncOrder.
        Completable cancelOrder = getUserToken()
                .flatMapCompletable(
                        token -> ordersRepository.cancelOrderRemote(token, storeId, orderNumber)
                ).andThen(
                        syncOrder(orderNumber)
                );
        completable(cancelOrder, observer);
    }

    public void repeatOrder(long storeId, String orderNumber, CompletableObserver observer) {
        // The order returned by the server is saved locally, and only completion is reported.
        Completable repeatOrder = getUserToken()
                .flatMap(
                        token -> ordersRepository.repeatOrderRemote(token, storeId, orderNumber)
                ).flatMapCompletable(
                        order -> saveOrder(order)
                );
        completable(repeatOrder, observer);
    }

    public void getOrderPaySystems(String orderNumber, OrderStore orderStore, SingleObserver<OrderStorePaySystem> observer) {
        // Queries by the store's shipment id, then wraps the returned list together with the store
        // and the pay system the store currently has.
        Single<OrderStorePaySystem> getOrderPaySystems = getUserToken()
                .flatMap(token -> ordersRepository.getOrderPaySystemsRemote(token, orderNumber, orderStore.getShipmentId()))
                .map(paySystems -> {
                    OrderStorePaySystem orderStorePaySystem = new OrderStorePaySystem();
                    orderStorePaySystem.setOrderStore(orderStore);
                    orderStorePaySystem.setPaySystem(orderStore.getPaySystem());
                    orderStorePaySystem.setPaySystemList(paySystems);
                    return orderStorePaySystem;
                });
        single(getOrderPaySystems, observer);
    }

    public void setOrderPaySystem(String orderNumber, long shipmentId, long paySystemId, CompletableObserver observer) {
        completable(setOrderPaySystem(orderNumber, shipmentId, paySystemId), observer);
    }

    public void setOrderPaySystemAndBinding(String orderNumber, long shipmentId, long paySystemId, String bindingId, CompletableObserver observer) {
        // The binding call runs only after the pay-system call completes; if the first fails, the
        // second is never made.
        Completable setPaySystem = setOrderPaySystem(orderNumber, shipmentId, paySystemId).andThen(setOrderBinding(orderNumber, shipmentId, bindingId));
        completable(setPaySystem, observer);
    }

    private Completable setOrderPaySystem(String orderNumber, long shipmentId, long paySystemId) {
        return getUserToken()
                .flatMapCompletable(
                        token -> ordersRepository.setOrderPaySystemRemote(token, orderNumber, shipmentId, paySystemId)
                );
    }

    private Completable setOrderBinding(String orderNumber, long shipmentId, String binding) {
        return getUserToken()
                .flatMapCompletable(
                        token -> ordersRepository.setOrderBindingRemote(token, orderNumber, shipmentId, binding)
                );
    }

    public void getOrderItemByProductId(long productId, Observer<OrderItem> observer) {
        // Observer form: passes on every item the local source emits.
        observable(getOrderItemByProductId(productId), observer);
    }

    public void getOrderItemByProductId(long productId, SingleObserver<OrderItem> observer) {
        // SingleObserver form: takes the first item only, and signals an error if the local source
        // completes without emitting.
        Observable<OrderItem> getOrderItem = getOrderItemByProductId(productId);
        single(getOrderItem.firstOrError(), observer);
    }

    /**
     * Looks up the cart item for the product in the current store. The store id comes first, so no
     * lookup happens if it fails.
     */
    Observable<OrderItem> getOrderItemByProductId(long productId) {
        return StoreInteractor.getInstance().getCurrentStoreId()
                .toObservable()
                .flatMap(storeId -> ordersRepository.getOrderItemByProductIdLocal(CART_ID, storeId, productId));
    }

    public void getOrderItemById(long orderItemId, SingleObserver<OrderItem> observer) {
        Observable<OrderItem> getOrderItem = getOrderItemById(orderItemId);
        single(getOrderItem.firstOrError(), observer);
    }

    Observable<OrderItem> getOrderItemById(long orderItemId) {
        return ordersRepository.getOrderItemByIdLocal(orderItemId);
    }

    /**
     * A store counts as failed when its delivery, status text or status type is missing, or when
     * the type equals ORDER_STORE_STATUS_ERROR. For example, a store whose getOrderDelivery() is
     * null returns true and is left out by getOrderValidStores.
     */
    public static boolean isOrderDeliveryError(OrderStore orderStore) {
        String statusType = null;
        if (orderStore.getOrderDelivery() != null && orderStore.getOrderDelivery().getStatusText() != null) {
            statusType = orderStore.getOrderDelivery().getStatusText().getType();
        }
        return statusType == null || statusType.equals(ORDER_STORE_STATUS_ERROR);
    }

    /**
     * Counts item entries, not quantities, and a null store or item list adds nothing. For
     * example, stores holding 3 and 2 items give 5, whatever each item's quantity.
     */
    public static int getOrderItemsCount(Order order) {
        int count = 0;
        if (order.getStores() != null) {
            for (OrderStore orderStore : order.getStores()) {
                if (orderStore.getOrderItems() != null)
                    count += orderStore.getOrderItems().size();
            }
        }
        return count;
    }

    /**
     * Keeps the stores that pass isOrderDeliveryError, in their original order, and returns an
     * empty list when the order has no stores.
     */
    public static List<OrderStore> getOrderValidStores(Order order) {
        List<OrderStore> stores = new ArrayList<>();
        if (order.getStores() != null) {
            for (OrderStore store : order.getStores()) {
                if (!isOrderDeliveryError(store))
                    stores.add(store);
            }
        }
        return stores;
    }
}
