/*
 * Shows the user's store balances and scores in two lists and lets the user add a promo code or a
 * score. Once the view is ready it asks the presenter to check login and load data, and the
 * presenter answers through the display and show callbacks. Adding starts in
 * ReplenishAccountBottomSheetDialogFragment. The coupon choice opens a text input tagged
 * INPUT_DIALOG_COUPON. The store choice first asks the presenter for permission, then opens a
 * number input tagged INPUT_DIALOG_SCORE with the store id in its arguments. onInputDialogClickOk
 * sends the entered text back by tag.
 */
package kz.dravevo.instashop.presentation.fragments.promocodeshoplist;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.BalanceRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.adapters.ScoresRecycleViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.bottomsheets.replenishaccount.ReplenishAccountBottomSheetDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.InfoDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.InputDialogFragment;
import kz.dravevo.instashop.presentation.fragments.profile.ProfileFragmentDirections;
import kz.dravevo.instashop.presentation.model.ScoreUI;
import kz.dravevo.instashop.presentation.model.UserBalansUI;
import kz.dravevo.instashop.presentation.utils.IntentUtils;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class PromocodeShopList extends BaseFragment<Presenter.View, Presenter> implements Presenter.View, InputDialogFragment.Callback, ReplenishAccountBottomSheetDialogFragment.CallBack {
    /**
     * Tags let onInputDialogClickOk tell which input dialog returned; STORE_ID is the argument key
     * the score dialog carries its store id under.
     */
    private static final String INPUT_DIALOG_COUPON = "input_dialog_coupon";
    private static final String INPUT_DIALOG_SCORE = "input_dialog_score";
    private static final String STORE_ID = "store_id";

    @BindView(R.id.rv_balance)
    RecyclerView rvBalance;
    @BindView(R.id.rv_scores)
    RecyclerView rvScores;
    @BindView(R.id.btn_add_promo)
    Button btnAddPromo;
    @BindView(R.id.g_banance)
    Group gBalance;
    @BindView(R.id.g_scores)
    Group gScores;
    @BindView(R.id.g_info)
    Group gInfo;

    /**
     * Both adapters are created in onInitViews, and displayBalance and displayScores dereference
     * them, so those callbacks must not run before it.
     */
    private BalanceRecyclerViewAdapter balanceRecyclerViewAdapter;
    private ScoresRecycleViewAdapter scoresRecycleViewAdapter;


    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_balls);
    }

    @Override
    public int contentView() {
        return R.layout.fragment_promo_code_list;
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initBalanceList();
        initScoresList();
        initOnAddPromoClick();
    }

    private void initBalanceList(){
        balanceRecyclerViewAdapter = new BalanceRecyclerViewAdapter(getContext());
        rvBalance.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBalance.setAdapter(balanceRecyclerViewAdapter);
        balanceRecyclerViewAdapter.setCallback(new BalanceRecyclerViewAdapter.ClickCallback() {
            @Override
            public void onItemClick(UserBalansUI item) {
                // A balance row opens that store's transaction list, passing the row's store id.
                navigateTo(PromocodeShopListDirections.actionPromocodeShopListToTransactionListFragment2(item.getStoreId()));
            }
        });
    }

    private void initScoresList(){
        scoresRecycleViewAdapter = new ScoresRecycleViewAdapter(getContext());

        rvScores.setLayoutManager(new LinearLayoutManager(getContext()));
        rvScores.setAdapter(scoresRecycleViewAdapter);

        scoresRecycleViewAdapter.setCallBack(new ScoresRecycleViewAdapter.CallBack() {
            @Override
            public void onScoreSelected(int position) {
                // Only the position is passed; the presenter looks up the Score at that index in
                // its own list to get the link.
                getPresenter().openScoreLink(position);
            }
        });
    }

    private void initOnAddPromoClick(){
        RxView.clicks(btnAddPromo).compose(RxUtils.clickThrottle()).doOnNext(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the choice sheet; its callbacks onCouponVariantSelected and
                // onStoreVariantSelected continue the flow.
                openDialog(new ReplenishAccountBottomSheetDialogFragment());
            }
        }).subscribe();
    }

    @Override
    public void onFragmentViewReady(boolean isRestored) {
        super.onFragmentViewReady(isRestored);
        // isRestored is passed on so that, when no user is logged in, the presenter can choose
        // between navigating up and opening login.
        getPresenter().isUserLogin(isRestored);
    }

    @Override
    public void onInputDialogClickOk(InputDialogFragment fragment, String text) {
        // Any tag other than INPUT_DIALOG_COUPON is treated as the score dialog, whose store id
        // comes from the arguments set in onUserCanAddScore.
        if(fragment.getTag().equals(INPUT_DIALOG_COUPON)){
            getPresenter().setCoupon(text);
        }else {
            getPresenter().addScore(fragment.getArguments().getLong(STORE_ID), text);
        }
    }

    @Override
    public void onInputDialogClickCancel(InputDialogFragment fragment) {

    }

    @Override
    public void displayBalance(List<UserBalansUI> userBalans) {
        balanceRecyclerViewAdapter.setItems(userBalans);
    }

    @Override
    public void showBalance(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden section takes up no layout space.
        gBalance.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayScores(List<ScoreUI> scores) {
        scoresRecycleViewAdapter.setItems(scores);
    }

    @Override
    public void showScores(boolean isVisible) {
        gScores.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayCouponMassage(String text) {
        // The coupon result text goes through the base class's displayMessage.
        displayMessage(text);
    }

    @Override
    public void displayError(String text) {
        // Errors open an info dialog with the fixed error title and the given text as its message.
        openDialog(new InfoDialogFragment.Builder().setTitle(R.string.dlg_error_title).setMsg(text).build());
    }

    @Override
    public void onOpenScoreLink(String link) {
        IntentUtils.openBrowser(getContext(), link);
    }

    @Override
    public void showInfo(boolean visible) {
        gInfo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUserCanAddScore(long storeId) {
        // The store id travels in the dialog's arguments and comes back through
        // fragment.getArguments() in onInputDialogClickOk.
        Bundle args = new Bundle();
        args.putLong(STORE_ID, storeId);
        openDialog(new InputDialogFragment.Builder()
                .setTitle(getString(R.string.dlg_score_replenish_title))
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setArgs(args)
                .setHint(getString(R.string.count))
                .build(), INPUT_DIALOG_SCORE);
    }

    @Override
    public void onUserCannotAddScore() {
        // Users who fail the company check are sent to the company screen instead of the score
        // input.
        navigateTo(PromocodeShopListDirections.actionPromocodeShopListToCompanyFragment2());

    }

    @Override
    public void onNavigateToLogin() {
        // Login is reached through the global route exposed by ProfileFragmentDirections.
        navigateTo(ProfileFragmentDirections.actionGlobalLoginNavigation());
    }

    @Override
    public void onNavigateUp() {
        navigateUp();
    }

    @Override
    public void onCouponVariantSelected() {
        // The promo code input uses the capital-characters flag and the INPUT_DIALOG_COUPON tag,
        // so its text goes to setCoupon.
        openDialog(new InputDialogFragment.Builder()
        .setTitle(getString(R.string.title_add_promo_hint))
                .setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
        .setHint(getString(R.string.promocode))
        .build(), INPUT_DIALOG_COUPON);
    }

    @Override
    public void onStoreVariantSelected(long storeId) {
        // The score dialog opens only after the presenter's check answers, through
        // onUserCanAddScore.
        getPresenter().checkUserCanAddScore(storeId);
    }
}
