/*
 * Shows one store's share of an order (status, address, payment, rating and a single action
 * button) and routes the user's actions back to the presenter. The order id and store id come from
 * the fragment arguments and are handed to the presenter once the view exists. The presenter
 * answers through the view methods below, which only toggle visibility, fill text or navigate. The
 * payment-choice view model is scoped to the order navigation graph, so the payment screens and
 * the presenter share one instance. Receipt visibility is delegated to the parent fragment.
 */
package kz.dravevo.instashop.presentation.orders.order.orderstatus;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.fragments.paysystems.PaySystemViewModel;
import kz.dravevo.instashop.presentation.orders.order.OrderFragmentDirections;
import kz.dravevo.instashop.presentation.orders.order.ReceiptCallback;
import kz.dravevo.instashop.presentation.utils.IntentUtils;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class OrderStatusFragment extends BaseFragment<OrderStatusView, OrderStatusPresenter> implements OrderStatusView {

    /**
     * Bundle keys written by newInstance and read back by getOrderId and getStoreId; both sides
     * must use the same key.
     */
    private static final String ARG_ORDER_ID = "order_id";
    private static final String ARG_STORE_ID = "store_id";

    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_change_pay_method)
    TextView tvChangePayMethod;
    @BindView(R.id.ll_rating)
    LinearLayout llRating;
    @BindView(R.id.rb_rating)
    RatingBar rbRating;
    @BindView(R.id.tv_rating)
    TextView tvRating;
    @BindView(R.id.btn_order)
    Button btnOrder;

    public OrderStatusFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with its order and store ids in the arguments, so the values survive the
     * fragment being recreated by the system.
     */
    public static OrderStatusFragment newInstance(String orderId, long storeId) {
        Bundle args = new Bundle();
        OrderStatusFragment fragment = new OrderStatusFragment();
        args.putString(ARG_ORDER_ID, orderId);
        args.putLong(ARG_STORE_ID, storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public OrderStatusPresenter createPresenter() {
        return new OrderStatusPresenter();
    }

    /**
     * Получить аргументы
     */
    private Bundle getArgs() {
        // requireArguments throws IllegalStateException when the fragment was created without
        // newInstance and so has no arguments.
        return requireArguments();
    }

    /**
     * Id магазина
     *
     * @return id
     */
    private long getStoreId() {
        // Bundle.getLong yields 0 when the key is absent, and the presenter then matches no store
        // part with that id.
        return getArgs().getLong(ARG_STORE_ID);
    }

    /**
     * Id заказа
     *
     * @return id
     */
    private String getOrderId() {
        return getArgs().getString(ARG_ORDER_ID);
    }

    @Override
    public int contentView() {
        return R.layout.fragment_order_status;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getProgressColor() {
        return R.color.colorWhite;
    }

    @Override
    public void onInitViewModels() {
        super.onInitViewModels();
        // The presenter reads this view model once the order has loaded (checkPaySystem) and when
        // opening payment choices, so it has to be set before those calls run.
        PaySystemViewModel paySystemViewModel =
                getViewModelProvider(R.id.order_navigation).get(PaySystemViewModel.class);
        getPresenter().setPaySystemViewModel(paySystemViewModel);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the order load; every later UI update comes from the presenter's callbacks.
        getPresenter().getOrder(getOrderId(), getStoreId());
    }

    @Override
    public void showReceipt() {
        // Only a parent implementing ReceiptCallback can show the receipt; with any other parent,
        // or none, the call does nothing.
        if (getParentFragment() instanceof ReceiptCallback) {
            ((ReceiptCallback) getParentFragment()).showReceipt();
        }
    }

    @Override
    public void hideReceipt() {
        if (getParentFragment() instanceof ReceiptCallback) {
            ((ReceiptCallback) getParentFragment()).hideReceipt();
        }
    }

    @Override
    public void displayStatus(String status, @DrawableRes int icon) {
        ivStatus.setImageResource(icon);
        tvStatus.setText(status);
        tvStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayAddress(String address) {
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setText(address);
    }

    @Override
    public void displayPayment(String payment) {
        tvPay.setVisibility(View.VISIBLE);
        tvPayMethod.setText(payment);
        tvPayMethod.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePayment() {
        tvPay.setVisibility(View.GONE);
        tvPayMethod.setVisibility(View.GONE);
    }

    @Override
    public void showChangePayment() {
        tvChangePayMethod.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideChangePayment() {
        tvChangePayMethod.setVisibility(View.GONE);
    }

    @Override
    public Observable<Object> initChangePaymentClickObserver() {
        // Returns a throttled stream of clicks; the presenter subscribes to it and decides what a
        // click does.
        return RxView.clicks(tvChangePayMethod).compose(RxUtils.clickThrottle());
    }

    @Override
    public void displayRating(long shipmentId, float rating, String textShopper, String textDriver,
                              String textApp) {
        // The rating is set before the listener is attached, so putting in the loaded value does
        // not count as a new rating.
        rbRating.setRating(rating);
        llRating.setVisibility(View.VISIBLE);
        // A rating of 4 or more is submitted at once, e.g. 4.5 goes to rateOrder; anything lower,
        // e.g. 3, opens the rating screen instead.
        rbRating.setOnRatingBarChangeListener((ratingBar, newRating, fromUser) -> {
            if (newRating >= 4) {
                getPresenter().rateOrder(shipmentId, newRating, textShopper, textDriver, textApp);
            } else {
                getPresenter().onRateOrder(shipmentId, newRating, textShopper, textDriver, textApp);
            }
        });
        // Tapping the text opens the rating screen with whatever the bar currently shows, with no
        // submission.
        tvRating.setOnClickListener(view ->
                getPresenter().onRateOrder(shipmentId, rbRating.getRating(), textShopper, textDriver,
                        textApp));
    }

    @Override
    public void hideRating() {
        llRating.setVisibility(View.GONE);
    }

    @Override
    public void onOrderRated() {
        // After a rating is saved, asks Play Core for an in-app review; if the request fails,
        // nothing is shown and no error reaches the user.
        ReviewManager manager = ReviewManagerFactory.create(requireContext());
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(getActivity(), reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                    // Nothing to do once the flow has finished
                });
            }
        });
    }

    @Override
    public void showOrderButton() {
        btnOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public Observable<Object> initOrderButtonClickObserver(String text) {
        // The caller supplies the label because one button serves as cancel, repeat or call,
        // depending on the order status.
        btnOrder.setText(text);
        return RxView.clicks(btnOrder).compose(RxUtils.clickThrottle());
    }

    @Override
    public void onOrderCanceled() {
        navigateUp();
    }

    @Override
    public void onOrderRepeated() {
        navigateTo(OrderFragmentDirections.actionOrderFragmentToCartFragment());
    }

    @Override
    public void onOpenPaySystems(long storeId, String storeName) {
        // Also passes the order navigation graph id, the same graph that scopes the shared
        // PaySystemViewModel.
        navigateTo(OrderFragmentDirections.actionOrderFragmentToPaysystemsNavigation(
                storeId, storeName, R.id.order_navigation));
    }

    @Override
    public void onRateOrder(long shipmentId, float rating, String textShopper, String textDriver,
                            String textApp) {
        navigateTo(OrderFragmentDirections.actionOrderFragmentToRateOrderFragment(
                shipmentId, rating, textShopper, textDriver, textApp));
    }

    @Override
    public void onShopperCall(String phone) {
        // Hands the number to IntentUtils to start a phone call.
        IntentUtils.phoneCall(requireContext(), phone);
    }
}
