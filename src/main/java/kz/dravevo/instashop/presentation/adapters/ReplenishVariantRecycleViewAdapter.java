/*
 * Shows plain strings as tappable rows. Each bind sets the text, hides the divider under the last
 * row, and registers a throttled click subscription with addDisposable. That subscription reports
 * the row's current adapter position to the CallBack that is set at click time.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.utils.RxUtils;

/**
 * Ways to top up the account, one text row each; a tap reports the row's position.
 */
public class ReplenishVariantRecycleViewAdapter extends BaseRecyclerViewAdapter<String> {

    private CallBack callBack;

    public ReplenishVariantRecycleViewAdapter(Context context) {
        super(context);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public BaseViewHolder<String> createVH(ViewGroup parent, int viewType) {
        return new ViewHolder(R.layout.view_replenish_variant_item, parent);
    }

    public class ViewHolder extends BaseViewHolder<String> {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void bind(String item) {
            tvName.setText(item);
            // isLast comes from the base holder, so the divider only sits between rows: with three
            // items, rows 0 and 1 show it and row 2 hides it. Both states are set because a
            // recycled holder may still carry the other one.
            vDivider.setVisibility(isLast() ? View.GONE : View.VISIBLE);

            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        if (callBack != null) {
                            // Only the position is reported, not the string, so the receiver looks
                            // the variant up in its own list; NO_POSITION (-1) can arrive if the
                            // row was just removed.
                            callBack.onReplenishSelected(getAdapterPosition());
                        }
                    }));
        }
    }

    public interface CallBack {
        void onReplenishSelected(int position);
    }
}
