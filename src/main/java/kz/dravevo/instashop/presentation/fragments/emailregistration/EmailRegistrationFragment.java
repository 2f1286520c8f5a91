/*
 * Collects first name, last name and password for an email taken from the navigation arguments,
 * and registers a new account. Password text changes go to the presenter, which turns the
 * registration button on or off through onRegistrationEnable. Throttled clicks send all four
 * values to Presenter.registration. On success, onRegistrationSuccess pops the login graph. The
 * button's state depends only on the password field; the name fields are read as they stand at
 * click time.
 */
package kz.dravevo.instashop.presentation.fragments.emailregistration;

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

public class EmailRegistrationFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.b_registration)
    Button bRegistration;

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    /**
     * Re-parses the arguments bundle on every call. Both the toolbar title and the registration
     * request take the email from here.
     */
    private EmailRegistrationFragmentArgs getArgs() {
        return EmailRegistrationFragmentArgs.fromBundle(getArguments());
    }

    @Override
    public String getToolbarTitle() {
        // The same title_email string as the login screen, formatted with the email.
        return getString(R.string.title_email, getArgs().getEmail());
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initPasswordView();
        initOnRegistrationClick();
    }

    private void initPasswordView() {
        // Focus and the keyboard go to the password field, even though the name fields appear
        // before it in the binding.
        showKeyboard(etPassword);
    }

    private void initOnRegistrationClick() {
        // Clicks pass through the shared clickThrottle transformer before the presenter is called.
        RxView.clicks(bRegistration)
                .compose(RxUtils.clickThrottle())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The arguments follow the presenter's order: email, password, first name,
                        // last name. Each text is read at click time.
                        getPresenter().registration(
                                getArgs().getEmail(),
                                etPassword.getText().toString(),
                                etFirstName.getText().toString(),
                                etLastName.getText().toString()
                        );
                    }
                })
                .subscribe();
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each password edit, including the current text when the stream is subscribed, reaches
        // onRegistrationEnable through the presenter.
        getPresenter().iniLoginValidation(RxTextView.textChanges(etPassword));
    }

    @Override
    public int contentView() {
        return R.layout.fragment_email_registration;
    }

    @Override
    public void onRegistrationSuccess() {
        // Uses the same pop action as the login screen, so a successful registration also leaves
        // the login flow.
        navigateTo(EmailRegistrationFragmentDirections.actionLoginGraphPop());
    }

    @Override
    public void onRegistrationEnable(boolean enable) {
        // The presenter passes true only when the password text is non-empty.
        bRegistration.setEnabled(enable);
    }
}
