/*
 * Shows and edits the user's profile, as a private person or as an organization. Once the view
 * exists it asks the presenter for the user, and the presenter calls back displayUser and
 * showUserCompany to fill the inputs and pick the radio option. Switching the radio group hides
 * the organization block or shows it with a staggered fade-in. The save menu item validates, then
 * asks for confirmation with the DLG_SAVE dialog before sending every field to
 * Presenter.updateUser. The change-password row opens an input dialog whose text goes to
 * Presenter.forgotPassword, and the reply is shown in an info dialog.
 */
package kz.dravevo.instashop.presentation.fragments.profilepersonaldata;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.dialogs.InfoDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.InputDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.QuestionDialogFragment;
import kz.dravevo.instashop.presentation.model.UserUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class PersonalDataFragment extends BaseFragment<Presenter.View, Presenter>
        implements Presenter.View,
        QuestionDialogFragment.Callback,
        InputDialogFragment.Callback {

    /**
     * Tag given to the save confirmation; onQuestionDialogClickYes switches on it, so the value
     * passed to openDialog and the case label must stay identical.
     */
    private static final String DLG_SAVE = "dlg_save";
    private static final String DLG_CHANGE_PASS = "dlg_change_pass";

    /**
     * Each view field below is set by PersonalDataFragment_ViewBinding from the layout id in its
     * annotation and nulled on unbind, so the fields can only be used while the view is bound.
     */
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_face)
    AppCompatRadioButton rbFace;
    @BindView(R.id.rb_organization)
    AppCompatRadioButton rbOrganiz;
    @BindView(R.id.cl_org)
    ConstraintLayout clOrg;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nsv;
    @BindView(R.id.cl_change_pass)
    ConstraintLayout clChangePass;
    @BindView(R.id.et_name)
    TextInputEditText etName;
    @BindView(R.id.et_last_name)
    TextInputEditText etLastName;
    @BindView(R.id.et_email)
    TextInputEditText etEmail;
    /**
     * Masked phone input; saving reads getRawText, so the number is sent without the mask's
     * literal characters.
     */
    @BindView(R.id.et_phone)
    MaskedEditText etPhone;
    @BindView(R.id.et_work_company)
    TextInputEditText etWorkCompany;
    @BindView(R.id.et_work_address)
    TextInputEditText etWorkAddress;
    @BindView(R.id.et_work_bank)
    TextInputEditText etWorkBank;
    @BindView(R.id.et_work_bik)
    TextInputEditText etWorkBik;
    @BindView(R.id.et_work_bin)
    TextInputEditText etWorkBin;
    @BindView(R.id.et_work_iik)
    TextInputEditText etWorkIik;
    @BindView(R.id.rb_adult)
    AppCompatRadioButton rbAdult;
    /**
     * Whole row around rbAdult; a tap anywhere on it toggles the checkbox-like radio button (see
     * initOnRbAdultClick).
     */
    @BindView(R.id.cl_adult)
    ConstraintLayout clAdult;

    @Override
    public int contentView() {
        return R.layout.fragment_profile_personal_data;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_personal_data);
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_personal_data;
    }

    /**
     * The save item returns true whether or not validation passes, so the click is always
     * consumed; any other item falls through to the base class.
     */
    @Override
    public boolean onMenuItemClicked(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_save:
                // On failure checkUserCompany has already shown its own info dialog, so no
                // confirmation is opened here.
                if (checkUserCompany()) {
                    openDialog(new QuestionDialogFragment.Builder()
                            .setTitle(R.string.dlg_save_profile_title)
                            .setMsg(R.string.dlg_save_profile_msg)
                            .build(), DLG_SAVE);
                }
                return true;
        }

        return super.onMenuItemClicked(menuItem);
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    /**
     * The radio-group listener is what reveals the organization panel, so it must be installed
     * before showUserCompany calls rg.check; a check made earlier would not trigger it.
     */
    @Override
    public void onInitViews() {
        super.onInitViews();
        visibleOrganizationPanel();
        initOnChangePasswordClick();
        initOnRbAdultClick();
    }

    /**
     * Clicks go through RxUtils.clickThrottle before the dialog is opened.
     */
    private void initOnChangePasswordClick() {
        RxView.clicks(clChangePass)
                .compose(RxUtils.clickThrottle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opened without a tag; onInputDialogClickOk does not look at the tag, so
                        // the text from any input dialog is treated as the reset email.
                        openDialog(new InputDialogFragment.Builder()
                                .setTitle(getString(R.string.dlg_forgot_password_title))
                                .setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                                .build());
                    }
                });
    }

    /**
     * A lone radio button cannot be unchecked by tapping it, so this row handler flips the state
     * explicitly in both directions.
     */
    private void initOnRbAdultClick() {
        RxView.clicks(clAdult)
                .compose(RxUtils.clickThrottle())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        rbAdult.setChecked(!rbAdult.isChecked());
                    }
                })
                .subscribe();
    }

    /**
     * Person hides the panel and resets its children to transparent; organization shows it and
     * fades the children back in.
     */
    private void visibleOrganizationPanel() {
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_face:
                    hideBody();
                    clOrg.setVisibility(View.GONE);
                    break;
                case R.id.rb_organization:
                    clOrg.setVisibility(View.VISIBLE);
                    animateBody();
                    break;
            }
        });
    }

    /**
     * Child i starts fading after 50 * i + 100 ms, e.g. child 0 at 100 ms and child 3 at 250 ms,
     * giving a top-to-bottom cascade from the alpha left by hideBody up to 1.
     */
    private void animateBody() {
        for (int i = 0; i < clOrg.getChildCount(); i++) {
            clOrg.getChildAt(i).animate()
                    .setStartDelay(50 * i + 100)
                    .setInterpolator(new AccelerateInterpolator())
                    .alpha(1f);
        }
    }

    /**
     * Alpha is set instantly rather than animated, so the next switch to organization has a fully
     * transparent starting point.
     */
    private void hideBody() {
        for (int i = 0; i < clOrg.getChildCount(); i++) {
            clOrg.getChildAt(i).setAlpha(0);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the load; the data comes back asynchronously through displayUser and
        // showUserCompany.
        getPresenter().getUser();
    }

    /**
     * Fills every input from the mapped user, including the organization fields even when the
     * panel is hidden.
     */
    @Override
    public void displayUser(UserUI user) {
        etName.setText(user.getFirstName());
        etLastName.setText(user.getLastName());
        etEmail.setText(user.getEmail());
        etPhone.setText(user.getMobile());
        etWorkCompany.setText(user.getWorkCompany());
        etWorkAddress.setText(user.getWorkStreet());
        etWorkBank.setText(user.getWorkBank());
        etWorkBik.setText(user.getWorkBik());
        etWorkBin.setText(user.getWorkBin());
        etWorkIik.setText(user.getWorkIik());
        rbAdult.setChecked(user.isAdult());
    }

    /**
     * Only ever selects organization; false leaves the group as it already is rather than checking
     * the person option.
     */
    @Override
    public void showUserCompany(boolean isOrganization) {
        if (isOrganization) rg.check(R.id.rb_organization);
    }

    /**
     * Same dialog as the success case except for the error title; the message comes straight from
     * the reset response.
     */
    @Override
    public void showForgotPasswordError(String error) {
        openDialog(new InfoDialogFragment.Builder()
                .setTitle(R.string.dlg_error_title)
                .setMsg(error)
                .build());
    }

    @Override
    public void showForgotPasswordSuccess(String msg) {
        openDialog(new InfoDialogFragment.Builder()
                .setTitle(R.string.dlg_attention_title)
                .setMsg(msg)
                .build());
    }

    /**
     * Only the save confirmation is opened as a question dialog in this class, so DLG_SAVE is the
     * only tag handled.
     */
    @Override
    public void onQuestionDialogClickYes(QuestionDialogFragment dlg) {
        switch (dlg.getTag()) {
            case DLG_SAVE:
                // Organization inputs are read even when person is selected; the presenter
                // replaces them with empty strings in that case. Bin is passed before bik to match
                // the presenter's parameter order.
                getPresenter().updateUser(
                        etName.getText().toString(),
                        etLastName.getText().toString(),
                        etEmail.getText().toString(),
                        etPhone.getRawText(),
                        rbOrganiz.isChecked(),
                        etWorkCompany.getText().toString(),
                        etWorkAddress.getText().toString(),
                        etWorkBank.getText().toString(),
                        etWorkBin.getText().toString(),
                        etWorkBik.getText().toString(),
                        etWorkIik.getText().toString(),
                        rbAdult.isChecked());
                break;
        }
    }

    @Override
    public void onInputDialogClickOk(InputDialogFragment dlg, String result) {
        // The entered text is forwarded unchanged; the outcome arrives in showForgotPasswordError
        // or showForgotPasswordSuccess.
        getPresenter().forgotPassword(result);
    }

    /**
     * Cancelling needs no action beyond the dialog closing.
     */
    @Override
    public void onInputDialogClickCancel(InputDialogFragment dlg) {

    }

    @Override
    public void onQuestionDialogClickCancel(QuestionDialogFragment dlg) {

    }

    /**
     * Returns true for a person, or for an organization whose six fields are all non-empty. For
     * example, organization with an empty BIK shows the info dialog and returns false.
     * TextUtils.isEmpty checks length only, so a field holding just spaces passes.
     */
    private boolean checkUserCompany() {
        if (rbOrganiz.isChecked()
                && (TextUtils.isEmpty(etWorkCompany.getText().toString())
                || TextUtils.isEmpty(etWorkAddress.getText().toString())
                || TextUtils.isEmpty(etWorkBank.getText().toString())
                || TextUtils.isEmpty(etWorkBin.getText().toString())
                || TextUtils.isEmpty(etWorkBik.getText().toString())
                || TextUtils.isEmpty(etWorkIik.getText().toString()))) {

            openDialog(new InfoDialogFragment.Builder()
                    .setTitle(R.string.dlg_attention_title)
                    .setMsg(getString(R.string.info_fill_all_organization_fields))
                    .build());

            return false;
        }

        return true;
    }
}
