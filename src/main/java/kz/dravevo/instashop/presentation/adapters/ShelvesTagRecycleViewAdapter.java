/*
 * Renders shelf models as name tags and reports taps with the bound ShelveUI instead of a
 * position. Each bind registers a throttled click subscription through addDisposable. That
 * subscription reads callBack at click time, so a callback set after binding still receives taps.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.ShelveUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

/**
 * Shelf names as tags; a tap reports the shelf it shows.
 */
public class ShelvesTagRecycleViewAdapter extends BaseRecyclerViewAdapter<ShelveUI> {

    private CallBack callBack;

    public ShelvesTagRecycleViewAdapter(Context context) {
        super(context);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public BaseViewHolder<ShelveUI> createVH(ViewGroup parent, int viewType) {
        // The same tag layout as the section tags adapter, so both kinds of tag look alike.
        return new ShelveTagViewHolder(R.layout.view_tag_item, parent);
    }

    class ShelveTagViewHolder extends BaseViewHolder<ShelveUI> {

        @BindView(R.id.tv_name)
        TextView tvName;

        ShelveTagViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void bind(ShelveUI item) {
            tvName.setText(item.getName());

            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        if (callBack != null) {
                            // This is the model from this holder's latest bind; a null callBack
                            // just drops the tap.
                            callBack.onShelveTagSelected(item);
                        }
                    }));
        }
    }

    public interface CallBack {
        void onShelveTagSelected(ShelveUI shelveUI);
    }
}
