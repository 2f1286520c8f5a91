/*
 * Drives the orders list: it decides from the stored user whether to show orders or leave the
 * screen, then feeds paged orders into the view. The constructor wires a data source factory into
 * an Rx paged list stream, and the factory's errors go to the view. loadOrders subscribes to that
 * stream, and reloadOrders invalidates the current source so the stream emits a fresh list.
 */
package kz.dravevo.instashop.presentation.orders.list;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import io.reactivex.Observable;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.observers.BaseMaybeObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressObservableObserver;

public class OrdersPresenter extends BasePresenter<OrdersView> {
  private UserInteractor userInteractor;
  private OrdersFactory ordersFactory;
  private Observable<PagedList<Order>> ordersObservable;

  public OrdersPresenter() {
    userInteractor = UserInteractor.getInstance();
    ordersFactory = new OrdersFactory();
    ordersFactory.setOrdersFactoryListener(new OrdersFactory.OrdersFactoryListener() {
      @Override
      public void onStart() {}

      @Override
      public void onSuccess() {}

      @Override
      public void onError(Exception error) {
        // Only errors reach the view; start and success are left empty, and the subscriber in
        // loadOrders shows progress instead.
        getView().displayError(error);
      }
    });
    // Pages of five orders with no placeholders, so the list holds only loaded items and its size
    // grows as pages arrive.
    PagedList.Config cfg = new PagedList.Config.Builder()
        .setPageSize(5)
        .setInitialLoadSizeHint(5)
        .setEnablePlaceholders(false)
        .build();
    ordersObservable = new RxPagedListBuilder<>(ordersFactory, cfg).buildObservable();
  }

  public void checkUserLoggedIn(boolean isRestored) {
    userInteractor.getUser(new BaseMaybeObserver<User, OrdersPresenter>(OrdersPresenter.this) {
      @Override
      public void onSuccess(User user) {
        super.onSuccess(user);
        if (isRestored) {
          getView().onRestoreOrdersList();
        } else {
          loadOrders();
        }
      }

      @Override
      public void onComplete() {
        super.onComplete();
        if (isRestored) {
          getView().onNavigateUp();
        } else {
          getView().onNavigateToLogin();
        }
      }
    });
  }

  public void loadOrders() {
    ordersObservable.subscribe(new BaseProgressObservableObserver<PagedList<Order>, OrdersPresenter>(this) {
      @Override
      public void showProgress() {
        getView().showOrdersProgress();
      }

      @Override
      public void hideProgress() {
        getView().hideOrdersProgress();
      }

      @Override
      public void onNext(PagedList<Order> pagedList) {
        super.onNext(pagedList);
        // Runs for every emitted list, including the new one after reloadOrders, so the empty
        // state follows the latest list.
        if (pagedList.isEmpty()) getView().showEmptyList();
        else getView().hideEmptyList();
        getView().displayOrders(pagedList);
      }
    });
  }

  public void reloadOrders() {
    // Invalidating makes the paged builder ask the factory for a new source and emit a new list to
    // existing subscribers.
    ordersFactory.getDataSource().invalidate();
  }
}
