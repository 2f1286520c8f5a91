/*
 * Shows UserBalansUI entries as rows with store name and balance, with no click handling, so no
 * subscriptions are added and the dispose run on recycling has nothing to clear.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.UserBalansUI;

public class CartBalanceRecycleViewAdapter extends BaseRecyclerViewAdapter<UserBalansUI> {


    public CartBalanceRecycleViewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<UserBalansUI> createVH(ViewGroup parent, int viewType) {
        // Calls the three-argument constructor with attachToParent false, because RecyclerView
        // adds the row view itself.
        return new ViewHolder(R.layout.view_cart_balance_item, parent, false);
    }

    public class ViewHolder extends BaseViewHolder<UserBalansUI> {

        @BindView(R.id.tv_shop_name)
        TextView tvShopName;

        @BindView(R.id.tv_points)
        TextView tvPoints;

        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(int viewToInflate, ViewGroup parent, boolean attachToParent) {
            super(viewToInflate, parent, attachToParent);
        }

        @Override
        public void bind(UserBalansUI item) {
            tvShopName.setText(item.getStoreName());
            tvPoints.setText(item.getBalance());
            // Same test as isLast: with 5 balances only position 4 hides its divider.
            vDivider.setVisibility(getAdapterPosition() == (getItemCount() - 1) ? View.GONE : View.VISIBLE);
        }
    }
}
