/*
 * Presenter for the cart product buttons. It follows the order item for one product id and passes
 * each emitted item to the view. On tap it checks for a signed-in user to decide between showing
 * the popup and going to login. Data comes from the shared OrdersInteractor and UserInteractor
 * instances.
 */
package kz.dravevo.instashop.presentation.views.cartproductbuttons;

import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseMaybeObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseObservableObserver;

public class Presenter extends BasePresenter<Presenter.View> {
    private OrdersInteractor ordersInteractor = OrdersInteractor.getInstance();
    private UserInteractor userInteractor = UserInteractor.getInstance();

    /**
     * Holds the latest order item emitted by getOrderItem, and is an empty OrderItem until the
     * first emission.
     */
    private OrderItem orderItem = new OrderItem();

    public void getOrderItem(long productId) {
        ordersInteractor.getOrderItemByProductId(productId, new BaseObservableObserver<OrderItem, Presenter>(this) {
            @Override
            public void onNext(OrderItem model) {
                super.onNext(model);
                // Stored before the view is told, so the field always matches what was last
                // displayed.
                orderItem = model;
                Presenter.this.getView().displayOrderItem(model);
            }
        });
    }

    public void checkUser() {
        // A found user opens the popup; an empty Maybe sends the view to login.
        userInteractor.getUser(new BaseMaybeObserver<User, Presenter>(this) {
            @Override
            public void onSuccess(User user) {
                super.onSuccess(user);
                Presenter.this.getView().onShowPopup();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                Presenter.this.getView().onNavigateToLogin();
            }
        });
    }

    public interface View extends BaseView {
        void displayOrderItem(OrderItem orderItem);

        void onNavigateToLogin();
        void onShowPopup();
    }

}
