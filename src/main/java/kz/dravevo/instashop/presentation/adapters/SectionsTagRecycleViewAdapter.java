/*
 * Renders section models as name tags in the shared view_tag_item layout, and reports taps with
 * the bound SectionUI itself rather than a position. Each bind registers a throttled click
 * subscription through addDisposable. The handler reads callBack at click time, so a callback set
 * after the rows appear is still used.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.SectionUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

/**
 * Section names as tags; a tap reports the section it shows.
 */
public class SectionsTagRecycleViewAdapter extends BaseRecyclerViewAdapter<SectionUI> {

    private CallBack callBack;

    public SectionsTagRecycleViewAdapter(Context context) {
        super(context);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public BaseViewHolder<SectionUI> createVH(ViewGroup parent, int viewType) {
        return new SectionTagViewHolder(R.layout.view_tag_item, parent);
    }

    class SectionTagViewHolder extends BaseViewHolder<SectionUI> {

        @BindView(R.id.tv_name)
        TextView tvName;

        SectionTagViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void bind(SectionUI item) {
            tvName.setText(item.getName());

            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        if (callBack != null) {
                            // This is the model from this holder's latest bind, so no position
                            // lookup is needed and a removed row cannot report NO_POSITION.
                            callBack.onSectionTagSelected(item);
                        }
                    }));
        }
    }

    public interface CallBack {
        void onSectionTagSelected(SectionUI sectionUI);
    }
}
