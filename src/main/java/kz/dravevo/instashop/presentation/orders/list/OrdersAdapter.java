/*
 * Shows a paged list of orders, each row holding its number, total price and a nested list of the
 * order's stores. Each bind maps the Order to an OrderUI and builds a fresh OrderStoresAdapter
 * that gets the order id and its stores. A tap on a store reaches this adapter's
 * OrderClickListener with the order id and that store id, so the listener has to be set before
 * rows are tapped.
 */
package kz.dravevo.instashop.presentation.orders.list;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.presentation.adapters.BasePagedListAdapter;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.OrderUI;

public class OrdersAdapter extends BasePagedListAdapter<Order> {

    private OrderClickListener orderClickListener;

    public void setOrderClickListener(OrderClickListener orderClickListener) {
        this.orderClickListener = orderClickListener;
    }

    public OrdersAdapter() {
        // Orders count as the same item when their ids are equal, and their contents are always
        // reported equal, so the diff by itself never rebinds the row of an order whose id stays.
        super(new DiffUtil.ItemCallback<Order>() {
            @Override
            public boolean areItemsTheSame(@NonNull Order oldItem, @NonNull Order newItem) {
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Order oldItem, @NonNull Order newItem) {
                return true;
            }
        });
    }

    @Override
    public BasePagedListAdapter<Order>.BaseViewHolder<Order> createHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(R.layout.view_order_list, parent);
    }

    @Override
    public void onCurrentListChanged(@Nullable PagedList<Order> previousList, @Nullable PagedList<Order> currentList) {
        super.onCurrentListChanged(previousList, currentList);

        // Every row is rebound whenever a new list becomes current, and this is how changed order
        // contents reach the screen.
        notifyDataSetChanged();
    }

    class OrderViewHolder extends BasePagedListAdapter<Order>.BaseViewHolder<Order> {

        @BindView(R.id.tv_orders_num)
        TextView tvOrdersNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rv_shops)
        RecyclerView rvShops;

        OrderViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent, false);
        }

        @Override
        public void bind(Order order) {
            OrderUI orderUI = Mapper.mapOrder(order);
            tvOrdersNum.setText(String.valueOf(orderUI.getId()));
            tvPrice.setText(orderUI.getTotalPrice());
            // A new layout manager and nested adapter are created on every bind, so a recycled row
            // never keeps the previous order's stores.
            rvShops.setLayoutManager(new LinearLayoutManager(getContext()));
            final OrderStoresAdapter orderStoresAdapter = new OrderStoresAdapter(getContext());
            orderStoresAdapter.setOrderId(orderUI.getId());
            orderStoresAdapter.setItems(orderUI.getOrderStores());
            orderStoresAdapter.setOrderStoreClickListener(storeId -> orderClickListener.onClick(orderUI.getId(), storeId));
            rvShops.setAdapter(orderStoresAdapter);
        }

    }
}
