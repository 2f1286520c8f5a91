/*
 * Drives the cart screen from an Order model. getCart subscribes to the interactor's cart stream,
 * stores each Order in the order field and tells the View whether to show the list or the empty
 * state. deliveryOrder and navigateToDelivery read that stored order to check store readiness and
 * to log checkout, so both depend on getCart having delivered at least once. fetchCart,
 * removeProduct and ymRemoveProduct start interactor requests without touching the field.
 */
package kz.dravevo.instashop.presentation.fragments.cart;

import io.reactivex.annotations.NonNull;

import java.util.List;

import kz.dravevo.instashop.domain.Domain;
import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderStore;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.base.BaseActivity;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseObservableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.model.CartItemUI;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.OrderItemUI;
import kz.dravevo.instashop.presentation.model.OrderUI;
import kz.dravevo.instashop.presentation.utils.FBEventer;

public class Presenter extends BasePresenter<Presenter.View> {

    private final StoreInteractor storeInteractor;
    private OrdersInteractor ordersInteractor;
    /**
     * Latest Order from getCart; it starts as a fresh Order, which the readiness checks use until
     * the first emission arrives.
     */
    private Order order;

    public Presenter() {
        storeInteractor = StoreInteractor.getInstance();
        ordersInteractor = OrdersInteractor.getInstance();
        order = new Order();
    }

    public void fetchCart() {
        // This observer overrides only showNoInternet, so a failed sync shows the cart-specific
        // offline screen.
        ordersInteractor.syncCartAndGetIt(new BaseProgressSingleObserver<Order, Presenter>(this) {
            @Override
            public void showNoInternet() {
                getView().showCartNoInternet();
            }
        });
    }

    public void getCart() {
        ordersInteractor.getCart(new BaseObservableObserver<Order, Presenter>(this) {
            @Override
            public void onNext(@NonNull Order orders) {
                super.onNext(orders);
                order = orders;

                OrderUI ordersUI = Mapper.mapOrder(orders);

                // For an empty cart only the empty state is shown; the list, the total and the
                // delivery button are left as they were.
                if (orders.getStores().isEmpty()) {
                    getView().showEmptyCart();
                } else {
                    getView().displayCartStores(Mapper.mapCartItems(orders.getStores()));
                    getView().displayCartTotalPrice(ordersUI.getTotalPrice());
                    getView().showCart();
                    // The delivery button is disabled only when every store reports a delivery
                    // error.
                    getView().disableDeliveryButton(checkStoresDeliveryStatus());
                }
            }
        });
    }

    private boolean checkStoresDeliveryStatus() {
        boolean result = true;
        // Returns true when every store has a delivery error and stops at the first store without
        // one; for stores [error, ok] the second sets result to false, so the button stays
        // enabled.
        for (OrderStore store : order.getStores()) {
            result = OrdersInteractor.isOrderDeliveryError(store);
            if (!result)
                break;
        }

        return result;
    }

    private boolean isAllShopsReady() {
        boolean result = true;
        // Returns false at the first store with a delivery error; for stores [ok, error] the loop
        // ends with false and deliveryOrder shows the dialog. With no stores the result stays
        // true.
        for (OrderStore store : order.getStores()) {
            result = !OrdersInteractor.isOrderDeliveryError(store);
            if (!result) {
                break;
            }
        }

        return result;
    }

    public void ymRemoveProduct(OrderItemUI orderItemUI) {
        // The current store is fetched first because the event needs its category, id and name
        // next to the product data.
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(@NonNull Store store) {
                super.onSuccess(store);
                YandexMetricaEvents.eventRemoveFromCart(
                        String.valueOf(orderItemUI.getProductUI().getId()),
                        String.valueOf(orderItemUI.getOrderedQty()),
                        orderItemUI.getProductUI().getName(),
                        String.valueOf(store.getStoreCategoryId()),
                        store.getStoreCategoryName(),
                        String.valueOf(store.getId()),
                        store.getName(), "-1", "", "-1", "", "-1", "");
            }
        });
    }

    public void removeProduct(long orderItemId) {
        // Uses the generic progress observer, so no result is handled here.
        ordersInteractor.removeOrderItem(orderItemId, new BaseProgressSingleObserver<>(this));
    }

    public void deliveryOrder() {
        if (isAllShopsReady()) {
            navigateToDelivery();
        } else {
            getView().showNotAllShopsReadyDialog();
        }
    }

    public void navigateToDelivery() {
        // Only the stores returned by getOrderValidStores are reported, together with the order's
        // full total in KZT.
        BaseActivity.getFBEventer().logInitiateCheckoutEvent(FBEventer.Mapper.mapShops(
                OrdersInteractor.getOrderValidStores(order)).toString(),
                order.getTotalPrice(), Domain.CURRENCY_KZT);

        getView().onNavigateToDelivery();
    }


    /**
     * Display callbacks the fragment implements; getCart calls the first six in response to each
     * Order.
     */
    interface View extends BaseView {

        void displayCartStores(List<CartItemUI> cartItemUIs);

        void disableDeliveryButton(boolean state);

        void displayCartTotalPrice(String price);

        void onNavigateToDelivery();

        void showCart();

        void showEmptyCart();

        void showNotAllShopsReadyDialog();

        void showCartNoInternet();
    }
}
