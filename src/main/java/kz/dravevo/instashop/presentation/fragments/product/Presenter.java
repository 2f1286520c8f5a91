/*
 * Drives the product detail screen: it loads a product together with its cart line for the current
 * store, keeps both in fields and reports results to the View, while each user action (order,
 * remove, change quantity, like, share, bonus info) runs through the interactors' asynchronous
 * observers. The cart and like actions first ask UserInteractor for a user: a found user continues
 * the action, and an empty result sends the view to login. Every action after the load reads the
 * stored product or order item, so getProduct must have succeeded first. Analytics events are side
 * calls that each fetch the current store again to fill in store fields.
 */
package kz.dravevo.instashop.presentation.fragments.product;

import android.util.Pair;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import kz.dravevo.instashop.App;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.Domain;
import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.City;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.domain.models.Product;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.base.BaseActivity;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseMaybeObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.OrderItemUI;
import kz.dravevo.instashop.presentation.model.ProductUI;

public class Presenter extends BasePresenter<Presenter.View> {

    /**
     * Callbacks the fragment implements; the presenter calls them only from observer success or
     * completion handlers, except showProductPicture, which it forwards directly.
     */
    interface View extends BaseView {
        void displayProduct(ProductUI product, OrderItemUI orderItem);

        void displayLike(boolean value);

        void showProductPicture();

        void shareProduct(String url);

        void onProductOrdered();

        void onProductRemoved();

        void onProductQtyChanged();

        void onNavigateToLogin();

        void onShowBonusesInfo(String bonusesInfo);
        void showProductNoInternet();
    }

    /**
     * Interactors are obtained once per presenter through their getInstance accessors and serve
     * every store, user and cart request below.
     */
    private final StoreInteractor storeInteractor = StoreInteractor.getInstance();
    private final UserInteractor userInteractor = UserInteractor.getInstance();
    private final OrdersInteractor ordersInteractor = OrdersInteractor.getInstance();

    /**
     * Both fields are set by getProduct's success handler and read by every later action; they
     * stay null until that load succeeds.
     */
    private Product product;
    private OrderItem orderItem;

    /**
     * Loads the product and its cart line in one request; a no-internet result goes to the view's
     * product-specific retry screen instead of the observer's default handling.
     */
    public void getProduct(long productId, boolean isLogEvent) {
        storeInteractor.getCurrentStoreProductInCart(productId, new BaseProgressSingleObserver<Pair<Product, OrderItem>, Presenter>(this) {
            @Override
            public void showNoInternet() {
                getView().showProductNoInternet();
            }

            @Override
            public void onSuccess(@NonNull Pair<Product, OrderItem> pair) {
                super.onSuccess(pair);
                product = pair.first;
                orderItem = pair.second;

                // Both parts of the pair are mapped for the UI, while the raw domain objects stay
                // in the fields for later calls.
                getView().displayProduct(Mapper.mapProduct(pair.first), Mapper.mapOrderItem(pair.second));
                getView().displayLike(product.isLiked());
                ymLogProduct(product);
                // isLogEvent gates only the FBEventer view-content event; the metrics product-view
                // event on the line above is sent after every successful load, reloads included.
                if (isLogEvent) {
                    logViewProductEvent(product);
                }
            }
        });
    }


