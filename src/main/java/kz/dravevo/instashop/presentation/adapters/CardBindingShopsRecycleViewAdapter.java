/*
 * Shows StoreUI entries as rows with a circular logo and name, hides the divider under the last
 * row, and hands the tapped store to an ItemCallback. Items, holder creation and disposal on
 * recycling come from BaseRecyclerViewAdapter.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.StoreUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class CardBindingShopsRecycleViewAdapter extends BaseRecyclerViewAdapter<StoreUI> {

    /**
     * Used at tap time without a null check, so setCallback must be called before rows are tapped.
     */
    private ItemCallback callback;

    public void setCallback(ItemCallback callback) {
        this.callback = callback;
    }

    public CardBindingShopsRecycleViewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<StoreUI> createVH(ViewGroup parent, int viewType) {
        return new CardBindingShopViewHolder(R.layout.view_shops_card_binding, parent);
    }

    class CardBindingShopViewHolder extends BaseViewHolder<StoreUI> {

        @BindView(R.id.iv_shop_logo)
        ImageView ivShopLogo;

        @BindView(R.id.tv_shop_title)
        TextView tvShopTitle;

        @BindView(R.id.v_divider)
        View vDivider;

        CardBindingShopViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void bind(StoreUI item) {
            // The context comes from the row's item view through the base holder's getContext.
            MyGlideApp.loadCircle(getContext(), item.getLogo(), ivShopLogo);
            tvShopTitle.setText(item.getName());
            // With 5 stores only position 4 hides the divider, since isLast checks against
            // getItemCount() - 1.
            vDivider.setVisibility(isLast() ? View.GONE : View.VISIBLE);
            // Tracked so recycling disposes it; the store passed on tap is the one captured when
            // this row was bound.
            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> callback.onItemClick(item)));
        }
    }

    public interface ItemCallback {
        void onItemClick(StoreUI item);
    }
}
