/*
 * Loads an order's products for a store through the shared OrdersInteractor instance. It converts
 * the Webkassa part of the result into receipt items for its View, and displayReceipt is the only
 * screen callback it uses.
 */
package kz.dravevo.instashop.presentation.fragments.orderreceipt;

import java.util.List;

import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.domain.models.OrderStore;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseObservableObserver;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.WebkassaItemUI;

public class Presenter extends BasePresenter<Presenter.View> {

    private OrdersInteractor ordersInteractor = OrdersInteractor.getInstance();

    public void getReceipt(String orderId, long storeId) {
        // The observer is tied to this presenter. Each emitted OrderStore goes to the base
        // observer first, and only then is it mapped and shown on the view returned by getView().
        ordersInteractor.getOrderProducts(orderId, storeId, new BaseObservableObserver<OrderStore, Presenter>(this) {
            @Override
            public void onNext(OrderStore orderStore) {
                super.onNext(orderStore);
                getView().displayReceipt(Mapper.mapWebkassa(orderStore.getWebkassa()));
            }
        });
    }

    public interface View extends BaseView {
        void displayReceipt(List<WebkassaItemUI> items);
    }
}
