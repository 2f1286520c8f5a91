/*
 * Asks StoreInteractor for the stores. The base progress observer receives the result, and on
 * success the list is mapped to StoreUI models and passed to the view's displayStores.
 */
package kz.dravevo.instashop.presentation.fragments.cardbinding;

import java.util.List;

import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.StoreUI;

/**
 * Loads the stores a card can be bound for and passes them to the view as UI models.
 */
public class Presenter extends BasePresenter<Presenter.View> {

    /**
     * This is the interactor's shared instance from getInstance, not one passed in.
     */
    private StoreInteractor storeInteractor = StoreInteractor.getInstance();

    void getStores() {
        storeInteractor.getStores(new BaseProgressSingleObserver<List<Store>, Presenter>(this) {
            @Override
            public void onSuccess(List<Store> stores) {
                // The base observer's onSuccess runs before the view is updated, so its handling
                // is not skipped.
                super.onSuccess(stores);
                getView().displayStores(Mapper.mapStoreUIList(stores));
            }
        });
    }

    interface View extends BaseView {
        void displayStores(List<StoreUI> items);
    }
}
