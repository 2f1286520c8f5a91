/*
 * Runs cart operations for one product through the orders interactor, reports each result to the
 * View and records analytics events. It keeps the cart entry loaded last; removeItem and
 * changeItemQty use that entry's id, so getOrderItem has to succeed first. Until then the entry is
 * a fresh OrderItem. orderItem adds the product, reloads the entry, and fetches the product and
 * the current store to log add-to-cart events.
 */
package kz.dravevo.instashop.presentation.views.cartproductpopup;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import kz.dravevo.instashop.domain.Domain;
import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.domain.models.Product;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.base.BaseActivity;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;

public class Presenter extends BasePresenter<Presenter.View> {
    private OrdersInteractor ordersInteractor = OrdersInteractor.getInstance();
    private StoreInteractor storeInteractor = StoreInteractor.getInstance();
    
    /**
     * Replaced on each successful getOrderItem.
     */
    private OrderItem orderItem = new OrderItem();

    public void getOrderItem(long productId) {
        ordersInteractor.getOrderItemByProductId(productId, new BaseSingleObserver<OrderItem, Presenter>(this) {
            @Override
            public void onSuccess(OrderItem orderItem) {
                super.onSuccess(orderItem);
                Presenter.this.orderItem = orderItem;
                // Zero means the product is not in the cart; the view then adds it.
                getView().onProductInCart(orderItem.getQtyOrdered());
            }
        });
    }

    /**
     * Looks up the current store, then sends a remove event with the product, store, category,
     * shelf and department ids and names. The quantity field is "0".
     */
    public void ymRemoveProduct(final OrderItem orderItem) {
        StoreInteractor.getInstance().getCurrentStore(new BaseSingleObserver<Store, Presenter>(this){
            @Override
            public void onSuccess(@NonNull Store store) {
                super.onSuccess(store);
                YandexMetricaEvents.eventRemoveFromCart(String.valueOf(orderItem.getProduct().getId()),"0", orderItem.getProduct().getName(),
                        String.valueOf(store.getStoreCategoryId()), store.getStoreCategoryName(), String.valueOf(store.getId()),
                        store.getName(), String.valueOf(orderItem.getProduct().getCategoryId()),
                        orderItem.getProduct().getCategoryName(),String.valueOf(orderItem.getProduct().getShelfId()),
                        orderItem.getProduct().getShelfName(), String.valueOf(orderItem.getProduct().getDepartmentId()),
                        orderItem.getProduct().getDepartmentName());
            }
        });
    }

    /**
     * Builds the add event in the same way, with the quantity converted to a string.
     */
    public void ymAddProduct(final Product product, final double qty){
        StoreInteractor.getInstance().getCurrentStore(new BaseSingleObserver<Store, Presenter>(this){
            @Override
            public void onSuccess(@NonNull Store store) {
                super.onSuccess(store);
                YandexMetricaEvents.eventAddToCart(String.valueOf(product.getId()), String.valueOf(qty), product.getName(),
                        String.valueOf(store.getStoreCategoryId()), store.getStoreCategoryName(),
                        String.valueOf(store.getId()), store.getName(), String.valueOf(product.getCategoryId()),
                        product.getCategoryName(), String.valueOf(product.getShelfId()), product.getShelfName(),
                        String.valueOf(product.getDepartmentId()), product.getDepartmentName());
            }
        });
    }

    public void orderItem(final long productId, final double qty) {
        ordersInteractor.addProductToCart(productId, qty, new BaseSingleObserver<Order, Presenter>(this) {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onSuccess(Order order) {
                super.onSuccess(order);
                // The product is fetched after the add succeeds because both events need its
                // details.
                storeInteractor.getProduct(productId, new BaseSingleObserver<Product, Presenter>(Presenter.this) {
                    @Override
                    public void onSuccess(Product product) {
                        super.onSuccess(product);
                        ymAddProduct(product, qty);
                        logAddToCartEven(product, qty);
                    }
                });
                // These run without waiting for the product lookup, so the view is told before the
                // events are logged.
                getView().onItemOrdered();
                // The reload points the stored entry at the new cart line and sends the new
                // quantity to the view.
                getOrderItem(productId);
            }
        });
    }

    public void removeItem() {
        ordersInteractor.removeOrderItem(orderItem.getId(), new BaseSingleObserver<Order, Presenter>(this) {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onSuccess(Order order) {
                super.onSuccess(order);
                getView().onItemRemoved();
                // Reports the entry as it was stored before removal.
                ymRemoveProduct(orderItem);
            }
        });
    }

    /**
     * Sends an absolute quantity, not a difference.
     */
    public void changeItemQty(final double qty) {
        ordersInteractor.setOrderItemQty(orderItem.getId(), qty, new BaseSingleObserver<Order, Presenter>(this) {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onSuccess(Order order) {
                super.onSuccess(order);
                getView().onItemChanged();
                // Logged as an add event with the full new quantity. A change from 1 to 1.5 logs
                // 1.5.
                ymAddProduct(orderItem.getProduct(), qty);
            }
        });
    }

    /**
     * Needs the current store's id, so the event is sent only after that lookup succeeds, with
     * prices, sale flag and the KZT currency constant.
     */
    private void logAddToCartEven(final Product product, final double qty) {
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(Store store) {
                super.onSuccess(store);
                BaseActivity.getFBEventer().logAddToCartEvent(
                        store.getId(),
                        product.getId(),
                        product.getName(),
                        qty,
                        product.getUnitPrice(),
                        product.getDiscountPrice(),
                        product.isHasSale(),
                        Domain.CURRENCY_KZT
                );
            }
        });
        
    }

    /**
     * Callbacks the presenter invokes on its view once each cart operation finishes.
     */
    public interface View extends BaseView {
        void onProductInCart(double qtyOrdered);
        void onItemRemoved();
        void onItemOrdered();
        void onItemChanged();
    }
}
