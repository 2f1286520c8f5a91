/*
 * Presenter behind the cart icon. It reads the current cart order and tells the view whether to
 * show or hide an item count. On tap it looks up the user to choose between the cart and the login
 * screen. Both flows go through the shared OrdersInteractor and UserInteractor instances and
 * report back only through Presenter.View.
 */
package kz.dravevo.instashop.presentation.views.cart;

import android.util.Log;

import io.reactivex.disposables.Disposable;

import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseMaybeObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseObservableObserver;

public class Presenter extends BasePresenter<Presenter.View> {
    private OrdersInteractor ordersInteractor = OrdersInteractor.getInstance();
    private UserInteractor userInteractor = UserInteractor.getInstance();

    public void getCart() {
        Log.e("getCart", "onGet");
        ordersInteractor.getCart(
                new BaseObservableObserver<Order, Presenter>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        Log.e("getCart", "onSubscribe");
                    }

                    @Override
                    public void onNext(Order order) {
                        super.onNext(order);
                        Log.e("getCart", "onNext");
                        showCartItemsCount(order);
                    }
                });
    }

    private void showCartItemsCount(Order order) {
        // Example: an order whose item count works out to 0 hides the badge, while a count of 3
        // shows the text "3".
        int itemsCount = OrdersInteractor.getOrderItemsCount(order);
        if (itemsCount == 0) {
            getView().hideCartItemsCount();
        } else {
            getView().showCartItemsCount(itemsCount);
        }
    }

    public void openCart() {
        // A Maybe either succeeds with a user or completes empty. A found user goes to the cart,
        // and an empty result goes to login.
        userInteractor.getUser(new BaseMaybeObserver<User, Presenter>(this) {
            @Override
            public void onSuccess(User user) {
                super.onSuccess(user);
                Presenter.this.getView().onNavigateToCart();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                Presenter.this.getView().onNavigateToLogin();
            }
        });
    }

    /**
     * Callbacks this presenter drives; CartFrameLayout implements them.
     */
    public interface View extends BaseView {
        void showCartItemsCount(int itemsCount);
        void hideCartItemsCount();

        void onNavigateToCart();
        void onNavigateToLogin();
    }
}
