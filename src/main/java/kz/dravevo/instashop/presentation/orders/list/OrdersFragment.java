/*
 * Shows the user's orders as a paged list, with swipe-to-refresh, a shimmer placeholder while
 * loading, and an empty-state group that has a start-shopping link; it acts as the view for
 * OrdersPresenter. Once the view is ready it asks the presenter to check login, passing whether
 * the view was restored. The OrdersView methods below then show progress, orders, the empty state
 * and errors, or navigate. Each list given to displayOrders goes to the shared OrdersAdapter and
 * is also scanned for an order id passed as a deep-link argument, which is opened at most once per
 * fragment instance.
 */
package kz.dravevo.instashop.presentation.orders.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class OrdersFragment extends BaseFragment<OrdersView, OrdersPresenter> implements OrdersView {

    @BindView(R.id.sv_orders)
    ShimmerView svOrders;
    @BindView(R.id.g_empty_list)
    Group gEmptyList;
    @BindView(R.id.rv_orders)
    RecyclerView rvOrders;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tv_start_shop)
    TextView tvStartShop;
    /**
     * Created with the fragment, so it keeps its list when the view is recreated;
     * onRestoreOrdersList relies on that.
     */
    private OrdersAdapter ordersAdapter = new OrdersAdapter();
    /**
     * Becomes true once the deep-link order has been opened and is never reset, so later lists do
     * not navigate again.
     */
    private boolean deepLinkHandled = false;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_orders);
    }

    @NonNull
    @Override
    public OrdersPresenter createPresenter() {
        return new OrdersPresenter();
    }

    private OrdersFragmentArgs getArgs() {
        return OrdersFragmentArgs.fromBundle(requireArguments());
    }

    @Override
    public void onInitViews() {
        super.onInitViews();

        initSwipeRefresh();
        initOrdersList();
        initOnStartShopClick();
    }

    private void initSwipeRefresh() {
        // The swipe spinner is cleared right after the reload is requested, without waiting for
        // the reload to finish.
        srlRefresh.setOnRefreshListener(() -> {
            getPresenter().reloadOrders();
            srlRefresh.setRefreshing(false);
        });
    }

    private void initOrdersList() {
        rvOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrders.setAdapter(ordersAdapter);
        // Both store-row taps and deep links open an order through navigateToOrder with an order
        // id and a store id.
        ordersAdapter.setOrderClickListener((orderId, storeId) -> navigateToOrder(orderId, storeId));
    }

    private void initOnStartShopClick() {
        RxView.clicks(tvStartShop)
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> navigateToShopDetails())
                .subscribe();
    }

    @Override
    public void onFragmentViewReady(boolean isRestored) {
        super.onFragmentViewReady(isRestored);

        // Login is checked on every view creation, and whether the view is being restored is
        // passed along.
        getPresenter().checkUserLoggedIn(isRestored);
    }

    private String getDeepLinkOrderId() {
        // TODO: если не тут, то где нужно хранить orderId
        return getArgs().getOrderId();
    }

    private void tryNavigateToDeepLinkDestination(PagedList<Order> orders) {
        String deepLinkOrderId = getDeepLinkOrderId();

        // An id of "-1" is treated as no deep link, the same as a missing one.
        if (deepLinkHandled || deepLinkOrderId == null || deepLinkOrderId.equals("-1"))
            return;

        // A match opens the order with its first store's id; any exception during the scan is only
        // printed, and if it comes from that store lookup the flag is already set.
        try {
            for (Order order : orders)
                if (order.getId().equals(deepLinkOrderId)) {
                    deepLinkHandled = true;
                    navigateToOrder(deepLinkOrderId, order.getStores().get(0).getId());
                    break;
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showOrdersProgress() {
        svOrders.show();
    }

    @Override
    public void hideOrdersProgress() {
        svOrders.hide();
    }

    @Override
    public void displayOrders(PagedList<Order> orders) {
        ordersAdapter.submitList(orders);
        // The deep link is tried on every new list until its order has been opened once.
        tryNavigateToDeepLinkDestination(orders);
    }

    @Override
    public void onRestoreOrdersList() {
        // A list kept from before the view was recreated is only redrawn; if there is none, the
        // presenter is asked to load.
        if (ordersAdapter.getItemCount() > 0) {
            ordersAdapter.notifyDataSetChanged();
            hideEmptyList();
        } else {
            getPresenter().loadOrders();
        }
    }

    @Override
    public void showEmptyList() {
        gEmptyList.setVisibility(View.VISIBLE);
        rvOrders.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyList() {
        gEmptyList.setVisibility(View.GONE);
        rvOrders.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayError(Throwable e) {
        // Runs the base error display on the UI thread, whatever thread calls this.
        requireActivity().runOnUiThread(() -> super.displayError(e));
    }

    @Override
    public void navigateToOrder(String orderId, long storeId) {
        navigateTo(OrdersFragmentDirections.actionOrdersFragmentToOrderNavigation(orderId, storeId));
    }

    @Override
    public void navigateToShopDetails() {
        navigateTo(OrdersFragmentDirections.actionOrdersFragmentToShopDetailsFragment());
    }

    @Override
    public void onNavigateToLogin() {
        navigateTo(OrdersFragmentDirections.actionGlobalLoginNavigation());
    }

    @Override
    public void onNavigateUp() {
        navigateUp();
    }

    @Override
    public int contentView() {
        return R.layout.fragment_orders;
    }

}
