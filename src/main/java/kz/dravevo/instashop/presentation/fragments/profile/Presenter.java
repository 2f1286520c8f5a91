/*
 * Connects the profile screen to the user interactor. It asks for the current user to decide
 * whether to show the profile or leave the screen. It also sends a promocode for activation and
 * relays either the returned message or the error text to the view. Each request passes an
 * anonymous observer tied to this presenter, and every callback reaches the screen through
 * getView().
 */
package kz.dravevo.instashop.presentation.fragments.profile;

import android.util.Pair;

import java.util.List;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.domain.models.UserBalance;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseMaybeObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.UserUI;

public class Presenter extends BasePresenter<Presenter.View> {

    private UserInteractor userInteractor;

    public Presenter() {
        userInteractor = UserInteractor.getInstance();
    }

    /**
     * When the observer completes without a user, isRestored picks the exit: true navigates up and
     * false opens login.
     */
    void isUserLoggedIn(boolean isRestored) {
        userInteractor.getUser(new BaseMaybeObserver<User, Presenter>(this) {
            @Override
            public void onSuccess(User user) {
                super.onSuccess(user);
                getView().displayUser(Mapper.mapUser(user));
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

    void activatePromocode(String promocode) {
        // Only the String half of the result pair reaches the view; the balance list is not used
        // here.
        userInteractor.activatePromocode(promocode, new BaseProgressSingleObserver<Pair<List<UserBalance>, String>, Presenter>(this) {
            @Override
            public void onSuccess(Pair<List<UserBalance>, String> pair) {
                super.onSuccess(pair);
                getView().displayCouponMassage(pair.second);
            }

            @Override
            public void displayError(Throwable e) {
                // The view gets the throwable's own message, which can be null if the exception
                // was built without one.
                getView().displayErrorMassage(e.getMessage());
            }
        });
    }

    interface View extends BaseView {

        void displayUser(UserUI userUI);

        void displayCouponMassage(String message);

        void displayErrorMassage(String message);

        void onNavigateToLogin();

        void onNavigateUp();

    }
}
