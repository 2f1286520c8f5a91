/*
 * Lists stores with their delivery times and can swap each row's time for a progress indicator
 * while a load runs. The single showProgress flag is shared by every holder. showProgress and
 * hideProgress set the flag and then rebind all rows. bind reads that flag together with one
 * OrderStoreDeliveryTimeUI. A throttled row tap reports the store's id and availability to the
 * Callback instead of its position.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.ProgressView;
import kz.dravevo.instashop.presentation.model.OrderStoreDeliveryTimeUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.utils.ViewsUtils;

public class OrderStoreDeliveryTimeRecycleViewAdapter extends BaseRecyclerViewAdapter<OrderStoreDeliveryTimeUI> implements ProgressView {

    public interface Callback {
        void onStoreSelected(long storeId, boolean isAvailable);
    }

    private Callback callback;

    /**
     * This is one flag for the whole adapter, so progress is shown on every row at once, never on
     * a single row.
     */
    private boolean showProgress = false;

    public OrderStoreDeliveryTimeRecycleViewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<OrderStoreDeliveryTimeUI> createVH(ViewGroup parent, int viewType) {
        return new ViewHolder(R.layout.view_order_store_delivery_time_item, parent, false);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void showProgress() {
        showProgress = true;
        // Rebinding every row is what applies the new flag, because the holders read it only
        // inside bind.
        notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {
        showProgress = false;
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder<OrderStoreDeliveryTimeUI> {

        public ViewHolder(int layoutRes, ViewGroup parent, boolean attachToRoot) {
            super(layoutRes, parent, attachToRoot);
        }

        @BindView(R.id.tv_store)
        TextView tvStore;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.v_divider)
        View vDivider;
        @BindView(R.id.rl_progress)
        RelativeLayout rlProgress;

        @Override
        public void bind(OrderStoreDeliveryTimeUI orderStoreDeliveryTimeUI) {
            // The progress indicator and the time take opposite visibility from the flag, while
            // the store name stays visible in both states.
            rlProgress.setVisibility(showProgress ? View.VISIBLE : View.GONE);
            tvStore.setText(orderStoreDeliveryTimeUI.getStore());
            tvTime.setText(orderStoreDeliveryTimeUI.getDeliveryTime());
            tvTime.setVisibility(!showProgress ? View.VISIBLE : View.GONE);
            // The same color value is applied to both the time and the store name.
            ViewsUtils.setTextViewColor(new TextView[]{tvTime, tvStore}, orderStoreDeliveryTimeUI.getDeliveryTimeColor());
            // The last row hides its divider but keeps its space. With 3 items, position 2 gets
            // INVISIBLE and positions 0 and 1 get VISIBLE.
            vDivider.setVisibility(getAdapterPosition() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (callback != null) {
                                // Unavailable stores are reported too, with their availability
                                // passed along, so the callback decides what to do. Nothing is
                                // filtered here.
                                callback.onStoreSelected(orderStoreDeliveryTimeUI.getId(), orderStoreDeliveryTimeUI.isAvailable());
                            }
                        }
                    }));
        }
    }
}
