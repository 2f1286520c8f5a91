/*
 * Turns department models into list cells. createVH builds a DepartmentViewHolder for every row.
 * bind then fills in the name, loads the icon through MyGlideApp with ic_placeholder, and
 * registers a throttled click subscription with the holder's addDisposable. A tap is forwarded to
 * whatever CallBack is set at that moment.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.DepartmentUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;

/**
 * Department cells with an icon and a name; a tap reports the cell's position.
 */
public class DepartmentsRecycleViewAdapter extends BaseRecyclerViewAdapter<DepartmentUI> {

    /**
     * This is read inside the click handler, not captured at bind time, so a callback set or
     * replaced after rows are shown still gets taps; while it is null, taps are dropped.
     */
    private CallBack callBack;

    public DepartmentsRecycleViewAdapter(Context context) {
        super(context);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public BaseViewHolder<DepartmentUI> createVH(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new DepartmentViewHolder(R.layout.view_department_item, parent);
    }

    class DepartmentViewHolder extends BaseViewHolder<DepartmentUI> {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        DepartmentViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void bind(DepartmentUI item) {
            tvName.setText(item.getName());
            MyGlideApp.load(getContext(), item.getIcon(), ivIcon, R.drawable.ic_placeholder);

            // The position is read at click time, so it follows later moves of the row.
            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row was
                        // removed and layout is still pending; that value is forwarded as is.
                        if (callBack != null) {
                            callBack.onDepartmentSelected(getAdapterPosition());
                        }
                    }));
        }
    }

    public interface CallBack {
        void onDepartmentSelected(int position);
    }
}
