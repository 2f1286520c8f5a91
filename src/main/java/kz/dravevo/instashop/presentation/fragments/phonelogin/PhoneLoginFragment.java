/*
 * Screen where the user types the code sent to a phone number and signs in with it. It reads the
 * country code and number from its navigation arguments, forwards clicks and text changes to the
 * Presenter, and the Presenter answers through the View methods below to toggle the countdown, the
 * resend link and the login button. When the view is created the presenter gets the text stream
 * for validation and starts the resend countdown. A successful login leaves the whole login graph,
 * and a resend that reports an old phone type moves on to email login.
 */
package kz.dravevo.instashop.presentation.fragments.phonelogin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class PhoneLoginFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.b_login)
    Button bLogin;
    @BindView(R.id.tv_resend_code)
    TextView tvResendCode;
    @BindView(R.id.tv_resend_code_countdown)
    TextView tvResendCodeCountDown;

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public int contentView() {
        return R.layout.fragment_phone_login;
    }

    /**
     * Parses the arguments again on every call; fromBundle throws IllegalArgumentException if
     * either mobile or code is absent or null.
     */
    private PhoneLoginFragmentArgs getArgs() {
        return PhoneLoginFragmentArgs.fromBundle(getArguments());
    }

    @Override
    public String getToolbarTitle() {
        // The code argument fills the first placeholder of the title string and the mobile number
        // the second.
        return getString(R.string.title_phone, getArgs().getCode(), getArgs().getMobile());
    }

    @Override
    public void onInitViews() {
        super.onInitViews();

        // Opens the keyboard on the code field, then subscribes to the login and resend click
        // streams.
        initCodeView();
        initOnLoginClick();
        initOnResendCodeClick();
    }

    private void initCodeView() {
        showKeyboard(etCode);
    }

    private void initOnLoginClick() {
        // Clicks pass through RxUtils.clickThrottle, and the typed code is read when the click
        // arrives. The button is enabled only while that text is non-empty, as set by the
        // presenter's validation.
        RxView
                .clicks(bLogin)
                .compose(RxUtils.clickThrottle())
                .doOnNext(object -> {
                    getPresenter().login(getArgs().getCode(), getArgs().getMobile(), etCode.getText().toString());
                })
                .subscribe();
    }

    private void initOnResendCodeClick() {
        // Asks the presenter to check the same country code and number again. The link is visible
        // only after the countdown finishes or is stopped.
        RxView
                .clicks(tvResendCode)
                .compose(RxUtils.clickThrottle())
                .doOnNext(object -> {
                    getPresenter().resendCode(getArgs().getCode(), getArgs().getMobile());
                })
                .subscribe();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // RxTextView.textChanges emits the current text as soon as it is subscribed, so an empty
        // field disables the login button right away.
        getPresenter().iniLoginValidation(RxTextView.textChanges(etCode));
        // Runs each time the view is created, hiding the resend link until the timer ends.
        getPresenter().startCodeCountDown();
    }

    @Override
    public void onLoginSuccess() {
        // Records the authorization analytics event before popping the whole login graph.
        YandexMetricaEvents.eventAuthorizationSuccess();
        navigateTo(PhoneLoginFragmentDirections.actionLoginGraphPop());
    }

    @Override
    public void onLoginByEmail() {
        navigateTo(PhoneLoginFragmentDirections.actionPhoneLoginFragmentToCheckEmailFragment());
    }

    @Override
    public void showCodeCountDown() {
        tvResendCodeCountDown.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCodeCountDown() {
        tvResendCodeCountDown.setVisibility(View.GONE);
    }

    @Override
    public void tickCodeCountDown(String countDown) {
        tvResendCodeCountDown.setText(countDown);
    }

    @Override
    public void showResendCode() {
        tvResendCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideResendCode() {
        tvResendCode.setVisibility(View.GONE);
    }

    @Override
    public void enableLogin(boolean enable) {
        bLogin.setEnabled(enable);
    }
}
