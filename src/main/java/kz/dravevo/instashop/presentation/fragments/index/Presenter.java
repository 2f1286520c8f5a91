/*
 * Gives the index screen StoreInteractor.DEFAULT_ZIP through the view's onDefaultZip callback; it
 * keeps no state and does no lookup.
 */
package kz.dravevo.instashop.presentation.fragments.index;

import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;

public class Presenter extends BasePresenter<Presenter.View> {

    public void getDefaultZip() {
        getView().onDefaultZip(StoreInteractor.DEFAULT_ZIP);
    }

    interface View extends BaseView {
        void onDefaultZip(String zip);
    }

}
