/*
 * Drives the invite-friends screen: it checks for a logged-in user, loads that user's referral
 * code and URL, and gives them to the view on request. isUserLogin has to run first, because the
 * referral code is fetched only after a user is found. promoCode starts as a new ReferralCode, so
 * it is non-null before the fetch. Copy or share requests call the view only when the matching
 * value is non-empty.
 */
package kz.dravevo.instashop.presentation.fragments.invitefriends;

import android.text.TextUtils;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.ReferralCode;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseMaybeObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.model.Mapper;

public class Presenter extends BasePresenter<Presenter.View> {

    private UserInteractor userInteractor;

    private ReferralCode promoCode;

    public Presenter(){
        userInteractor = UserInteractor.getInstance();
        promoCode = new ReferralCode();
    }

    public void isUserLogin(boolean isRestored) {
        // Under Maybe semantics, onComplete runs when getUser yields no user and onSuccess runs
        // when it yields one, so only one of the two branches fires.
        userInteractor.getUser(new BaseMaybeObserver<User, Presenter>(this) {
            @Override
            public void onComplete() {
                super.onComplete();

                // A restored fragment with no user navigates up, while a fresh one opens the login
                // flow.
                if(isRestored)
                    getView().onNavigateUp();
                else
                    getView().onNavigateToLogin();
            }

            @Override
            public void onSuccess(User user) {
                super.onSuccess(user);
                getReferPromoCode();
            }
        });
    }

    private void getReferPromoCode(){
        userInteractor.getReferralCode(new BaseSingleObserver<ReferralCode, Presenter>(this) {
            @Override
            public void onSuccess(ReferralCode referralCode) {
                super.onSuccess(referralCode);
                // The fetched code is stored so that later copy and share taps use it. The view
                // displays the mapped code, while the callbacks below pass the raw values.
                promoCode = referralCode;
                getView().displayPromoCode(Mapper.mapReferPromoCodeUI(referralCode).getReferCode());
            }
        });
    }

    void getReferCode() {
        // Null and empty codes are both ignored, so a tap before the code loads, or with an empty
        // code, sends nothing to the view.
        if(promoCode != null && !TextUtils.isEmpty(promoCode.getReferCode()))
            getView().onGetReferCode(promoCode.getReferCode());
    }

    void getReferUrl(){
        // The URL is guarded the same way: the share flow opens only when a non-empty referral URL
        // is stored.
        if(promoCode != null && !TextUtils.isEmpty(promoCode.getReferUrl()))
            getView().onGetReferUrl(promoCode.getReferUrl());
    }

    interface View extends BaseView {
        void displayPromoCode(String referCode);
        void onGetReferCode(String referCode);
        void onGetReferUrl(String url);
        void onNavigateToLogin();
        void onNavigateUp();
    }
}
