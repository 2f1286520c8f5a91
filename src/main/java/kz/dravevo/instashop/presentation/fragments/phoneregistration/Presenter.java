/*
 * Presenter for phone sign-up: it sends the code, mobile, SMS code and names to UserInteractor,
 * runs a resend countdown and reports each outcome to the View interface declared at the end. The
 * countdown is one shared MyCountDownTimer whose callback switches between a visible countdown
 * label and a visible resend link. Registration success and the email-login branch stop it; a
 * fresh start or a resend status other than old restarts it. Validation maps code-field text
 * changes to the registration button's enabled state.
 */
package kz.dravevo.instashop.presentation.fragments.phoneregistration;

import io.reactivex.Observable;

import java.util.Objects;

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

    private UserInteractor userInteractor = UserInteractor.getInstance();
    /**
     * Constructed once with 1000L and UserInteractor.PHONE_CODE_COUNTDOWN; the same instance is
     * stopped and restarted each time rather than replaced.
     */
    private MyCountDownTimer countDownTimer = new MyCountDownTimer(1000L, UserInteractor.PHONE_CODE_COUNTDOWN);

    void registration(String code, String mobile,String smsCode, String firstName, String lastName) {
        userInteractor.signUpWithPhone(code, mobile, smsCode, firstName, lastName, new BaseProgressCompletableObserver<Presenter>(this) {
            @Override
            public void onComplete() {
                // The countdown is stopped before navigating away; sendEventMessage then posts
                // UPDATE_STORE with a plain new Object as its payload.
                super.onComplete();
                BaseActivity.getFBEventer().logCompleteRegistrationByPhoneEvent();
                stopCodeCountDown();
                getView().onRegistrationSuccess();
                getView().sendEventMessage(Contract.MessageCode.UPDATE_STORE,new Object());
            }
        });
    }

    void resendCode(String code, String mobile) {
        userInteractor.checkPhone(code, mobile, new BaseProgressSingleObserver<String,Presenter>(this) {
            @Override
            public void onSuccess(String status) {
                super.onSuccess(status);
                // The countdown restarts after a successful check, unless the status is "old"
                // and the screen moves on to email login, where it is stopped instead.
                if (status.equals(UserInteractor.PHONE_OLD_TYPE)) {
                    stopCodeCountDown();
                    getView().onLoginByEmail();
                } else {
                    startCodeCountDown();
                }
            }
        });
    }

    void startCodeCountDown() {
        if (countDownTimer != null) {
            // Any running countdown is stopped before the callback is replaced and the timer
            // restarted, so resendCode can call this again while a run is in progress.
            countDownTimer.stop();
        }

        Objects.requireNonNull(countDownTimer).setCallBack(new MyCountDownTimer.CallBack() {
            @Override
            public void onTick(long countdown) {
                // Each tick formats the countdown value with the minutes_countdown_format pattern
                // through DateUtils.formatDate and inserts the result into resend_code_countdown.
                getView().tickCodeCountDown(App.getContext().getString(R.string.resend_code_countdown, DateUtils.formatDate(countdown, App.getContext().getString(R.string.minutes_countdown_format))));
            }

            @Override
            public void onFinish() {
                // onFinish and onStop leave the same state, countdown hidden and resend link
                // shown, so the link reappears whether the run ends on its own or is stopped.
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
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
    }

    void initRegistrationValidation(Observable<CharSequence> textChanges) {
        // Empty text maps to false and any other length to true; RxTextView.textChanges also emits
        // the current text on subscription, so the button starts disabled while the field is
        // empty.
        textChanges.map(charSequence -> charSequence.length() > 0)
                .doOnNext(enabled -> getView().enableRegistration(enabled))
                .subscribe();
    }

    public interface View extends BaseView {
        void onRegistrationSuccess();

        void onLoginByEmail();

        void enableRegistration(boolean enabled);

        void tickCodeCountDown(String countdown);

        void showResendCode();

        void hideResendCode();

        void showCodeCountDown();

        void hideCodeCountDown();
    }

}
