package kz.dravevo.instashop.presentation.fragments.checkemail;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;

public class Presenter extends BasePresenter<Presenter.View> {

    void checkEmail(String email){
        UserInteractor.getInstance().checkEmail(email, new BaseProgressSingleObserver<Integer, Presenter>(this) {
            @Override
            public void onSuccess(Integer integer) {
                super.onSuccess(integer);
                // Result code from the interactor: EMAIL_AUTHORIZATION means the email exists and
                // goes to sign-in, EMAIL_REGISTRATION means registration, and any other value is
                // shown as incorrect.
                if(integer == UserInteractor.EMAIL_AUTHORIZATION) getView().onAuthorization(email);
                else if(integer == UserInteractor.EMAIL_REGISTRATION)getView().onRegistration(email);
                else getView().onInCorrect(email);

            }
        });
    }

    interface View extends BaseView{
        void onRegistration(String email);
        void onAuthorization(String email);
        void onInCorrect(String email);
    }
}
