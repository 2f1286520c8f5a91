/*
 * Lists order stores with the payment system chosen for each and reports a tap on a usable store
 * row through Callback. The showProgress flag is shared by every row, and each bind reads it.
 * showProgress and hideProgress set the flag and call notifyDataSetChanged so all visible rows
 * rebind. Each bind decides which of the payment-system, error and progress views show, colours
 * the texts, and subscribes to throttled clicks on the row. Rows whose item has an error ignore
 * taps.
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
import io.reactivex.functions.Predicate;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.ProgressView;
import kz.dravevo.instashop.presentation.model.OrderStorePaySystemUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.utils.ViewsUtils;

public class OrderStorePaySystemRecycleViewAdapter extends BaseRecyclerViewAdapter<OrderStorePaySystemUI> implements ProgressView {

    private Callback callback;
    /**
     * Setting this field alone changes nothing on screen; rows pick it up only when they rebind.
     */
    private boolean showProgress = false;

    public OrderStorePaySystemRecycleViewAdapter(final Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<OrderStorePaySystemUI> createVH(final ViewGroup parent, final int viewType) {
        return new ViewHolder(R.layout.view_order_store_pay_system_item, parent, false);
    }

    /**
     * May stay null; the click handler checks for null before calling it.
     */
    public void setCallback(final Callback callback) {
        this.callback = callback;
    }

    @Override
    public void showProgress() {
        showProgress = true;
        notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {
        showProgress = false;
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder<OrderStorePaySystemUI> {
        @BindView(R.id.tv_store)
        TextView tvStore;
        @BindView(R.id.tv_pay_system)
        TextView tvPaySystem;
        @BindView(R.id.tv_error)
        TextView tvError;
        @BindView(R.id.v_divider)
        View vDivider;
        @BindView(R.id.rl_progress)
        RelativeLayout rlProgress;

        public ViewHolder(final int layoutRes, final ViewGroup parent, final boolean attachToParent) {
            super(layoutRes, parent, attachToParent);
        }

        @Override
        public void bind(final OrderStorePaySystemUI item) {
            // With showProgress true, the progress view is visible and both the payment system and
            // the error are hidden, whatever the item holds. With it false, the item with an error
            // shows only tvError, and an item without one shows only tvPaySystem.
            rlProgress.setVisibility(showProgress ? View.VISIBLE : View.GONE);
            if (showProgress) {
                tvPaySystem.setVisibility(View.GONE);
                tvError.setVisibility(View.GONE);
            } else {
                tvPaySystem.setVisibility(item.isHasError() ? View.GONE : View.VISIBLE);
                tvError.setVisibility(item.isHasError() ? View.VISIBLE : View.GONE);
            }
            // All three texts are set whatever their visibility, so a later rebind only has to
            // flip visibility.
            tvStore.setText(item.getStore());
            tvPaySystem.setText(item.getPaySystem());
            tvError.setText(item.getError());
            ViewsUtils.setTextViewColor(new TextView[]{tvStore, tvPaySystem}, item.getColor());
            // Only the final row hides its divider. With 4 items, position 3 equals getItemCount()
            // - 1 and gets INVISIBLE, which keeps the divider's space, unlike GONE.
            vDivider.setVisibility(getAdapterPosition() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

            // The filter reads isHasError from the item captured at bind time, so a tap on an
            // error row is dropped before the callback. The callback field is read when the tap
            // arrives, so a callback set after binding is still used.
            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .filter(new Predicate<Object>() {
                        @Override
                        public boolean test(final Object o) throws Exception {
                            return !item.isHasError();
                        }
                    })
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(final Object o) throws Exception {
                            if (callback != null) {
                                callback.onStoreSelected(item.getStoreId(), item.getStore());
                            }
                        }
                    }));
        }
    }

    /**
     * Receives the id and display name of the tapped store.
     */
    public interface Callback {
        void onStoreSelected(long shopId, String shopName);
    }
}
