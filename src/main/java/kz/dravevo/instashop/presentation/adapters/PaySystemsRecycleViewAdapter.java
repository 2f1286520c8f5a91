/*
 * Lists payment systems by name and reports the tapped row by its adapter position through
 * Callback. Each bind sets the name, hides the divider on the last row using isLast, and registers
 * a throttled click stream on the whole row with addDisposable.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.PaySystemUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class PaySystemsRecycleViewAdapter extends BaseRecyclerViewAdapter<PaySystemUI> {

    /**
     * Optional; taps are ignored while it is null.
     */
    private Callback callback;

    public PaySystemsRecycleViewAdapter(final Context context) {
        super(context);
    }

    public void setCallback(final Callback callback) {
        this.callback = callback;
    }

    @Override
    public BaseViewHolder<PaySystemUI> createVH(final ViewGroup parent, final int viewType) {
        return new ViewHolder(R.layout.view_pay_system_item, parent, false);
    }

    public class ViewHolder extends BaseViewHolder<PaySystemUI> {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(final int layoutRes, final ViewGroup parent, final boolean attachToParent) {
            super(layoutRes, parent, attachToParent);
        }

        @Override
        public void bind(final PaySystemUI item) {
            tvName.setText(item.getName());

            // GONE removes the divider's space on the last row, unlike the INVISIBLE used in the
            // store payment list.
            vDivider.setVisibility(isLast() ? View.GONE : View.VISIBLE);

            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(final Object o) throws Exception {
                            if (callback != null) {
                                // The position is read when the click arrives, not at bind time,
                                // so it reflects the row's current place. RecyclerView reports
                                // NO_POSITION (-1) while a layout update is pending, and that
                                // value would be passed on.
                                callback.onPaySystemSelected(getAdapterPosition());
                            }
                        }
                    }));
        }
    }

    public interface Callback {
        void onPaySystemSelected(int position);
    }
}
