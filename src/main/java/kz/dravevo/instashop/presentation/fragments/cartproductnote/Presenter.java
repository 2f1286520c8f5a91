/*
 * Connects the note screen to the OrdersInteractor singleton. getCartProduct loads one order item
 * and hands the view a UI model made by Mapper. setNote stores the new text and, when the
 * interactor reports success with the updated Order, tells the view to close.
 */
package kz.dravevo.instashop.presentation.fragments.cartproductnote;

import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.OrderItemUI;

public class Presenter extends BasePresenter<Presenter.View> {

	private OrdersInteractor ordersInteractor = OrdersInteractor.getInstance();

	public void getCartProduct(long orderItemId) {
		ordersInteractor.getOrderItemById(orderItemId,
				new BaseSingleObserver<OrderItem, Presenter>(this) {
					@Override
					public void onSuccess(OrderItem orderItem) {
						super.onSuccess(orderItem);
						// The anonymous observer reaches the outer presenter through
						// Presenter.this to get the view, after super.onSuccess has run.
						Presenter.this.getView().displayCartProduct(Mapper.mapOrderItem(orderItem));
					}
				});
	}

	public void setNote(long orderItemId, String note) {
		ordersInteractor.setOrderItemNote(orderItemId, note,
				new BaseProgressSingleObserver<Order, Presenter>(this) {
					@Override
					public void onSuccess(Order order) {
						super.onSuccess(order);
						Presenter.this.getView().onNoteSaved();
					}
				});
	}



	/**
	 * Package-private; the note fragment in this package implements it.
	 */
	interface View extends BaseView {
		void displayCartProduct(OrderItemUI cartProduct);
		void onNoteSaved();
	}
}
