/*
 * Phone-number entry screen: it shows the keyboard on the phone field and, on a throttled tap of
 * Next, passes the country code and the unmasked number to the Presenter. The Presenter answers
 * through exactly one of the three View callbacks, and each of them navigates to the next screen.
 * The callbacks receive (code, mobile), but the navigation factories take (mobile, code), so every
 * phone callback swaps the order when it builds the action.
 */
package kz.dravevo.instashop.presentation.fragments.phoneauth;

import android.widget.Button;
import android.widget.EditText;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.utils.RxUtils;

/**
 * Start of the login graph: the country code and the phone number. The number's type decides
 * whether the SMS code signs in, registers, or the user goes on to email login.
 */
public class PhoneAuthFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    @BindView(R.id.et_country_code)
    EditText etCountryCode;
    @BindView(R.id.et_phone)
    MaskedEditText etPhone;
    @BindView(R.id.b_next)
    Button bNext;

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public int contentView() {
        return R.layout.fragment_phone_auth;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_mobile_number);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();

        // The focus and keyboard go to the phone field, not the country code, so the user can type
        // the number at once.
        showKeyboard(etPhone);
        RxView
                .clicks(bNext)
                .compose(RxUtils.clickThrottle())
                .doOnNext(object -> getPresenter().checkPhone(etCountryCode.getText().toString(), etPhone.getRawText()))
                .subscribe();
    }

    @Override
    public void onPhoneLogin(String code, String mobile) {
        // The argument order is reversed on purpose: the factory's first parameter is mobile, and
        // passing code first would put each value under the other's Bundle key.
        navigateTo(PhoneAuthFragmentDirections.actionPhoneAuthFragmentToPhoneLoginFragment(mobile, code));
    }

    @Override
    public void onPhoneRegistration(String code, String mobile) {
        navigateTo(PhoneAuthFragmentDirections.actionPhoneAuthFragmentToPhoneRegistrationFragment(mobile, code));
    }

    @Override
    public void onLoginByEmail() {
        navigateTo(PhoneAuthFragmentDirections.actionPhoneAuthFragmentToCheckEmailFragment());
    }
}
