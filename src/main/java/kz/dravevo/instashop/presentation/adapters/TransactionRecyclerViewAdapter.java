/*
 * Shows point transactions as display-only rows. createVH builds one holder type for every row,
 * and bind copies the title, date and points text from the model and tints the points with a
 * colour resolved from the row's context. No click handling is registered.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.TransactionUI;

/**
 * Point transactions: title, date and the signed points in the transaction's colour.
 */
public class TransactionRecyclerViewAdapter extends BaseRecyclerViewAdapter<TransactionUI> {

    public TransactionRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<TransactionUI> createVH(ViewGroup parent, int viewType) {
        return new TransactionViewHolder(R.layout.view_transaction_item, parent);
    }

    class TransactionViewHolder extends BaseViewHolder<TransactionUI> {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_points)
        TextView tvPoints;

        TransactionViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void bind(TransactionUI item) {
            tvTitle.setText(item.getTitle());
            tvDate.setText(item.getDate());
            tvPoints.setText(item.getPoints());
            // getColor is used as a colour resource id and resolved by ContextCompat.getColor,
            // which throws Resources.NotFoundException for an id that is not a colour resource.
            tvPoints.setTextColor(ContextCompat.getColor(getContext(), item.getColor()));
        }
    }
}
