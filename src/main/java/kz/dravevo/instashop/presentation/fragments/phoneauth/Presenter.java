/*
 * Checks a phone number and routes by the type the server returns. The constructor takes the
 * UserInteractor singleton; checkPhone passes code and mobile to it with a progress observer tied
 * to this presenter. On success the type string is compared with three UserInteractor constants,
 * and the matching View method runs; any other type leaves the screen as it is.
 */
package kz.dravevo.instashop.presentation.fragments.phoneauth;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;

/**
 * Checks the phone number and routes by its type: sign in, register, or email login.
 */
public class Presenter extends BasePresenter<Presenter.View> {

    private UserInteractor userInteractor;

    public Presenter() {
        userInteractor = UserInteractor.getInstance();
    }

    void checkPhone(String code, String mobile) {
        userInteractor.checkPhone(code, mobile, new BaseProgressSingleObserver<String, Presenter>(this) {
            @Override
            public void onSuccess(String type) {
                // The base observer's own success handling runs before any navigation is chosen.
                super.onSuccess(type);
                // The constant is the receiver of equals, so a null type matches nothing and does
                // not throw.
                if (UserInteractor.PHONE_AUTH_TYPE.equals(type)) {
                    getView().onPhoneLogin(code, mobile);
                } else if (UserInteractor.PHONE_REGISTRATION_TYPE.equals(type)) {
                    getView().onPhoneRegistration(code, mobile);
                } else if (UserInteractor.PHONE_OLD_TYPE.equals(type)) {
                    getView().onLoginByEmail();
                }
            }
        });
    }

    /**
     * Callbacks the fragment implements; code and mobile are passed back as they were sent so the
     * next screen gets the same values.
     */
    public interface View extends BaseView {
        void onPhoneLogin(String code, String mobile);

        void onPhoneRegistration(String code, String mobile);

        void onLoginByEmail();
    }
}
