/*
 * Phone-number sign-up screen: the user types the received code and a first and last name, then
 * taps a button. That tap passes these values to Presenter.registration, together with the code
 * and mobile that arrived as navigation arguments. Presenter drives the screen back through the
 * View callbacks: it enables the button, ticks and toggles the resend countdown, and requests
 * navigation on success or when the number must log in by email. A separate tap on the resend link
 * calls Presenter.resendCode. Views are wired in onInitViews, while onViewCreated starts input
 * validation and the first countdown.
 */
package kz.dravevo.instashop.presentation.fragments.phoneregistration;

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
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class PhoneRegistrationFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    //region ui

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @BindView(R.id.b_registration)
    Button bRegistration;
    @BindView(R.id.tv_resend_code)
    TextView tvResendCode;
    @BindView(R.id.tv_resend_code_countdown)
    TextView tvResendCodeCountdown;

    //endregion

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    /**
     * Re-reads the arguments bundle on every call; fromBundle throws IllegalArgumentException if
     * either mobile or code is absent or null.
     */
    private PhoneRegistrationFragmentArgs getArgs() {
        return PhoneRegistrationFragmentArgs.fromBundle(getArguments());
    }

    @Override
    public int contentView() {
        return R.layout.fragment_phone_registration;
    }

    @Override
    public String getToolbarTitle() {
        // The title format receives the argument code first and mobile second, in that order.
        return getString(R.string.title_phone, getArgs().getCode(), getArgs().getMobile());
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initCodeView();
        initOnRegistrationClick();
        initOnResendCodeClick();
    }

    private void initCodeView() {
        showKeyboard(etCode);
    }

    private void initOnRegistrationClick() {
        // Each click that passes the clickThrottle transformer reads all fields at that moment;
        // etCode's text goes in as the presenter's smsCode, which is distinct from the argument
        // code.
        RxView.clicks(bRegistration)
                .compose(RxUtils.clickThrottle())
                .doOnNext(v -> getPresenter().registration(getArgs().getCode(), getArgs().getMobile(), etCode.getText().toString(), etFirstName.getText().toString(), etLastName.getText().toString()))
                .subscribe();
    }

    private void initOnResendCodeClick() {
        RxView.clicks(tvResendCode)
                .compose(RxUtils.clickThrottle())
                .doOnNext(v -> getPresenter().resendCode(getArgs().getCode(), getArgs().getMobile()))
                .subscribe();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // etCode must already be bound here, because textChanges observes that view object
        // directly.
        getPresenter().initRegistrationValidation(RxTextView.textChanges(etCode));
        getPresenter().startCodeCountDown();
    }

    @Override
    public void onRegistrationSuccess() {
        navigateTo(PhoneRegistrationFragmentDirections.actionLoginGraphPop());
    }

    @Override
    public void onLoginByEmail() {
        navigateTo(PhoneRegistrationFragmentDirections.actionPhoneRegistrationFragmentToCheckEmailFragment());
    }

    @Override
    public void tickCodeCountDown(String countdown) {
        tvResendCodeCountdown.setText(countdown);
    }

    @Override
    public void showResendCode() {
        tvResendCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideResendCode() {
        // GONE removes the link from layout while a countdown runs, so it cannot be tapped until
        // Presenter shows it again.
        tvResendCode.setVisibility(View.GONE);
    }

    @Override
    public void showCodeCountDown() {
        tvResendCodeCountdown.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCodeCountDown() {
        tvResendCodeCountdown.setVisibility(View.GONE);
    }

    @Override
    public void enableRegistration(boolean enabled) {
        bRegistration.setEnabled(enabled);
    }

}
