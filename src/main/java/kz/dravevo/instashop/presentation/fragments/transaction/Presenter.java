/*
 * Requests one store's transactions from UserInteractor and hands them to the view as display
 * items. The fragment calls getTransactionList with a store id. On success, the observer maps the
 * domain list and passes it to displayTransaction on the attached view.
 */
package kz.dravevo.instashop.presentation.fragments.transaction;

import java.util.List;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.UserTransactions;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.TransactionUI;

public class Presenter extends BasePresenter<Presenter.View> {

    private UserInteractor userInteractor = UserInteractor.getInstance();

    void getTransactionList(long storeId) {
        // The observer is given this presenter so that it can reach the view. Only onSuccess is
        // overridden here, so displayTransaction is called only when the request succeeds.
        userInteractor.getTransactions(storeId, (new BaseProgressSingleObserver<UserTransactions, Presenter>(this) {
            @Override
            public void onSuccess(UserTransactions transactions) {
                // The base observer's own success handling runs before the view is updated.
                super.onSuccess(transactions);
                getView().displayTransaction(Mapper.mapTransactions(transactions.getTransactions()));
            }
        }));
    }

    interface View extends BaseView {
        void displayTransaction(List<TransactionUI> items);
    }
}
