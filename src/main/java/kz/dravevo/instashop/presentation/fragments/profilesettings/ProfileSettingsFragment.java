/*
 * Account screen with three rows that open personal data, the address list and settings, plus a
 * logout button. Each click stream passes through RxUtils.clickThrottle() and is subscribed once
 * in onInitViews, which relies on the bound view fields already being set. Logout goes through a
 * question dialog opened under the QUESTION_DIALOG_EXIT tag. A yes on that tag calls the
 * presenter's logout, and the presenter's success callback leaves the screen with navigateUp.
 */
package kz.dravevo.instashop.presentation.fragments.profilesettings;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.dialogs.QuestionDialogFragment;
import kz.dravevo.instashop.presentation.fragments.listaddress.ListAddressFragment;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class ProfileSettingsFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View, QuestionDialogFragment.Callback {
    /**
     * Tag the logout dialog is opened under; onQuestionDialogClickYes compares the answering
     * dialog's tag with it to know which question was confirmed.
     */
    private static final String QUESTION_DIALOG_EXIT = "question_dialog_exit";

    @BindView(R.id.cl_personal_data)
    ConstraintLayout clPersonalData;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.cl_settings)
    ConstraintLayout clSettings;
    @BindView(R.id.btn_logout)
    Button btnLogout;


    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_account);
    }

    @Override
    public int contentView() {
        return R.layout.fragment_profile_settings;
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onInitViews() {
        // Base setup runs first, then each click handler is wired exactly once.
        super.onInitViews();
        initOnPersonalDataClick();
        initOnAddressClick();
        initOnSettingsClick();
        initOnLogoutClick();
    }

    private void initOnPersonalDataClick(){
        RxView.clicks(clPersonalData).compose(RxUtils.clickThrottle()).doOnNext(o -> {
            navigateTo(ProfileSettingsFragmentDirections
                    .actionProfileSettingsFragmentToPersonalDataFragment());
        }).subscribe();
    }

    private void initOnAddressClick(){
        RxView.clicks(clAddress).compose(RxUtils.clickThrottle()).doOnNext(o -> {
            // The address list is opened with REASON_SHOW_ADDRESSES as the action's required
            // reason argument.
            navigateTo(ProfileSettingsFragmentDirections
                    .actionProfileSettingsFragmentToListAddressFragment(ListAddressFragment.REASON_SHOW_ADDRESSES));
        }).subscribe();
    }

    private void initOnSettingsClick(){
        RxView.clicks(clSettings).compose(RxUtils.clickThrottle()).doOnNext(o -> {
            navigateTo(ProfileSettingsFragmentDirections
                    .actionProfileSettingsFragmentToSettingsFragment());
        }).subscribe();
    }

    private void initOnLogoutClick(){
        RxView.clicks(btnLogout).compose(RxUtils.clickThrottle()).doOnNext(o -> {
            // The click does not log out by itself: it only opens the confirmation dialog, and the
            // logout call happens in onQuestionDialogClickYes.
            openDialog(new QuestionDialogFragment.Builder()
                    .setTitle(R.string.dlg_logout_title)
                    .setMsg(R.string.dlg_logout_msg)
                    .build(), QUESTION_DIALOG_EXIT);
        }).subscribe();
    }

    @Override
    public void onQuestionDialogClickYes(QuestionDialogFragment fragment) {
        // Putting the constant first means a dialog with no tag gives false here instead of
        // throwing, and a yes from any other dialog is ignored.
        if(QUESTION_DIALOG_EXIT.equals(fragment.getTag())){
            getPresenter().logout();
        }
    }

    @Override
    public void onQuestionDialogClickCancel(QuestionDialogFragment fragment) {
    }

    @Override
    public void onLogoutSuccess() {
        navigateUp();
    }

}
