/*
 * Runs the email sign-in for the login screen. signIn hands the credentials to the shared
 * UserInteractor along with a progress observer. On completion it logs a login event, tells the
 * view to navigate away and sends an UPDATE_STORE message. iniLoginValidation turns the stream of
 * password text into a flag that says whether the text is non-empty, and passes that flag to
 * enableLogin.
 */
package kz.dravevo.instashop.presentation.fragments.emaillogin;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.presentation.Contract;
import kz.dravevo.instashop.presentation.base.BaseActivity;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressCompletableObserver;

public class Presenter extends BasePresenter<Presenter.View> {

    public interface View extends BaseView {
        void onSignInSuccess();
        void enableLogin(boolean enable);
    }

    private UserInteractor userInteractor = UserInteractor.getInstance();

    void signIn(String email, String password) {
        // Only onComplete is overridden; every other callback keeps
        // BaseProgressCompletableObserver's behaviour.
        userInteractor.signInWithEmail(email, password, new BaseProgressCompletableObserver<Presenter>(this) {
            @Override
            public void onComplete() {
                // The base completion runs first, before the event is logged and the view
                // navigates.
                super.onComplete();
                BaseActivity.getFBEventer().logLoginByEmailEvent();
                Presenter.this.getView().onSignInSuccess();
                // The payload is a bare Object and carries no data; only the message code matters.
                Presenter.this.getView().sendEventMessage(Contract.MessageCode.UPDATE_STORE, new Object());
            }

        });
    }

    void iniLoginValidation(Observable<CharSequence> textChanges) {
        textChanges
                .map(new Function<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence) throws Exception {
                        // Any non-empty text counts as valid: "" gives false and disables the
                        // button, "a" gives true.
                        return charSequence.length() > 0;
                    }
                })
                .doOnNext(valid -> getView().enableLogin(valid))
                .subscribe();
    }

}