    /**
     * Sends a product-view metrics event that combines product fields with fields of the current
     * store, fetched again here; each numeric id is turned into a string with String.valueOf.
     */
    private void ymLogProduct(Product product) {
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(@NonNull Store store) {
                super.onSuccess(store);
                YandexMetricaEvents.eventProductView(String.valueOf(product.getId()),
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
     * Same shape as the product-view event plus the quantity as text, so qty 1.5 is sent as "1.5"
     * and qty 2 as "2.0".
     */
    private void ymLogAddToCart(Product product, double qty) {
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(@NonNull Store store) {
                super.onSuccess(store);
                YandexMetricaEvents.eventAddToCart(String.valueOf(product.getId()),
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

    private void ymLogRemoveFromCart(Product product) {
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(@NonNull Store store) {
                super.onSuccess(store);

                // A removal always reports the quantity as the fixed string "0" instead of a real
                // amount.
                YandexMetricaEvents.eventRemoveFromCart(String.valueOf(product.getId()),
                        "0",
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
     * Sends fewer fields than the other events: the ids and names of the product, the store
     * category and the store, plus the shelf id.
     */
    private void ymLogAddToFav(Product product) {
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(@NonNull Store store) {
                super.onSuccess(store);
                YandexMetricaEvents.eventAddToFav(
                        String.valueOf(product.getId()),
                        product.getName(),
                        String.valueOf(store.getStoreCategoryId()),
                        store.getStoreCategoryName(),
                        String.valueOf(store.getId()),
                        store.getName(),
                        String.valueOf(product.getShelfId())
                );
            }
        });
    }


    /**
     * Logs a view-content event through the FBEventer with unit price, discount price, sale flag
     * and the KZT currency constant, after fetching the current store for its id.
     */
    private void logViewProductEvent(final Product product) {
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(@NonNull Store store) {
                super.onSuccess(store);
                BaseActivity.getFBEventer().logViewContentEvent(
                        store.getId(),
                        product.getId(),
                        product.getName(),
                        product.getUnitPrice(),
                        product.getDiscountPrice(),
                        product.isHasSale(),
                        Domain.CURRENCY_KZT
                );
            }
        });
    }

    /**
     * Adds qty of the loaded product to the cart when a user exists; BaseMaybeObserver gets
     * onSuccess for a found user and onComplete when the Maybe completes empty, which leads to
     * login.
     */
    public void orderItem(final double qty) {
        userInteractor.getUser(new BaseMaybeObserver<User, Presenter>(this) {

            @Override
            public void onSuccess(@NonNull User user) {
                super.onSuccess(user);
                // Analytics for the addition are sent only from this inner observer, after the
                // cart request succeeds.
                ordersInteractor.addProductToCart(product.getId(), qty, new BaseSingleObserver<Order, Presenter>(Presenter.this) {
                    @Override
                    public void onSuccess(@NonNull Order order) {
                        super.onSuccess(order);
                        ymLogAddToCart(product, qty);
                        logAddToCartEven(product, qty);
                    }

                    // The empty onSubscribe override skips whatever the base observer does on
                    // subscribe for this request; the same pattern appears in the other cart,
                    // share and FBEventer add-to-cart calls.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
                // The view is told the product was ordered right after the cart request starts,
                // without waiting for its result.
                getView().onProductOrdered();

            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().onNavigateToLogin();
            }
        });

    }

    private void logAddToCartEven(final Product product, final double qty) {
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(@NonNull Store store) {
                super.onSuccess(store);
                BaseActivity.getFBEventer().logAddToCartEvent(store.getId(), product.getId(),product.getName(),
                        qty, product.getUnitPrice(), product.getDiscountPrice(), product.isHasSale(), Domain.CURRENCY_KZT);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    public void removeItem() {

        userInteractor.getUser(new BaseMaybeObserver<User, Presenter>(this) {


            @Override
            public void onSuccess(@NonNull User users) {
                super.onSuccess(users);
                // Uses the cart line's id, not the product id, so it depends on orderItem loaded
                // by getProduct.
                ordersInteractor.removeOrderItem(orderItem.getId(), new BaseSingleObserver<Order, Presenter>(Presenter.this) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
                // The removal event uses the product held by the order item and, like the view
                // callback below it, is issued without waiting for the removal result.
                ymLogRemoveFromCart(orderItem.getProduct());
                getView().onProductRemoved();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().onNavigateToLogin();
            }
        });
    }

    /**
     * Sets the cart line to the new quantity, again through the loaded orderItem's id.
     */
    public void changeItemQty(final double qty) {
        userInteractor.getUser(new BaseMaybeObserver<User, Presenter>(this) {

            @Override
            public void onSuccess(@NonNull User user) {
                super.onSuccess(user);
                ordersInteractor.setOrderItemQty(orderItem.getId(), qty, new BaseSingleObserver<Order, Presenter>(Presenter.this) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
                // A quantity change is reported with the add-to-cart metrics event carrying the
                // new quantity, sent before the request's result arrives; no FBEventer add-to-cart
                // event is sent here.
                ymLogAddToCart(product, qty);
                getView().onProductQtyChanged();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().onNavigateToLogin();
            }
        });
    }

    public void showProductPicture() {
        getView().showProductPicture();
    }

    /**
     * Builds the share link from data fetched one call inside another: first the current city,
     * then the current store, then the loaded product's shelf and id.
     */
    public void shareProduct() {
        storeInteractor.getCurrentCity(new BaseSingleObserver<City, Presenter>(this) {
            @Override
            public void onSuccess(@NonNull City city) {
                super.onSuccess(city);
                storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(Presenter.this) {
                    @Override
                    public void onSuccess(@NonNull Store store) {
                        super.onSuccess(store);
                        // For example, city code "ala", store code "s1", shelf 7 and product 42
                        // give the host prefix "ala." and the path store/s1/7/42/ ending in a
                        // slash.
                        String cityCode = city.getCode();
                        // The city code becomes a subdomain only when it is set
                        String url = "https://" + (cityCode.isEmpty() ? "" : cityCode + ".") +
                                "market.example/store/" + store.getCode() + "/" +
                                product.getShelfId() + "/" + product.getId() + "/";
                        getView().shareProduct(url);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * Toggles the like through storeInteractor only for a found user; the handler's product
     * parameter is the product returned by the request, so the like state shown comes from that
     * result.
     */
    public void likeProduct() {
        userInteractor.getUser(new BaseMaybeObserver<User, Presenter>(this) {

            @Override
            public void onSuccess(@NonNull User users) {
                super.onSuccess(users);
                storeInteractor.likeProduct(product.getId(), new BaseSingleObserver<Product, Presenter>(Presenter.this) {
                    @Override
                    public void onSuccess(@NonNull Product product) {
                        super.onSuccess(product);
                        getView().displayLike(product.isLiked());
                        // Only a change to liked is logged; unliking sends no event.
                        if (product.isLiked()) {
                            ymLogAddToFav(product);
                        }
                    }
                });
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().onNavigateToLogin();
            }
        });
    }

    /**
     * Fills the bonus message resource with the current store's name and the loaded product's
     * unit, then hands the text to the view.
     */
    public void getBonusesInfo() {
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(@NonNull Store store) {
                super.onSuccess(store);
                getView().onShowBonusesInfo(App.getContext().getString(R.string.dlg_product_bonuses_msg, store.getName(), product.getUnit()));
            }
        });

    }
}
