/*
 * Shows a password screen for an email taken from the navigation arguments and signs the user in
 * with it. Password text changes go to the presenter, which turns the sign-in button on or off
 * through enableLogin. Throttled button clicks call Presenter.signIn with the email and the typed
 * password. On success the presenter calls onSignInSuccess, which leaves the login flow.
 */
package kz.dravevo.instashop.presentation.fragments.emaillogin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class EmailLoginFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.b_sign_in)
    Button bSignIn;

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    /**
     * Re-reads the arguments bundle on every call. Both the toolbar title and the sign-in request
     * take the email from here.
     */
    private EmailLoginFragmentArgs getArgs() {
        return EmailLoginFragmentArgs.fromBundle(getArguments());
    }

    @Override
    public String getToolbarTitle() {
        // The title_email string is formatted with the email as its argument.
        return getString(R.string.title_email, getArgs().getEmail());
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initPasswordView();
        initOnLoginClick();
    }

    private void initPasswordView() {
        showKeyboard(etPassword);
    }

    private void initOnLoginClick() {
        // Clicks pass through the shared clickThrottle transformer before the presenter is called.
        // The password is read from the field at click time, not cached.
        RxView.clicks(bSignIn)
                .compose(RxUtils.clickThrottle())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        getPresenter().signIn(getArgs().getEmail(), etPassword.getText().toString());
                    }
                })
                .subscribe();
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each edit to the password field drives enableLogin through the presenter, including the
        // field's current text when the stream is subscribed.
        getPresenter().iniLoginValidation(RxTextView.textChanges(etPassword));
    }

    @Override
    public int contentView() {
        return R.layout.fragment_email_login;
    }

    @Override
    public void onSignInSuccess() {
        navigateTo(EmailLoginFragmentDirections.actionLoginGraphPop());
    }

    @Override
    public void enableLogin(boolean enable) {
        // The presenter passes true only when the password text is non-empty.
        bSignIn.setEnabled(enable);
    }
}
