/*
 * Shows the products of one store within an order as a list with a pinned store header.
 * newInstance stores the order id and store id as arguments. Once the view is created, the
 * presenter loads that store and calls displayOrderProducts, which hands the rows to the adapter.
 * Swipe is turned off here, so the note and remove buttons are not revealed, and tapping a row
 * opens the product screen.
 */
package kz.dravevo.instashop.presentation.orders.order.orderproducts;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.Contract;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.model.CartItemUI;
import kz.dravevo.instashop.presentation.model.OrderItemUI;
import kz.dravevo.instashop.presentation.orders.order.OrderFragmentDirections;
import kz.dravevo.instashop.presentation.views.StickHeaderItemDecoration;

public class OrderProductsFragment extends BaseFragment<OrderProductsView, OrderProductsPresenter> implements OrderProductsView {

    @BindView(R.id.rv_order_shop_product)
    RecyclerView rvOrderShop;

    private OrderItemsAdapter orderItemsAdapter = new OrderItemsAdapter(getContext());

    /**
     * Both values are read back through requireArguments, so the fragment must be built here or be
     * given the same keys.
     */
    public static OrderProductsFragment newInstance(String orderId, long storeId) {
        Bundle arguments = new Bundle();
        OrderProductsFragment fragment = new OrderProductsFragment();
        arguments.putString(Contract.Args.ORDER_ID, orderId);
        arguments.putLong(Contract.Args.STORE_ID, storeId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public OrderProductsPresenter createPresenter() {
        return new OrderProductsPresenter();
    }

    private Bundle getArgs() {
        // requireArguments throws IllegalStateException when no arguments were set.
        return requireArguments();
    }

    private long getStoreId() {
        return getArgs().getLong(Contract.Args.STORE_ID);
    }

    private String getOrderId() {
        return getArgs().getString(Contract.Args.ORDER_ID);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initStoreItems();
    }

    private void initStoreItems() {
        // Set before the adapter is attached, because holders read the flag only when they are
        // created.
        orderItemsAdapter.setSwipeEnabled(false);
        rvOrderShop.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrderShop.setAdapter(orderItemsAdapter);
        // The decoration asks the adapter for header positions, layout and data so it can pin the
        // current store at the top.
        rvOrderShop.addItemDecoration(new StickHeaderItemDecoration(orderItemsAdapter));
        orderItemsAdapter.setOrderItemClickListener(new OrderItemClickListener() {
            @Override
            public void onSelected(OrderItemUI orderItem) {
                navigateToProduct(orderItem);
            }

            // Note and remove do nothing on this screen.
            @Override
            public void onNoteAdded(OrderItemUI orderItem) {

            }

            @Override
            public void onRemoved(OrderItemUI orderItem) {

            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the load; the result arrives later through displayOrderProducts.
        getPresenter().getOrderProducts(getOrderId(), getStoreId());
    }

    @Override
    public void displayOrderProducts(List<CartItemUI> cartItems) {
        // Replaces the adapter's rows with the store row and product rows built by the presenter.
        orderItemsAdapter.setItems(cartItems);
    }

    private void navigateToProduct(OrderItemUI orderItem) {
        // Passes the product id, name, both icons and the out-of-stock flag to the product screen
        // with the navigation action.
        navigateTo(OrderFragmentDirections.actionOrderFragmentToProductFragment(
                orderItem.getProductUI().getId()
        ).setName(orderItem.getProductUI().getName()
        ).setIcon(orderItem.getProductUI().getIcon()
        ).setIconLarge(orderItem.getProductUI().getIconLarge()
        ).setIsOutOfStock(orderItem.getProductUI().isOutOfStock())
        );
    }

    @Override
    public int contentView() {
        return R.layout.fragment_order_products;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }
}
