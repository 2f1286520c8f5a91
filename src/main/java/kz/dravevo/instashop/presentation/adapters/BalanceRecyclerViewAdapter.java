/*
 * Shows UserBalansUI entries as rows with store name and balance, hides the divider under the last
 * row, and passes the tapped item to a ClickCallback. Items, holder creation and recycling come
 * from BaseRecyclerViewAdapter.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.UserBalansUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class BalanceRecyclerViewAdapter extends BaseRecyclerViewAdapter<UserBalansUI> {

    /**
     * Used at tap time without a null check, so setCallback must be called before any row can be
     * tapped.
     */
    private ClickCallback callback;

    public BalanceRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public BaseViewHolder<UserBalansUI> createVH(ViewGroup parent, int viewType) {
        return new PromoShopsViewHolder(R.layout.view_balance_item, parent);
    }

    class PromoShopsViewHolder extends BaseViewHolder<UserBalansUI> {

        @BindView(R.id.tv_shop_name)
        TextView tvShopName;

        @BindView(R.id.tv_points)
        TextView tvPoints;

        @BindView(R.id.v_divider)
        View vDivider;

        PromoShopsViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void bind(UserBalansUI item) {
            // isLast compares the adapter position with getItemCount() - 1; with 3 items only the
            // row at position 2 hides its divider.
            vDivider.setVisibility(isLast() ? View.GONE : View.VISIBLE);
            tvShopName.setText(item.getStoreName());
            tvPoints.setText(item.getBalance());
            // The subscription is tracked so recycling disposes it; the item passed on tap is the
            // one captured when this row was bound.
            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> callback.onItemClick(item)));
        }
    }


    public interface ClickCallback {
        void onItemClick(UserBalansUI item);
    }
}
