/*
 * Shows the signed-in user's name and phone and turns each row of the profile screen into a
 * navigation action or a dialog. After the view is created, it asks the presenter whether a user
 * exists. The presenter answers through the View callbacks, either filling in the profile or
 * leaving for login or back. Promocodes typed in the input dialog return through
 * onInputDialogClickOk to the presenter, whose result comes back as a message or an error dialog.
 * The contacts dialog calls back into onCall and onMail.
 */
package kz.dravevo.instashop.presentation.fragments.profile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.dialogs.ContactsDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.InfoDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.InputDialogFragment;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.UserUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

/**
 * CheckResult is suppressed because the disposables returned by each subscribe call below are not
 * kept.
 */
@SuppressLint("CheckResult")
public class ProfileFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View, InputDialogFragment.Callback, ContactsDialogFragment.Callback {

    @BindView(R.id.fl_close)
    FrameLayout flClose;

    @BindView(R.id.iv_profile)
    ImageView ivProfile;

    @BindView(R.id.tv_profile_name)
    TextView tvProfileName;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.cl_settings)
    ConstraintLayout clSettings;

    @BindView(R.id.cl_orders)
    ConstraintLayout clOrders;

    @BindView(R.id.cl_cards)
    ConstraintLayout clCards;

    @BindView(R.id.cl_points_prepayment)
    ConstraintLayout clPointsPrepayment;

    @BindView(R.id.cl_invite)
    ConstraintLayout clInvite;

    @BindView(R.id.btn_share)
    ConstraintLayout clShare;

    @BindView(R.id.btn_code)
    ConstraintLayout clCode;

    @BindView(R.id.cl_contacts)
    ConstraintLayout clContacts;

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    /**
     * Every click stream passes through RxUtils.clickThrottle before acting, so all handlers share
     * one throttling rule; hideKeyboard runs before any listener is set.
     */
    @Override
    public void onInitViews() {
        super.onInitViews();
        hideKeyboard();

        initOnCloseClick();
        initOnSettingsClick();
        initOnInviteBannerClick();
        initOnOrdersClick();
        initOnCardClick();
        initOnPointsPrepaymentClick();
        initOnInviteClick();
        initOnPromocode();
        initOnContacts();
    }

    private void initOnCloseClick() {
        RxView.clicks(flClose)
                .compose(RxUtils.clickThrottle())
                .subscribe(ignored -> navigateUp());
    }

    private void initOnSettingsClick() {
        RxView.clicks(clSettings)
                .compose(RxUtils.clickThrottle())
                .subscribe(ignored -> navigateTo(ProfileFragmentDirections.actionProfileFragmentToProfileSettingsFragment()));
    }

    /**
     * The invite banner and the share button wired in initOnInviteClick open the same invite
     * friends destination.
     */
    private void initOnInviteBannerClick() {
        RxView.clicks(clInvite)
                .compose(RxUtils.clickThrottle())
                .subscribe(ignored -> navigateTo(ProfileFragmentDirections.actionProfileFragmentToInviteFriendsFragment()));
    }

    /**
     * The orders action is sent without setOrderId, so its argument bundle is empty.
     */
    private void initOnOrdersClick() {
        RxView.clicks(clOrders)
                .compose(RxUtils.clickThrottle())
                .subscribe(ignored -> navigateTo(ProfileFragmentDirections.actionProfileFragmentToOrdersFragment()));
    }

    private void initOnCardClick() {
        RxView.clicks(clCards)
                .compose(RxUtils.clickThrottle())
                .subscribe(ignored -> navigateTo(ProfileFragmentDirections.actionProfileFragmentToCardBindingFragment()));
    }

    private void initOnPointsPrepaymentClick() {
        RxView.clicks(clPointsPrepayment)
                .compose(RxUtils.clickThrottle())
                .subscribe(ignored -> navigateTo(ProfileFragmentDirections.actionProfileFragmentToPromocodeShopList()));
    }

    private void initOnInviteClick() {
        RxView.clicks(clShare)
                .compose(RxUtils.clickThrottle())
                .subscribe(ignored -> navigateTo(ProfileFragmentDirections.actionProfileFragmentToInviteFriendsFragment()));
    }

    /**
     * The input dialog capitalises typed characters, and its OK and Cancel buttons return through
     * the InputDialogFragment.Callback methods below.
     */
    private void initOnPromocode() {
        RxView.clicks(clCode)
                .compose(RxUtils.clickThrottle())
                .subscribe(ignored -> openDialog(
                        new InputDialogFragment.Builder()
                                .setTitle(getString(R.string.title_add_promo_hint))
                                .setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                                .build()
                ));
    }

    private void initOnContacts() {
        RxView.clicks(clContacts)
                .compose(RxUtils.clickThrottle())
                .subscribe(ignored -> openDialog(new ContactsDialogFragment()));
    }


    @Override
    public void onInputDialogClickOk(InputDialogFragment inputDialogFragment, String text) {
        // The text goes to the presenter as typed, with no trimming or empty check here.
        getPresenter().activatePromocode(text);
    }

    @Override
    public void onInputDialogClickCancel(InputDialogFragment inputDialogFragment) {

    }

    @Override
    public void onCall() {
        // ACTION_DIAL only fills the dialer with the number; the user still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+70000000000"));
        startActivity(intent);
    }

    @Override
    public void onMail() {
        // The mailto intent is wrapped in a chooser with no title, so the user picks which mail
        // app handles it.
        Intent intent = Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto","info@shop.example", null)), null);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The login check runs on every view creation, so returning to this fragment reloads the
        // user or redirects again.
        getPresenter().isUserLoggedIn(isRestored());
    }

    @Override
    public void displayUser(UserUI userUI) {
        tvProfileName.setText(userUI.getFullName());
        // When the mobile number is empty, the phone view keeps whatever text it already had.
        if (!TextUtils.isEmpty(userUI.getMobile())) {
            tvPhone.setText(Mapper.mapUserPhone(userUI.getMobile()));
        }
    }

    @Override
    public void displayCouponMassage(String message) {
        displayMessage(message);
    }

    @Override
    public void displayErrorMassage(String message) {
        // Errors open a modal info dialog, while a successful activation uses displayMessage.
        openDialog(new InfoDialogFragment.Builder()
                .setMsg(message)
                .setTitle(R.string.dlg_error_title)
                .build());
    }

    @Override
    public void onNavigateToLogin() {
        navigateTo(ProfileFragmentDirections.actionGlobalLoginNavigation());
    }

    @Override
    public void onNavigateUp() {
        navigateUp();
    }

    /**
     * The base fragment inflates this layout, and it must contain every view id bound by the
     * fields above.
     */
    @Override
    public int contentView() {
        return R.layout.fragment_profile;
    }

    /**
     * Returns false so the base fragment shows no app bar; the layout has its own close control
     * instead.
     */
    @Override
    public boolean isHasAppBar() {
        return false;
    }

}
