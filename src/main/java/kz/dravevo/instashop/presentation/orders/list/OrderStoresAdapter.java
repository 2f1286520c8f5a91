/*
 * Lists the stores of a single order as rows, each showing the store name, the start of its
 * delivery window and a status loaded separately for each row. The order id and click listener
 * must be set before rows are bound, because bind reads both fields. The order id goes with each
 * store id to the status query, and the listener gets the store id when a row is tapped. Both
 * subscriptions of a row are handed to addDisposable.
 */
package kz.dravevo.instashop.presentation.orders.list;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.presentation.adapters.BaseRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.OrderStoreUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class OrderStoresAdapter extends BaseRecyclerViewAdapter<OrderStoreUI> {

    /**
     * Shared by every row; it is null until setOrderId is called and is passed unchanged to each
     * status query.
     */
    private String orderId;
    private OrderStoreClickListener orderStoreClickListener;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStoreClickListener(OrderStoreClickListener orderStoreClickListener) {
        this.orderStoreClickListener = orderStoreClickListener;
    }

    public OrderStoresAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecyclerViewAdapter<OrderStoreUI>.BaseViewHolder<OrderStoreUI> createVH(ViewGroup parent, int viewType) {
        return new OrderStoreViewHolder(R.layout.view_shop_in_orders, parent);
    }


    class OrderStoreViewHolder extends BaseRecyclerViewAdapter<OrderStoreUI>.BaseViewHolder<OrderStoreUI> {

        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_delivery_option_time)
        TextView tvDeliveryOptionTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        OrderStoreViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }

        @Override
        public void bind(OrderStoreUI orderStore) {
            tvShopName.setText(orderStore.getName());
            tvDeliveryOptionTime.setText(orderStore.getDeliveryOptionWindowStartsAt());

            // Status text and icon are set only after the query emits on the main thread; errors
            // are swallowed, so a failed query leaves whatever the row showed before.
            addDisposable(OrdersInteractor.getInstance()
                    .getOrderStatus(orderId, orderStore.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(status -> {
                        tvStatus.setText(Mapper.mapOrderStoreStatus(status));
                        ivStatus.setImageResource(Mapper.mapOrderStoreStatusIcon(status));
                    })
                    .subscribe(status -> { }, throwable -> { }));

            // Taps are throttled by RxUtils.clickThrottle before the listener receives this row's
            // store id.
            addDisposable(
                    RxView.clicks(itemView)
                            .compose(RxUtils.clickThrottle())
                            .subscribe(o -> orderStoreClickListener.onClick(orderStore.getId()))
            );
        }

    }
}
