/*
 * Shows the stores of one order, each with its name, delivery window start and a status fetched
 * per row, and reports taps by store id. setOrderId must run before rows bind, because every bind
 * passes the stored orderId together with the item id to OrdersInteractor.getOrderStatus. Status
 * values are observed on the main thread and mapped through Mapper into text and an icon. Errors
 * from that stream are dropped.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.OrderStoreUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class OrderStoreRecyclerViewAdapter extends BaseRecyclerViewAdapter<OrderStoreUI> {
    /**
     * Shared by all rows, so one adapter instance shows one order at a time.
     */
    private String orderId;
    private OrderStoreRecyclerViewAdapter.CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onShopSelected(long storeId);
    }


    public OrderStoreRecyclerViewAdapter(final Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<OrderStoreUI> createVH(final ViewGroup parent, final int viewType) {
        return new OrderStoreViewHolder(R.layout.view_shop_in_orders, parent);
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    class OrderStoreViewHolder extends BaseViewHolder<OrderStoreUI> {
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_delivery_option_time)
        TextView tvDeliveryOptionTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        OrderStoreViewHolder(int layout, ViewGroup parent) {
            super(layout, parent);
        }


        @Override
        public void bind(OrderStoreUI item) {
            tvShopName.setText(item.getName());
            tvDeliveryOptionTime.setText(item.getDeliveryOptionWindowStartsAt());
            // Each status emission updates the text and icon in doOnNext; the empty subscribe
            // handlers keep the stream running and discard errors. tvStatus and ivStatus are not
            // reset in bind, so until the first emission a reused holder shows whatever it last
            // held.
            addDisposable
                    (OrdersInteractor.getInstance()
                            .getOrderStatus(orderId, item.getId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<String>() {
                                @Override
                                public void accept(final String state) throws Exception {
                                    tvStatus.setText(Mapper.mapOrderStoreStatus(state));
                                    ivStatus.setImageResource(Mapper.mapOrderStoreStatusIcon(state));
                                }
                            })
                            .subscribe(state -> { }, throwable -> { })
                    );

            // callBack is used without a null check, so setCallBack must have been called before
            // any row can be tapped.
            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> callBack.onShopSelected(item.getId())));
        }
    }

}
