/*
 * Screen that takes an email address, hands it to its presenter on a throttled button click, and
 * then reacts to one of three view callbacks. onInitViews asks for the keyboard on the email field
 * and subscribes to clicks on the check button. The presenter's result picks registration, sign-in
 * or an incorrect-email message, and each outcome carries the typed email forward.
 */
package kz.dravevo.instashop.presentation.fragments.checkemail;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class CheckEmailFragment extends BaseFragment<Presenter.View, Presenter>  implements Presenter.View{

    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.b_check)
    Button bCheck;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_enter_email);
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onInitViews() {
        super.onInitViews();

        initEmailView();
        initOnCheckClick();
    }

    private void initEmailView(){
        showKeyboard(etEmail);
    }

    private void initOnCheckClick(){
        // Each click passes through RxUtils.clickThrottle before the email is read, so how many
        // taps reach the presenter depends on that transformer.
        RxView.clicks(bCheck)
                .compose(RxUtils.clickThrottle())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The text is read at click time, not when the views were set up, so edits
                        // made up to the tap are sent as typed, without trimming.
                        getPresenter().checkEmail(etEmail.getText().toString());
                    }
                })
        .subscribe();
    }

    /**
     * NO USER WITH THAT EMAIL EXIST
     */
    @Override
    public void onRegistration(String email) {
        // The typed email travels as a navigation argument, so the registration screen starts with
        // the address already known.
        navigateTo(CheckEmailFragmentDirections.actionCheckEmailFragmentToEmailRegistrationFragment(email));
    }

    /**
     * USER WITH THAT EMAIL ALREADY EXIST
     */
    @Override
    public void onAuthorization(String email) {
        // The sign-in screen receives the same email, so the user does not have to type it again.
        navigateTo(CheckEmailFragmentDirections.actionCheckEmailFragmentToSignInFragment(email));
    }

    /**
     * EMAIL IS NOT CORRECT
     */
    @Override
    public void onInCorrect(String email) {
        // The message is formatted with the rejected email so the user sees exactly what was
        // refused.
        displayMessage(getString(R.string.info_incorrect_email, email));
    }

    @Override
    public int contentView() {
        return R.layout.fragment_check_email;
    }
}
