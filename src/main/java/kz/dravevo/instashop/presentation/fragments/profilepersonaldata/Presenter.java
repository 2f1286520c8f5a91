/*
 * Connects the personal-data screen to UserInteractor. getUser loads the user and pushes a UI
 * model and the organization flag to the view. updateUser sends the edited profile, and
 * forgotPassword requests a reset and sends the reply to one of two view methods. Each observer is
 * built with this presenter, which is how results reach getView().
 */
package kz.dravevo.instashop.presentation.fragments.profilepersonaldata;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.PasswordReset;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseObservableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressCompletableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.UserUI;

public class Presenter extends BasePresenter<Presenter.View> {

    /**
     * Shared interactor instance obtained once per presenter.
     */
    private UserInteractor userInteractor = UserInteractor.getInstance();

    interface View extends BaseView {
        void displayUser(UserUI item);

        void showUserCompany(boolean isOrganization);

        void showForgotPasswordError(String error);

        void showForgotPasswordSuccess(String msg);
    }

    public void getUser() {
        // The view is refreshed on each user emitted, after the base observer's own onNext
        // handling.
        userInteractor.getUser(new BaseObservableObserver<User, Presenter>(this) {
            @Override
            public void onNext(User user) {
                super.onNext(user);

                getView().displayUser(Mapper.mapUser(user));
                // User.checkUserCompany decides whether the organization option is selected on
                // screen.
                getView().showUserCompany(User.checkUserCompany(user));
            }
        });
    }

    public void updateUser(String firstname,
                           String lastname,
                           String email,
                           String mobile,
                           boolean isOrganization,
                           String nameOfCompany,
                           String address,
                           String bank,
                           String bin,
                           String bik,
                           String iik,
                           boolean adult) {

        // For an organization the six company fields are sent as entered, with bin before bik.
        if (isOrganization) {
            userInteractor.updateUser(
                    firstname,
                    lastname,
                    email,
                    mobile,
                    nameOfCompany,
                    address,
                    bank,
                    bin,
                    bik,
                    iik,
                    adult,
                    new BaseProgressCompletableObserver<>(this));
        } else {
            // For a person, six empty strings replace the company fields, so whatever the hidden
            // organization inputs contain is discarded.
            userInteractor.updateUser(
                    firstname,
                    lastname,
                    email,
                    mobile,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    adult,
                    new BaseProgressCompletableObserver<>(this));
        }
    }

    public void forgotPassword(String email) {
        // The error takes priority: if both error and message are set only the error is shown, and
        // if neither is set nothing is shown.
        userInteractor.requestPasswordReset(email, new BaseProgressSingleObserver<PasswordReset, Presenter>(this) {
            @Override
            public void onSuccess(PasswordReset passwordReset) {
                super.onSuccess(passwordReset);

                if (passwordReset.getError() != null) {
                    getView().showForgotPasswordError(passwordReset.getError());
                } else if (passwordReset.getMessage() != null) {
                    getView().showForgotPasswordSuccess(passwordReset.getMessage());
                }
            }
        });
    }
}
