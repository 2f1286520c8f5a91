/*
 * Backs the cart item bottom sheet: it loads a product with its order item, changes the item's
 * quantity or removes it, and builds the bonuses message. Interactor results come back through
 * observers that take this presenter. Their onSuccess callbacks update the product and orderItem
 * fields or call View methods. After a successful quantity change or removal, it also sends an
 * analytics event, which first fetches the current store for its store and category fields.
 * getOrderItem is meant to run first, since the other actions read the fields it fills.
 */
package kz.dravevo.instashop.presentation.bottomsheets.cartproduct;

import android.util.Pair;

import io.reactivex.annotations.NonNull;

import kz.dravevo.instashop.App;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.domain.models.Product;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.OrderItemUI;
import kz.dravevo.instashop.presentation.model.ProductUI;

public class Presenter extends BasePresenter<Presenter.View> {
    /**
     * Both interactors come from getInstance, the same accessor the analytics methods call
     * directly.
     */
    private OrdersInteractor ordersInteractor = OrdersInteractor.getInstance();
    private StoreInteractor  storeInteractor = StoreInteractor.getInstance();

    /**
     * These start as empty placeholders and are replaced only when getOrderItem succeeds.
     * removeItem, changeItemQty, navigateToNote and getBonusesInfo read them, so calls made before
     * that use the placeholders.
     */
    private Product product;
    private OrderItem orderItem;


    public Presenter() {
        this.product = new Product();
        this.orderItem = new OrderItem();
    }

    /**
     * Sends the remove-from-cart event for the given item once the current store is known. Product
     * fields come from the item's own product, not the product field.
     */
    public void ymRemoveProduct(OrderItem orderItem) {
        StoreInteractor.getInstance().getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {

            @Override
            public void onSuccess(@NonNull Store store) {
                super.onSuccess(store);
                // The string "0" sits where eventAddToCart receives the quantity.
                YandexMetricaEvents.eventRemoveFromCart(
                        String.valueOf(orderItem.getProduct().getId()),
                        "0",
                        orderItem.getProduct().getName(),

                        String.valueOf(store.getStoreCategoryId()),
                        store.getStoreCategoryName(),

                        String.valueOf(store.getId()),
                        store.getName(),

                        String.valueOf(orderItem.getProduct().getCategoryId()),
                        orderItem.getProduct().getCategoryName(),

                        String.valueOf(orderItem.getProduct().getShelfId()),
                        orderItem.getProduct().getShelfName(),

                        String.valueOf(orderItem.getProduct().getDepartmentId()),
                        orderItem.getProduct().getDepartmentName()

                );
            }
        });

    }

    /**
     * Sends an add-to-cart event with qty turned into a string, for example 2.5 becomes "2.5" and
     * 3 becomes "3.0".
     */
    public void ymAddProduct(Product product, double qty) {
        StoreInteractor.getInstance().getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {

            @Override
            public void onSuccess(@NonNull Store store) {
                super.onSuccess(store);
                YandexMetricaEvents.eventAddToCart(
                        String.valueOf(product.getId()),
                        String.valueOf(qty),
                        product.getName(),

                        String.valueOf(store.getStoreCategoryId()),
                        store.getStoreCategoryName(),

                        String.valueOf(store.getId()),
                        store.getName(),

                        String.valueOf(product.getCategoryId()),
                        product.getCategoryName(),

                        String.valueOf(product.getShelfId()),
                        product.getShelfName(),

                        String.valueOf(product.getDepartmentId()),
                        product.getDepartmentName()

                );
            }
        });

    }

    /**
     * On success, both fields are replaced from the pair, first the product and second the order
     * item, and the mapped models are sent to the view.
     */
    public void getOrderItem(long orderItemId, long productId) {
        storeInteractor.getOrderItem(orderItemId, productId, new BaseSingleObserver<Pair<Product, OrderItem>, Presenter>(this) {
            @Override
            public void onSuccess(Pair<Product, OrderItem> productOrderItemPair) {
                super.onSuccess(productOrderItemPair);
                product = productOrderItemPair.first;
                orderItem = productOrderItemPair.second;
                // A NullPointerException thrown while mapping is caught here and reported through
                // displayError, with both ids added to its message instead of escaping onSuccess.
                try {
                    getView().displayOrderItem(
                            Mapper.mapProduct(product),
                            Mapper.mapOrderItem(orderItem)
                    );
                } catch (NullPointerException e) {
                    getView().displayError(new NullPointerException("orderItemId ->" + orderItemId + " productId -> " + productId + "\n" + e.getMessage()));
                }
            }
        });
    }

    public void removeItem() {
        // Uses the progress variant of the observer, as changeItemQty does, unlike the loading
        // calls.
        ordersInteractor.removeOrderItem(orderItem.getId(), new BaseProgressSingleObserver<Order, Presenter>(this) {
            @Override
            public void onSuccess(Order order) {
                super.onSuccess(order);
                // The analytics event is requested before the view is told to close.
                ymRemoveProduct(orderItem);
                getView().onOrderItemRemoved();
            }
        });
    }

    public void changeItemQty(double qty) {
        // On success, the view is told first, and then an add-to-cart event is sent with the
        // item's product and the requested qty.
        ordersInteractor.setOrderItemQty(orderItem.getId(), qty, new BaseProgressSingleObserver<Order, Presenter>(this) {
            @Override
            public void onSuccess(Order order) {
                super.onSuccess(order);
                getView().onOrderItemChanged();
                ymAddProduct(orderItem.getProduct(), qty);
            }
        });
    }

    /**
     * Runs synchronously and only forwards the stored order item id, which is the placeholder's
     * until getOrderItem succeeds.
     */
    public void navigateToNote() {
        getView().onNavigateToNote(orderItem.getId());
    }

    /**
     * Fills the bonuses message with the store name and the loaded product's unit, taking the
     * string from App's context rather than the view's.
     */
    public void getBonusesInfo() {
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(Store store) {
                super.onSuccess(store);
                getView().onShowBonusesInfo(
                        App.getContext().getString(
                                R.string.dlg_product_bonuses_msg,
                                store.getName(),
                                product.getUnit()
                        )
                );
            }
        });
    }

    /**
     * Callbacks the sheet implements. All are called from observer success handlers except
     * onNavigateToNote, which navigateToNote calls directly.
     */
    public interface View extends BaseView {
        void displayOrderItem(ProductUI productUi, OrderItemUI orderItemUi);
        void onOrderItemRemoved();
        void onOrderItemChanged();
        void onNavigateToNote(long orderItemId);
        void onShowBonusesInfo(String msg);
    }
}
