/*
 * Rows are inflated in createVH and filled in bind, which also subscribes to the row's clicks;
 * throttled taps reach whichever callback is set when the tap arrives.
 */
package kz.dravevo.instashop.presentation.fragments.listshop;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.BaseRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.model.CategorySortUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

/**
 * Sort names of a store category; the selected one is green. A tap reports the sort it shows.
 */
public class SortsRecyclerViewAdapter extends BaseRecyclerViewAdapter<CategorySortUI> {

    /**
     * May stay null; taps are then dropped.
     */
    private Callback callback;

    public SortsRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public BaseViewHolder<CategorySortUI> createVH(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout.
        return new SortViewHolder(R.layout.view_sort_item, parent);
    }

    class SortViewHolder extends BaseViewHolder<CategorySortUI> {

        @BindView(R.id.tv_name)
        TextView tvName;

        SortViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void bind(CategorySortUI item) {
            tvName.setText(item.getName());
            // The color is set on every bind, so a recycled row never keeps the previous item's
            // color.
            tvName.setTextColor(ContextCompat.getColor(getContext(),
                    item.isSelected() ? R.color.colorGreen : R.color.colorGrey));

            // Each bind adds a new click subscription to the holder's disposables, and taps pass
            // through RxUtils.clickThrottle before the callback.
            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        // The callback is read when the tap arrives, so one set after binding
                        // still receives it.
                        if (callback != null) {
                            callback.onSortSelected(item);
                        }
                    }));
        }
    }

    public interface Callback {
        void onSortSelected(CategorySortUI sort);
    }
}
