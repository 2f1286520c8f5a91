/*
 * Lists ScoreUI entries as rows showing store name, date, status and price, with a divider under
 * every row except the last. Tapping a row passes the row's adapter position, not the item itself,
 * to the CallBack set through setCallBack. That callback is read when the click happens.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.ScoreUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class ScoresRecycleViewAdapter extends BaseRecyclerViewAdapter<ScoreUI> {

    private CallBack callBack;

    public ScoresRecycleViewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<ScoreUI> createVH(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot, since RecyclerView attaches item views itself.
        return new ViewHolder(R.layout.view_score_item, parent, false);
    }

    public class ViewHolder extends BaseViewHolder<ScoreUI> {

        @BindView(R.id.tv_store_name)
        TextView tvStoreName;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.v_divider)
        View vDivider;


        public ViewHolder(int layoutResId, ViewGroup parent, boolean attachToRoot) {
            super(layoutResId, parent, attachToRoot);
        }

        @Override
        public void bind(ScoreUI item) {
            // Hidden only on the last row. It is recomputed on every bind because holders are
            // reused at different positions.
            vDivider.setVisibility(isLast()? View.GONE: View.VISIBLE);
            tvStoreName.setText(item.getStoreName());
            tvStatus.setText(item.getStatus());
            tvDate.setText(item.getDate());
            tvPrice.setText(item.getPrice());

            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .doOnNext(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (callBack != null)
                                callBack.onScoreSelected(getAdapterPosition());
                        }
                    })
                    .subscribe());
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onScoreSelected(int position);
    }
}
