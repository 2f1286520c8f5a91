/*
 * Loads one store's part of an order from OrdersInteractor and turns it into list rows for the
 * view.
 */
package kz.dravevo.instashop.presentation.orders.order.orderproducts;

import java.util.Collections;

import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.domain.models.OrderStore;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.observers.BaseObservableObserver;
import kz.dravevo.instashop.presentation.model.Mapper;

public class OrderProductsPresenter extends BasePresenter<OrderProductsView> {

    private OrdersInteractor ordersInteractor;

    public OrderProductsPresenter() {
        ordersInteractor = OrdersInteractor.getInstance();
    }

    public void getOrderProducts(String orderId, long storeId) {
        // Each OrderStore emitted is wrapped in a one-element list so Mapper.mapCartItems can turn
        // it into the CartItemUI rows the adapter shows. The rows are then sent to the view.
        ordersInteractor.getOrderProducts(orderId, storeId, new BaseObservableObserver<OrderStore, OrderProductsPresenter>(this) {
            @Override
            public void onNext(OrderStore orderStore) {
                super.onNext(orderStore);
                getView().displayOrderProducts(Mapper.mapCartItems(Collections.singletonList(orderStore)));
            }
        });
    }
}
