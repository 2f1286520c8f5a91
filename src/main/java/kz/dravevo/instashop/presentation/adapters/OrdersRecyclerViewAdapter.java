/*
 * Lists orders, each row showing its id and total price above a nested list of that order's
 * stores. Every holder owns one OrderStoreRecyclerViewAdapter created with it. bind repoints that
 * inner adapter at the current order's id and stores, so a recycled row reuses the same inner
 * adapter. Store taps from the inner list reach this adapter's CallBack with the order id added.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.OrderUI;

public class OrdersRecyclerViewAdapter extends BaseRecyclerViewAdapter<OrderUI> {
    /**
     * One pool shared by every nested store list, so store rows can be reused across order rows.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    private CallBack callBack;

    public OrdersRecyclerViewAdapter(final Context context) {
        super(context);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public BaseViewHolder<OrderUI> createVH(final ViewGroup parent, final int viewType) {
        return new OrderViewHolder(R.layout.view_order_list, parent);
    }

    class OrderViewHolder extends BaseViewHolder<OrderUI> {
        @BindView(R.id.tv_orders_num)
        TextView tvOrdersNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rv_shops)
        RecyclerView rvShops;

        private OrderStoreRecyclerViewAdapter adapter;

        OrderViewHolder(int layout, ViewGroup parent) {
            super(layout, parent);
            adapter = new OrderStoreRecyclerViewAdapter(getContext());
        }


        @Override
        public void bind(OrderUI orderUI) {
            tvOrdersNum.setText(String.valueOf(orderUI.getId()));
            tvPrice.setText(orderUI.getTotalPrice());
            // A new LinearLayoutManager is attached on every bind, including rebinds of a recycled
            // holder.
            rvShops.setRecycledViewPool(viewPool);
            rvShops.setLayoutManager(new LinearLayoutManager(getContext()));
            rvShops.setAdapter(adapter);


            // The order id is set before the items, so store rows binding from setItems query
            // status for this order.
            adapter.setOrderId(orderUI.getId());
            adapter.setItems(orderUI.getOrderStores());
            adapter.setCallBack(new OrderStoreRecyclerViewAdapter.CallBack() {
                @Override
                public void onShopSelected(long storeId) {
                    // The outer callBack is read at tap time with no null check, so it must be set
                    // before a store is tapped.
                    callBack.onStoreSelected(orderUI.getId(),storeId);
                }
            });
        }

    }

    public interface CallBack {
        void onStoreSelected(String orderId,long orderStoreId);
    }
}
