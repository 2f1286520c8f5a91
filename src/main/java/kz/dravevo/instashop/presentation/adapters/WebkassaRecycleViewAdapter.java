/*
 * Shows a list of title and info text pairs, one row per item, with a divider between rows. Each
 * holder sets its two texts from the item and hides the divider on the row that isLast reports as
 * final. A list of three items therefore shows two dividers.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.WebkassaItemUI;

public class WebkassaRecycleViewAdapter extends BaseRecyclerViewAdapter<WebkassaItemUI> {

    public WebkassaRecycleViewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<WebkassaItemUI> createVH(ViewGroup parent, int viewType) {
        return new ViewHolder(R.layout.view_webkassa_item, parent);
    }

    public class ViewHolder extends BaseViewHolder<WebkassaItemUI> {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void bind(WebkassaItemUI item) {

            tvTitle.setText(item.getTitle());
            tvInfo.setText(item.getInfo());

            // Visibility is set both ways on every bind, because a reused holder may have hidden
            // the divider while it showed an earlier last row.
            vDivider.setVisibility(isLast() ? View.GONE : View.VISIBLE);
        }
    }
}
