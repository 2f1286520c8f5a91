/*
 * Runs logout for the profile settings screen. logout() passes UserInteractor an observer bound to
 * this presenter. Only when that observer completes is the view told that logout succeeded and
 * asked to send an UPDATE_STORE event.
 */
package kz.dravevo.instashop.presentation.fragments.profilesettings;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.presentation.Contract;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressCompletableObserver;

public class Presenter extends BasePresenter<Presenter.View> {
    private UserInteractor userInteractor;

    interface View extends BaseView {
        void onLogoutSuccess();
    }

    public Presenter() {
        userInteractor = UserInteractor.getInstance();
    }

    void logout() {
        userInteractor.logout(new BaseProgressCompletableObserver<Presenter>(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                // The view is told of the success before the UPDATE_STORE message goes out, and
                // the message payload is a plain new Object.
                getView().onLogoutSuccess();
                getView().sendEventMessage(Contract.MessageCode.UPDATE_STORE, new Object());
            }
        });
    }
}
