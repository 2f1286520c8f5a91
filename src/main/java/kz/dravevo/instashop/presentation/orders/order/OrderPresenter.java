/*
 * Asks the orders interactor to sync one order by name, and when the sync completes, tells the
 * attached view to display the order.
 */
package kz.dravevo.instashop.presentation.orders.order;

import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressCompletableObserver;

public class OrderPresenter extends BasePresenter<OrderView> {

    private OrdersInteractor ordersInteractor = OrdersInteractor.getInstance();

    public OrderPresenter() {
    }

    public void getOrder(String name) {
        ordersInteractor.syncOrder(name, new BaseProgressCompletableObserver<OrderPresenter>(this) {
            @Override
            public void onComplete() {
                // The base observer's completion handling runs first, and only then is the view
                // told to display the order.
                super.onComplete();
                OrderPresenter.this.getView().displayOrder();
            }
        });
    }

}
