/*
 * Shows the user's referral promo code and lets them copy the code, share the referral link, open
 * the invite list or view friends already invited. Once the view is created, the presenter checks
 * for a logged-in user. Without one, it sends the fragment to login, or back up if the fragment
 * was restored. onInitViews wires four throttled click streams. The copy and share clicks only ask
 * the presenter, which calls onGetReferCode or onGetReferUrl only when it holds a non-empty value.
 */
package kz.dravevo.instashop.presentation.fragments.invitefriends;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.Objects;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.utils.IntentUtils;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class InviteFriendsFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    @BindView(R.id.btn_invite_friends)
    Button btnInviteFriends;
    @BindView(R.id.cl_share)
    ConstraintLayout clShare;
    @BindView(R.id.tv_promo_code)
    TextView tvPromoCode;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.cl_invited_friends)
    ConstraintLayout clInvited;

    @Override
    public int contentView() {
        return R.layout.fragment_invite_friends;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_invite_friend);
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing isRestored lets a restored fragment with no user go back instead of opening
        // login again.
        getPresenter().isUserLogin(isRestored());
    }


    @Override
    public void onInitViews() {
        super.onInitViews();
        goToInviteList();
        sharePromo();
        copyPromo();
        invitedFriendsClick();
    }

    @SuppressLint("CheckResult")
    private void goToInviteList() {
        RxView.clicks(btnInviteFriends)
            .compose(RxUtils.clickThrottle())
            .subscribe(o -> navigateTo(InviteFriendsFragmentDirections.actionInviteFriendsFragmentToInviteFriendListFragment()));
    }

    @SuppressLint("CheckResult")
    private void sharePromo() {
        // Sharing depends on the presenter's stored URL. A tap before the referral code has
        // loaded, or while the URL is empty, produces no callback and does nothing.
        RxView.clicks(clShare)
                .compose(RxUtils.clickThrottle())
                .subscribe(o -> getPresenter().getReferUrl());
    }

    @SuppressLint("CheckResult")
    private void copyPromo() {
        // Copying works the same way: with no loaded, non-empty code, the tap has no visible
        // effect.
        RxView.clicks(ivCopy)
                .compose(RxUtils.clickThrottle())
                .subscribe(o -> getPresenter().getReferCode());
    }

    @SuppressLint("CheckResult")
    private void invitedFriendsClick() {
        RxView.clicks(clInvited)
                .compose(RxUtils.clickThrottle())
                .subscribe(o -> navigateTo(InviteFriendsFragmentDirections.actionInviteFriendsFragmentToInvitedFriendsFragment()));
    }

    @Override
    public void displayPromoCode(String referCode) {
        // This receives the code after it has passed through the mapper, while copying uses the
        // unmapped code held by the presenter.
        tvPromoCode.setText(referCode);
    }

    @Override
    public void onGetReferCode(String referCode) {
        // requireNonNull throws if the fragment is no longer attached to an activity when the code
        // arrives.
        ClipboardManager clipboard = (ClipboardManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData.Item clipItem = new ClipData.Item(referCode);
        // The clip is labelled "promo" and typed as plain text. Setting it replaces whatever was
        // on the clipboard, and the confirmation message follows.
        ClipData clipData = new ClipData(new ClipDescription("promo", new String[] {ClipDescription.MIMETYPE_TEXT_PLAIN}), clipItem);
        clipboard.setPrimaryClip(clipData);
        displayMessage(R.string.title_msg_copy);
    }

    @Override
    public void onGetReferUrl(String referUrl) {
        // Opens the share flow with the referral URL as its content and the string resource as the
        // chooser hint.
        IntentUtils.openShare(getContext(), referUrl, getString(R.string.title_share_hint));
    }

    @Override
    public void onNavigateToLogin() {
        navigateTo(InviteFriendsFragmentDirections.actionGlobalLoginNavigation());
    }
    @Override
    public void onNavigateUp() {
        navigateUp();
    }
}
