/*
 * Shows AddressUI entries as rows with a type icon, a type label and the full address, and reports
 * row taps by position through an optional CallBack. Item storage, holder creation through
 * createVH, and disposal of click subscriptions on recycling come from BaseRecyclerViewAdapter.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.AddressUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class AddressesRecyclerViewAdapter extends BaseRecyclerViewAdapter<AddressUI> {

    /**
     * May stay null; taps are then ignored by the null check in bind.
     */
    private CallBack callBack;

    public AddressesRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<AddressUI> createVH(ViewGroup parent, int viewType) {
        return new AddressesViewHolder(R.layout.view_list_address, parent);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    class AddressesViewHolder extends BaseViewHolder<AddressUI> {

        @BindView(R.id.iv_title)
        ImageView ivTitle;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_address)
        TextView tvAddress;

        AddressesViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void bind(AddressUI item) {
            ivTitle.setImageResource(item.getTypeImage());
            tvTitle.setText(item.getType());
            tvAddress.setText(item.getFullAddress());
            // The click subscription is added to the holder's container so onViewRecycled disposes
            // it; otherwise each rebind of a recycled row would stack another live subscription.
            addDisposable(RxView.clicks(itemView)
                    .compose(RxUtils.clickThrottle())
                    .subscribe(o -> {
                        // callBack is read when the tap arrives, not at bind time, so a callback
                        // set after the rows were bound still receives taps.
                        if (callBack != null) {
                            // The position is taken at tap time rather than captured in bind, so
                            // it reflects rows removed or moved since binding.
                            int pos = getAdapterPosition();
                            callBack.onAddressSelected(pos);
                        }
                    }));
        }
    }


    public interface CallBack {
        void onAddressSelected(int position);
    }
}
