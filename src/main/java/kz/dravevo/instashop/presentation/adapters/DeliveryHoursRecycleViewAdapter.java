/*
 * Shows delivery hours in a list and reports taps by adapter position to a registered Callback.
 * createVH inflates each row into a ViewHolder, and bind fills the row from one DeliveryHourUI. An
 * available hour shows its name and price, while an unavailable one shows a not-available label
 * instead. Taps on the info icon and on the whole row pass through a throttling transformer before
 * they reach the callback, and row taps on unavailable hours are dropped.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.DeliveryHourUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class DeliveryHoursRecycleViewAdapter extends BaseRecyclerViewAdapter<DeliveryHourUI> {

    public interface Callback {
        void onDeliveryHourSelected(int position);

        void onDeliveryHourInfo(int position);
    }

    /**
     * This may stay null, since every click handler checks it, so taps made before setCallback are
     * simply ignored.
     */
    private Callback callback;

    public DeliveryHoursRecycleViewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<DeliveryHourUI> createVH(ViewGroup parent, int viewType) {
        return new ViewHolder(R.layout.view_delivery_hour_item, parent, false);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public class ViewHolder extends BaseViewHolder<DeliveryHourUI> {

        public ViewHolder(int layoutRes, ViewGroup parent, boolean attachToRoot) {
            super(layoutRes, parent, attachToRoot);
        }

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_info)
        ImageView ivInfo;
        @BindView(R.id.tv_not_available)
        TextView tvNotAvailable;

        @Override
        public void bind(DeliveryHourUI deliveryHourUI) {
            tvName.setText(deliveryHourUI.getName());
            // getNameColor is treated as a color resource id and resolved against the holder's
            // context.
            tvName.setTextColor(ContextCompat.getColor(getContext(), deliveryHourUI.getNameColor()));
            tvPrice.setText(deliveryHourUI.getPrice());
            // The price and the not-available label take opposite visibility from isAvailable, so
            // exactly one of them is shown.
            tvPrice.setVisibility(deliveryHourUI.isAvailable() ? View.VISIBLE : View.GONE);
            // The info icon needs both isHasInfo and isAvailable, so an unavailable hour never
            // shows it even when it has info.
            ivInfo.setVisibility(deliveryHourUI.isHasInfo() && deliveryHourUI.isAvailable() ? View.VISIBLE : View.GONE);
            tvNotAvailable.setVisibility(deliveryHourUI.isAvailable() ? View.GONE : View.VISIBLE);

            addDisposable(RxView.clicks(ivInfo)
                    .compose(RxUtils.clickThrottle())
                    .doOnNext(o -> {
                        if (callback != null) {
                            // The position is read when the click happens rather than captured at
                            // bind, so it reflects where the row currently sits in the adapter.
                            callback.onDeliveryHourInfo(getAdapterPosition());
                        }
                    }).subscribe());

            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .filter(o -> deliveryHourUI.isAvailable())
                    .subscribe(o -> {
                        if (callback != null) {
                            callback.onDeliveryHourSelected(getAdapterPosition());
                        }
                    }));

        }
    }
}
