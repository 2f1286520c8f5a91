package kz.dravevo.instashop.presentation.orders.order;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import kz.dravevo.instashop.OrderNavigationArgs;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;

/**
 * Order screen of the order_navigation graph: a status tab and a products tab for one store of
 * the order. The status tab asks this screen to offer the receipt when the order has one.
 */
public class OrderFragment extends BaseFragment<OrderView, OrderPresenter>
        implements OrderView, ReceiptCallback {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_pager)
    ViewPager viewPager;

    private MenuItem receiptItem;

    @NonNull
    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public int contentView() {
        return R.layout.fragment_order;
    }

    private OrderNavigationArgs getArgs() {
        return OrderNavigationArgs.fromBundle(requireArguments());
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initPager();
        initReceiptItem();
    }

    private void initPager() {
        // The tabs are child fragments, so getParentFragment() in them is this screen.
        viewPager.setAdapter(new OrderPagerAdapter(requireContext(), getChildFragmentManager(),
                getArgs().getOrderId(), getArgs().getStoreId()));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The receipt item stays hidden until the status tab calls showReceipt.
     */
    private void initReceiptItem() {
        receiptItem = getMenu().add(R.string.title_cash_receipt);
        receiptItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        receiptItem.setVisible(false);
        receiptItem.setOnMenuItemClickListener(item -> {
            navigateTo(OrderFragmentDirections.actionOrderFragmentToOrderReceiptFragment(
                    getArgs().getOrderId(), getArgs().getStoreId()));
            return true;
        });
    }

    @Override
    public void onFragmentViewReady(boolean isRestored) {
        super.onFragmentViewReady(isRestored);
        // The local copy of the order is refreshed once; the tabs that read it locally update
        // when it is saved.
        if (!isRestored) {
            getPresenter().getOrder(getArgs().getOrderId());
        }
    }

    /**
     * The refreshed order reaches the tabs through the local store, so nothing is drawn here.
     */
    @Override
    public void displayOrder() {
    }

    @Override
    public void showReceipt() {
        if (receiptItem != null) {
            receiptItem.setVisible(true);
        }
    }

    @Override
    public void hideReceipt() {
        if (receiptItem != null) {
            receiptItem.setVisible(false);
        }
    }
}
