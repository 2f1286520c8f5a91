/*
 * Runs the phone-code login flow for the fragment: signing in with the entered code, requesting a
 * new code, driving the resend countdown and enabling the login button. Results arrive through
 * progress observers bound to this presenter and are passed back through the View interface. One
 * MyCountDownTimer per presenter is reused, so startCodeCountDown stops any running countdown
 * before it installs fresh callbacks and starts again.
 */
package kz.dravevo.instashop.presentation.fragments.phonelogin;

import io.reactivex.Observable;

import kz.dravevo.instashop.App;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.presentation.Contract;
import kz.dravevo.instashop.presentation.base.BaseActivity;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressCompletableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.utils.DateUtils;
import kz.dravevo.instashop.presentation.utils.MyCountDownTimer;

public class Presenter extends BasePresenter<Presenter.View> {

    /**
     * Shared UserInteractor instance that serves both the sign-in and the phone-check calls.
     */
    private UserInteractor userInteractor;

    private MyCountDownTimer countDownTimer;

    public Presenter() {
        userInteractor = UserInteractor.getInstance();

        // The single timer for this presenter; every start and stop below reuses it.
        countDownTimer = new MyCountDownTimer(1000L, UserInteractor.PHONE_CODE_COUNTDOWN);
    }

    /**
     * The fragment passes its "code" argument as countryCode and the typed text as code.
     */
    void login(String countryCode, String phone, String code) {
        userInteractor.signInWithPhone(countryCode,
                phone,
                code,
                new BaseProgressCompletableObserver<Presenter>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                        // On success the login is logged for analytics and the countdown is
                        // stopped so its callbacks stop updating the view. The fragment then
                        // navigates away, and the store-update message is sent last.
                        BaseActivity.getFBEventer().logLoginByPhone();

                        stopCodeCountDown();
                        getView().onLoginSuccess();
                        getView().sendEventMessage(Contract.MessageCode.UPDATE_STORE, new Object());
                    }
                });
    }

    void resendCode(String countryCode, String phone) {
        userInteractor.checkPhone(countryCode,
                phone,
                new BaseProgressSingleObserver<String, Presenter>(this) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);

                        // A successful response restarts the countdown, unless the result is "old"
                        // and the screen switches to email login, where it is stopped instead.
                        if (result.equals(UserInteractor.PHONE_OLD_TYPE)) {
                            stopCodeCountDown();
                            getView().onLoginByEmail();
                        } else {
                            startCodeCountDown();
                        }
                    }
                });
    }

    void startCodeCountDown() {
        // Stopping first keeps a repeated start from leaving the earlier countdown running.
        if (countDownTimer != null) countDownTimer.stop();

        countDownTimer.setCallBack(new MyCountDownTimer.CallBack() {
            @Override
            public void onTick(long millisUntilFinished) {
                // DateUtils formats the remaining milliseconds with the minutes_countdown_format
                // pattern. The result is then placed into the resend_code_countdown string.
                getView().tickCodeCountDown(App.getContext().getString(R.string.resend_code_countdown, DateUtils.formatDate(millisUntilFinished, App.getContext().getString(R.string.minutes_countdown_format))));
            }

            @Override
            public void onFinish() {
                // Finishing and stopping have the same visible effect: the countdown is hidden and
                // the resend link shown.
                getView().hideCodeCountDown();
                getView().showResendCode();
            }

            @Override
            public void onStart() {
                getView().showCodeCountDown();
                getView().hideResendCode();
            }

            @Override
            public void onStop() {
                getView().hideCodeCountDown();
                getView().showResendCode();
            }
        });
        countDownTimer.start();
    }

    private void stopCodeCountDown() {
        if (countDownTimer != null) countDownTimer.stop();
    }

    void iniLoginValidation(Observable<CharSequence> codeObservable) {
        // Each text value maps to whether it is non-empty. The button turns on after the first
        // character and off again when the field is cleared.
        codeObservable
                .map(charSequence -> charSequence.length()>0)
                .doOnNext(enable->getView().enableLogin(enable))
                .subscribe();
    }

    /**
     * Callbacks the fragment implements; the observers, the timer and the validation stream above
     * call them.
     */
    public interface View extends BaseView {
        void onLoginSuccess();

        void onLoginByEmail();

        void showCodeCountDown();

        void hideCodeCountDown();

        void tickCodeCountDown(String countDown);

        void showResendCode();

        void hideResendCode();

        void enableLogin(boolean enable);
    }
}
