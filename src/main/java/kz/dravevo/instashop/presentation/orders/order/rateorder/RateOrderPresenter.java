/*
 * Forwards a rating to the shared OrdersInteractor. Once its Completable finishes, the presenter
 * tells the view the order was rated.
 */
package kz.dravevo.instashop.presentation.orders.order.rateorder;

import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressCompletableObserver;

public class RateOrderPresenter extends BasePresenter<RateOrderView> {
    private OrdersInteractor ordersInteractor = OrdersInteractor.getInstance();

    void rateOrder(long shipmentId, float rating, String shopper, String driver, String app) {
        ordersInteractor.rateOrder(shipmentId, rating, shopper, driver, app, new BaseProgressCompletableObserver<RateOrderPresenter>(this) {
            @Override
            public void onComplete() {
                // super.onComplete runs first, so the base observer's completion handling happens
                // before the view reacts. Here the view reacts by navigating away.
                super.onComplete();
                RateOrderPresenter.this.getView().onOrderRated();
            }
        });
    }
}
