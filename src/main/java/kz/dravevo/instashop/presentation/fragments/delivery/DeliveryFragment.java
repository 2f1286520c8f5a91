/*
 * Runs the checkout screen where the user picks an address, phone, per-store delivery time,
 * payment system, coupon and order note, then confirms the order. The fragment holds no order
 * state itself: it forwards clicks and note text to a Presenter and renders whatever the Presenter
 * pushes back through the Presenter.View methods. Five view models come from one provider keyed by
 * the delivery_navigation graph and are handed to the Presenter. The sub-screens for address,
 * phone, delivery days and pay systems are opened with that same graph id. Coupon input returns
 * through the InputDialogFragment.Callback methods at the end.
 */
package kz.dravevo.instashop.presentation.fragments.delivery;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.CartBalanceRecycleViewAdapter;
import kz.dravevo.instashop.presentation.adapters.OrderStoreDeliveryTimeRecycleViewAdapter;
import kz.dravevo.instashop.presentation.adapters.OrderStorePaySystemRecycleViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.dialogs.InfoDialogFragment;
import kz.dravevo.instashop.presentation.dialogs.InputDialogFragment;
import kz.dravevo.instashop.presentation.fragments.listaddress.ListAddressFragment;
import kz.dravevo.instashop.presentation.fragments.listaddress.ListAddressViewModel;
import kz.dravevo.instashop.presentation.fragments.mobilenumber.MobileNumberViewModel;
import kz.dravevo.instashop.presentation.fragments.paysystems.PaySystemViewModel;
import kz.dravevo.instashop.presentation.fragments.storedeliverydays.StoreDeliveryDaysViewModel;
import kz.dravevo.instashop.presentation.model.OrderStoreDeliveryTimeUI;
import kz.dravevo.instashop.presentation.model.OrderStorePaySystemUI;
import kz.dravevo.instashop.presentation.model.UserBalansUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.utils.ViewsUtils;

/**
 * Acts both as the Presenter's view and as the receiver of the coupon input dialog's OK and Cancel
 * results.
 */
