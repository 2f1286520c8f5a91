/*
 * Lists stores as tappable cards. Each holder colours its card with the store's background colour
 * and loads the store logo as a circle, passing a placeholder drawable. Taps on the whole row are
 * throttled and reported to the shop callback together with the bound store. The callback can be
 * set at any time, because it is read only when a click arrives.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.StoreUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class StoreBottomSheetRecyclerViewAdapter extends BaseRecyclerViewAdapter<StoreUI> {

    private ShopCallback callback;

    public void setCallback(ShopCallback callback) {
        this.callback = callback;
    }

    public StoreBottomSheetRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<StoreUI> createVH(ViewGroup parent, int viewType) {
        return new StoreViewHolder(R.layout.view_shop_item_filter, parent);
    }

    class StoreViewHolder extends BaseViewHolder<StoreUI> {

        @BindView(R.id.iv_shop)
        ImageView ivShop;
        @BindView(R.id.cv_card)
        CardView cvCard;

        StoreViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void bind(StoreUI storeUI) {
            cvCard.setCardBackgroundColor(storeUI.getBackgroundColor());
            MyGlideApp.loadCircle(getContext(), storeUI.getLogo(), ivShop, R.drawable.ic_placeholder);

            // Clicks on the whole item view, not just the logo, trigger the callback, and the
            // subscription is kept through addDisposable.
            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        // With no callback set the click is ignored, and a callback set or
                        // replaced after binding is still used.
                        if (callback != null)
                            callback.onShopClick(storeUI);
                    }));
        }
    }

    public interface ShopCallback {
        void onShopClick(StoreUI storeUI);
    }
}
