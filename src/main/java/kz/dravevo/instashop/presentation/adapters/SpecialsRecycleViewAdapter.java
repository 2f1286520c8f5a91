/*
 * Renders special offers with a round icon and a name. bind picks one of two MyGlideApp.loadCircle
 * overloads based on the item's icon type, then registers a throttled click subscription with
 * addDisposable. That subscription passes the bound SpecialUI to whatever Callback is set when the
 * tap happens.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.SpecialUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;

/**
 * Special offers as round icons with a name; a tap reports the special it shows.
 */
public class SpecialsRecycleViewAdapter extends BaseRecyclerViewAdapter<SpecialUI> {

    /**
     * This is read at click time; while it is null, taps are ignored.
     */
    private Callback callback;

    public SpecialsRecycleViewAdapter(Context context) {
        super(context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public BaseViewHolder<SpecialUI> createVH(ViewGroup parent, int viewType) {
        return new SpecialViewHolder(R.layout.view_special_item, parent);
    }

    class SpecialViewHolder extends BaseViewHolder<SpecialUI> {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        SpecialViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void bind(SpecialUI item) {
            tvName.setText(item.getName());
            // The icon type says whether the icon is a drawable of the app or an image URL.
            if (item.getIconType() == SpecialUI.ICON_TYPE_RES) {
                // The resource overload takes no placeholder, unlike the URL branch below.
                MyGlideApp.loadCircle(getContext(), item.getIconRes(), ivIcon);
            } else {
                // Any icon type other than ICON_TYPE_RES lands here, so such an item is loaded by
                // URL, with ic_placeholder passed as the placeholder.
                MyGlideApp.loadCircle(getContext(), item.getIconUrl(), ivIcon, R.drawable.ic_placeholder);
            }

            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        if (callback != null) {
                            // The tap reports the model from this holder's latest bind, not a
                            // position.
                            callback.onSpecialSelected(item);
                        }
                    }));
        }
    }

    public interface Callback {
        void onSpecialSelected(SpecialUI special);
    }
}