public class DeliveryFragment
        extends BaseFragment<Presenter.View, Presenter>
        implements Presenter.View,
                   InputDialogFragment.Callback {
    @BindView(R.id.cl_address) ConstraintLayout clAddress;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.tv_label_address) TextView tvLabelAddress;

    @BindView(R.id.cl_mobile) ConstraintLayout clMobile;
    @BindView(R.id.tv_mobile) TextView tvMobile;
    @BindView(R.id.tv_label_mobile) TextView tvLabelMobile;

    @BindView(R.id.rv_delivery_times) RecyclerView rvDeliveryTimes;

    @BindView(R.id.tv_promocode) TextView tvPromocode;

    @BindView(R.id.rv_pay_systems) RecyclerView rvPaySystems;

    @BindView(R.id.rv_balance) RecyclerView rvBalance;

    @BindView(R.id.et_order_note) EditText etOrderNote;

    @BindView(R.id.tv_products_price) TextView tvProductsPrice;
    @BindView(R.id.tv_delivery_price) TextView tvDeliveryPrice;
    @BindView(R.id.tv_total_price) TextView tvTotalPrice;

    @BindView(R.id.cv_sum) CardView cvSum;
    @BindView(R.id.tv_sum) TextView tvSum;

    @BindView(R.id.b_next) Button bNext;

    @BindView(R.id.g_delivery_time) Group gDeliveryTime;
    @BindView(R.id.g_pay_system) Group gPaySystem;

    @BindView(R.id.cl_balance) ConstraintLayout clBalance;

    /**
     * The three adapters live as long as the fragment object, so later setItems and show/hide
     * progress calls from the Presenter update the same lists instead of rebuilding them.
     */
    private OrderStoreDeliveryTimeRecycleViewAdapter orderStoreDeliveryTimeRecycleViewAdapter = new OrderStoreDeliveryTimeRecycleViewAdapter(
            getContext());
    private OrderStorePaySystemRecycleViewAdapter orderStorePaySystemRecycleViewAdapter = new OrderStorePaySystemRecycleViewAdapter(
            getContext());
    private CartBalanceRecycleViewAdapter cartBalanceRecycleViewAdapter = new CartBalanceRecycleViewAdapter(
            getContext());

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_delivery);
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onInitViewModels() {
        super.onInitViewModels();
        // Every view model is requested with the same delivery_navigation id, so all five come
        // from one provider rather than one scoped to this fragment alone.
        getPresenter().setDeliveryViewModel(getViewModelProvider(R.id.delivery_navigation).get(
                DeliveryViewModel.class));
        getPresenter().setMobileNumberViewModel(getViewModelProvider(R.id.delivery_navigation).get(
                MobileNumberViewModel.class));
        getPresenter().setListAddressViewModel(getViewModelProvider(R.id.delivery_navigation).get(
                ListAddressViewModel.class));
        getPresenter().setStoreDeliveryDaysViewModel(getViewModelProvider(R.id.delivery_navigation).get(
                StoreDeliveryDaysViewModel.class));
        getPresenter().setPaySystemViewModel(getViewModelProvider(R.id.delivery_navigation).get(
                PaySystemViewModel.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInitViews() {
        // The super call runs first, then each init method only wires listeners, adapters or input
        // options onto the bound views; none of them loads data.
        super.onInitViews();
        initOnAddressClick();
        initOnMobileClick();
        initDeliveryTimes();
        initOnPromocodeClick();
        initOnNextClick();
        initPaySystems();
        initBalance();
        initNote();
    }

    @SuppressLint("CheckResult")
    private void initOnAddressClick() {
        // Clicks pass through RxUtils.clickThrottle before navigating, so fast repeated taps are
        // meant not to push the address screen several times.
        RxView.clicks(clAddress)
                .compose(RxUtils.clickThrottle())
                .subscribe(ignored -> {
                    // Passes REASON_SELECT_ADDRESS as the reason argument and tags the action with
                    // the delivery graph id, as the other sub-screen navigations here also do.
                    navigateTo(DeliveryFragmentDirections.actionDeliveryFragmentToListAddressFragment(ListAddressFragment.REASON_SELECT_ADDRESS).setNavigationId(R.id.delivery_navigation));
                });
    }

    @SuppressLint("CheckResult")
    private void initOnMobileClick() {
        RxView.clicks(clMobile)
                .compose(RxUtils.clickThrottle())
                .subscribe(ignored -> {
                    navigateTo(DeliveryFragmentDirections.actionDeliveryFragmentToMobileNumberFragment("").setNavigationId(R.id.delivery_navigation));
                });
    }

    private void initDeliveryTimes() {
        rvDeliveryTimes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDeliveryTimes.setAdapter(orderStoreDeliveryTimeRecycleViewAdapter);
        // A store row reports its id and availability; an available store asks the Presenter for
        // its delivery time, while an unavailable one asks for the reason instead.
        orderStoreDeliveryTimeRecycleViewAdapter.setCallback((storeId, isAvailable) -> {
            if (isAvailable) {
                getPresenter().getStoreDeliveryTime(storeId);
            } else {
                getPresenter().getStoreUnAvailableReason(storeId);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void initOnPromocodeClick() {
        // Only opens the dialog; the entered code arrives later in onInputDialogClickOk and is not
        // read here.
        RxView.clicks(tvPromocode)
                .compose(RxUtils.clickThrottle())
                .subscribe(ignored -> openDialog(new InputDialogFragment.Builder()
                        .setTitle(getString(R.string.title_add_promo_hint))
                        .setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                        .build()));
    }

    @SuppressLint("CheckResult")
    private void initOnNextClick() {
        // Each throttled tap asks the Presenter to confirm; the fragment does no validation of its
        // own and reacts only through View methods such as onOrderConfirmed and
        // displayConfirmError.
        RxView.clicks(bNext)
                .compose(RxUtils.clickThrottle())
                .subscribe(ignored -> getPresenter().confirmOrder());
    }

    private void initPaySystems() {
        rvPaySystems.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPaySystems.setAdapter(orderStorePaySystemRecycleViewAdapter);
        orderStorePaySystemRecycleViewAdapter.setCallback((paySystemId, paySystemName) -> {
            // Unlike the other sub-screens, the pay-system navigation takes the graph id as a
            // direct argument together with the chosen id and name, instead of through
            // setNavigationId.
            navigateTo(DeliveryFragmentDirections.actionDeliveryFragmentToPaysystemsNavigation(paySystemId, paySystemName, R.id.delivery_navigation));
        });
    }

    private void initBalance() {
        rvBalance.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBalance.setAdapter(cartBalanceRecycleViewAdapter);
    }

    private void initNote() {
        etOrderNote.setImeOptions(EditorInfo.IME_ACTION_DONE); //ime-done
        etOrderNote.setRawInputType(InputType.TYPE_CLASS_TEXT); //single line.
        // Handles only the Done action; returning false for any other action leaves it to the
        // default handling.
        etOrderNote.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                // Turning focusable off drops the cursor from the note; turning
                // focus-in-touch-mode back on lets a later tap focus and edit it again.
                etOrderNote.setFocusable(false);
                etOrderNote.setFocusableInTouchMode(true);
                return true;
            }
            return false;
        });
    }

    @Override
    public int contentView() {
        return R.layout.fragment_delivery;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Presenter is initialised before the cart is requested, and both run after super so
        // the bound views already exist when results are rendered.
        getPresenter().init();
        getPresenter().getCart();
    }

    @Override
    public void displayStoredDeliveryTime(List<OrderStoreDeliveryTimeUI> orderStoreDeliveryTimeUIS) {
        orderStoreDeliveryTimeRecycleViewAdapter.setItems(orderStoreDeliveryTimeUIS);
    }

    @Override
    public void displayAddress(String address, int color) {
        tvAddress.setText(address);
        // The same color is applied to the address value and its label so the pair always matches.
        ViewsUtils.setTextViewColor(new TextView[]{tvAddress, tvLabelAddress}, color);
    }

    @Override
    public void displayUserPhone(String phone, int color) {
        tvMobile.setText(phone);
        ViewsUtils.setTextViewColor(new TextView[]{tvMobile, tvLabelMobile}, color);
    }

    @Override
    public void displayProductsPrice(String price) {
        tvProductsPrice.setText(price);
    }

    @Override
    public void displayDeliveryPrice(String price) {
        tvDeliveryPrice.setText(price);
    }

    @Override
    public void displayTotalPrice(String price) {
        tvTotalPrice.setText(price);
        // The total is written twice: into the price breakdown and into the sum card, which
        // becomes visible the first time a total is shown.
        cvSum.setVisibility(View.VISIBLE);
        tvSum.setText(price);
    }

    @Override
    public void onCartAddressNoSet() {
        openDialog(new InfoDialogFragment.Builder()
                .setTitle(R.string.dlg_attention_title)
                .setMsg(R.string.dlg_choose_address_first)
                .build());
    }

    @Override
    public void onGetStoreDeliveryTime(long storeId, long addressId) {
        // Opens the delivery-days screen for the given store and address within the delivery
        // graph.
        navigateTo(DeliveryFragmentDirections.actionDeliveryFragmentToStoreDeliveryDaysFragment(
                storeId,
                addressId).setNavigationId(R.id.delivery_navigation));
    }

    @Override
    public void displayStoresPaySystem(List<OrderStorePaySystemUI> items) {
        orderStorePaySystemRecycleViewAdapter.setItems(items);
    }

    @Override
    public void showStoresPaySystem(boolean show) {
        // GONE rather than INVISIBLE, so a hidden pay-system group gives up its layout space.
        gPaySystem.setVisibility(show
                                 ? View.VISIBLE
                                 : View.GONE);
    }

    @Override
    public void displayBalance(List<UserBalansUI> balance) {
        cartBalanceRecycleViewAdapter.setItems(balance);
    }

    @Override
    public void showBalance(boolean show) {
        // Same GONE rule as the pay-system group, applied to the balance block.
        clBalance.setVisibility(show
                                ? View.VISIBLE
                                : View.GONE);
    }

    @Override
    public void displayCouponMassage(String msg) {
        displayMessage(msg);
    }

    @Override
    public void displayCouponError(String msg) {
        openDialog(new InfoDialogFragment.Builder()
                .setTitle(R.string.dlg_error_title)
                .setMsg(msg)
                .build());
    }

    @Override
    public void displayStoreUnAvailableReason(String msg) {
        openDialog(new InfoDialogFragment.Builder()
                .setTitle(R.string.dlg_error_title)
                .setMsg(msg)
                .build());
    }

    @Override
    public void onOrderConfirmed() {
        navigateTo(DeliveryFragmentDirections.actionDeliveryFragmentToOrderConfirmedFragment());
    }

    @Override
    public Observable<String> instructionObservable() {
        // RxTextView.textChanges emits the current text on subscribe and then on every edit;
        // mapping to String hands the Presenter fixed values rather than the live text buffer.
        return RxTextView.textChanges(etOrderNote).map(CharSequence::toString);
    }

    @Override
    public void displayConfirmError(String msg) {
        openDialog(new InfoDialogFragment.Builder()
                .setTitle(R.string.dlg_attention_title)
                .setMsg(msg)
                .build());
    }

    @Override
    public void showOrderStoreDeliveryTimeProgress() {
        orderStoreDeliveryTimeRecycleViewAdapter.showProgress();
    }

    @Override
    public void hideOrderStoreDeliveryTimeProgress() {
        orderStoreDeliveryTimeRecycleViewAdapter.hideProgress();
    }

    @Override
    public void showOrderStorePaySystemsProgress() {
        orderStorePaySystemRecycleViewAdapter.showProgress();
    }

    @Override
    public void hideOrderStorePaySystemsProgress() {
        orderStorePaySystemRecycleViewAdapter.hideProgress();
    }

    @Override
    public void onInputDialogClickOk(InputDialogFragment v, String code) {
        // The code is passed to the Presenter exactly as entered; any trimming or checking is left
        // to it.
        getPresenter().setCoupon(code);
    }

    /**
     * Cancelling needs no action here; no coupon request is made.
     */
    @Override
    public void onInputDialogClickCancel(InputDialogFragment v) {

    }
}
