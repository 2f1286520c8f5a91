/*
 * Shows bound cards by their masked number in one of two modes chosen by isSelectable. When true,
 * each row shows an arrow, and a tap reports the position and card through CardCallback; when
 * false, each row shows a delete icon. Delete taps are subscribed in both modes and go to the same
 * callback.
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
import kz.dravevo.instashop.presentation.model.BindingsCardUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class CardShopRecycleViewAdapter extends BaseRecyclerViewAdapter<BindingsCardUI> {

    /**
     * Used without a null check in both click handlers, so it must be set before rows are tapped.
     */
    private CardCallback callback;
    /**
     * Read only in bind, so a change affects rows bound afterward; setItems, which calls
     * notifyDataSetChanged, rebinds the visible rows.
     */
    private boolean isSelectable = false;

    public CardShopRecycleViewAdapter(Context context) {
        super(context);
    }

    public void setCallback(CardCallback callback) {
        this.callback = callback;
    }

    public void setSelectable(boolean selectable) {
        this.isSelectable = selectable;
    }

    @Override
    public BaseViewHolder<BindingsCardUI> createVH(ViewGroup parent, int viewType) {
        return new CardShopViewHolder(R.layout.view_card, parent);
    }

    class CardShopViewHolder extends BaseViewHolder<BindingsCardUI> {

        @BindView(R.id.tv_card_number)
        TextView tvCardNumber;

        @BindView(R.id.iv_delete_card)
        ImageView ivDeleteCard;

        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        CardShopViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void bind(BindingsCardUI item) {
            tvCardNumber.setText(item.getMaskedPan());
            // Arrow and delete icon are never shown together: selectable gives arrow VISIBLE and
            // delete GONE, otherwise the reverse.
            ivArrow.setVisibility(isSelectable ? View.VISIBLE : View.GONE);
            ivDeleteCard.setVisibility(isSelectable ? View.GONE : View.VISIBLE);

            // In the non-selectable mode no row-click subscription is made, so tapping the row
            // does nothing.
            if (isSelectable) {
                addDisposable(RxView.clicks(itemView)
                        .compose(RxUtils.clickThrottle())
                        .subscribe(o -> callback.onItemClick(getAdapterPosition(), item)));
            }
            // Subscribed in both modes, but a GONE view receives no touches, so this fires only
            // when the delete icon is visible.
            addDisposable(RxView.clicks(ivDeleteCard)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> callback.onDeleteClick(item)));
        }
    }

    public interface CardCallback {
        void onItemClick(int position, BindingsCardUI item);

        void onDeleteClick(BindingsCardUI item);
    }
}
