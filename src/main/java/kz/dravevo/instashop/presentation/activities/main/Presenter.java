/*
 * Presenter for MainActivity. It syncs the cart once a user is found, and refreshes or switches
 * the current store. It reports store progress to the view as Contract.MessageCode event messages,
 * with STARTED on subscribe and then ENDED or an error code. The activity's event messages come
 * back in through onGetEventMessage, which starts one of the two store operations.
 */
package kz.dravevo.instashop.presentation.activities.main;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import kz.dravevo.instashop.domain.exceptions.NoInternetConnectionException;
import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.presentation.Contract;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseMaybeObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;

public class Presenter extends BasePresenter<Presenter.View> {
    private OrdersInteractor ordersInteractor;
    private UserInteractor userInteractor;
    private StoreInteractor storeInteractor;

    public Presenter() {
        ordersInteractor = OrdersInteractor.getInstance();
        userInteractor = UserInteractor.getInstance();
        storeInteractor = StoreInteractor.getInstance();
    }

    /**
     * The cart is synced only after getUser emits a user. If the Maybe completes empty, onSuccess
     * is not called and no sync happens.
     */
    public void fetchCart() {
        userInteractor.getUser(new BaseMaybeObserver<User, Presenter>(this) {
            @Override
            public void onSuccess(User user) {
                super.onSuccess(user);
                ordersInteractor.syncCartAndGetIt(new BaseSingleObserver<>(Presenter.this));
            }
        });
    }

    /**
     * A failure reports NO_INTERNET for NoInternetConnectionException and ERROR for anything else,
     * with the throwable as the message data.
     */
    public void updateStore() {
        storeInteractor.updateCurrentStore(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().sendEventMessage(Contract.MessageCode.UPDATE_STORE_STARTED, new Object());
            }

            @Override
            public void onComplete() {
                getView().sendEventMessage(Contract.MessageCode.UPDATE_STORE_ENDED, new Object());
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof NoInternetConnectionException) {
                    getView().sendEventMessage(Contract.MessageCode.UPDATE_STORE_NO_INTERNET, e);
                } else {
                    getView().sendEventMessage(Contract.MessageCode.UPDATE_STORE_ERROR, e);
                }
            }
        });
    }

    /**
     * Unlike updateStore, an error here is reported as ENDED, so listeners see only a start and an
     * end.
     */
    private void saveCurrentStore(long storeId) {
        storeInteractor.saveCurrentStore(storeId, true, new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().sendEventMessage(Contract.MessageCode.UPDATE_STORE_STARTED, new Object());
            }

            @Override
            public void onComplete() {
                getView().sendEventMessage(Contract.MessageCode.UPDATE_STORE_ENDED, new Object());
            }

            @Override
            public void onError(Throwable e) {
                getView().sendEventMessage(Contract.MessageCode.UPDATE_STORE_ENDED, new Object());
            }
        });
    }

    /**
     * Codes other than these two are ignored. code must be non-null. For LOAD_STORE, data must be
     * a Long, because the cast fails on any other type and the unboxing fails on null.
     */
    public void onGetEventMessage(String code, Object data) {
        if (code.equals(Contract.MessageCode.UPDATE_STORE)) {
            updateStore();
        } else if (code.equals(Contract.MessageCode.LOAD_STORE)) {
            long storeId = (long) data;
            saveCurrentStore(storeId);
        }
    }

    /**
     * Adds nothing beyond BaseView; MainActivity implements it.
     */
    public interface View extends BaseView {
    }
}
