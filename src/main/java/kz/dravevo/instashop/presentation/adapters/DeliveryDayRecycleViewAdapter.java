/*
 * Shows delivery days, each holding a nested vertical list of hours rendered by
 * DeliveryHoursRecycleViewAdapter. Each day row builds one hours adapter and refills it on every
 * bind. Hour taps inside a day are turned into a (day position, hour position) pair and sent to
 * the Callback set on this adapter. No Callback means the taps are dropped.
 */
package kz.dravevo.instashop.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.model.DeliveryDayUI;

public class DeliveryDayRecycleViewAdapter extends BaseRecyclerViewAdapter<DeliveryDayUI> {

    private Callback callback;

    public DeliveryDayRecycleViewAdapter(Context context) {

        super(context);
    }

    @Override
    public BaseViewHolder<DeliveryDayUI> createVH(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToParent false, since RecyclerView attaches them itself.
        return new ViewHolder(R.layout.view_delivery_day_item,parent,false);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback{
        void onDeliveryHourSelected(int dayPosition,int hourPosition);
        void onDeliveryHourInfoSelected(int dayPosition,int hourPosition);
    }

    public class ViewHolder extends BaseViewHolder<DeliveryDayUI>{

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rv_delivery_hours)
        RecyclerView rvDeliveryHours;

        /**
         * Created once per holder and reused when the holder is rebound to another day.
         */
        private DeliveryHoursRecycleViewAdapter deliveryHoursRecycleViewAdapter =
                new DeliveryHoursRecycleViewAdapter(getContext());

        public ViewHolder(int layout, ViewGroup viewGroup, boolean attachToParent) {
            super(layout,viewGroup,attachToParent);
        }

        @Override
        public void bind(DeliveryDayUI item) {
            tvName.setText(item.getDisplay());
            // A fresh layout manager is made on every bind, because a RecyclerView accepts a
            // layout manager that is not attached to another RecyclerView.
            rvDeliveryHours.setLayoutManager(new LinearLayoutManager(getContext()));
            rvDeliveryHours.setAdapter(deliveryHoursRecycleViewAdapter);
            deliveryHoursRecycleViewAdapter.setItems(item.getList());
            // Replaced on every bind so hour taps report through this adapter's current callback.
            deliveryHoursRecycleViewAdapter.setCallback(new DeliveryHoursRecycleViewAdapter.Callback() {
                @Override
                public void onDeliveryHourSelected(int position) {
                    if(callback!=null){
                        // The day position is read when the tap happens, not when the row was
                        // bound, so it matches the row's current place in the list.
                        callback.onDeliveryHourSelected(getAdapterPosition(),position);
                    }
                }

                @Override
                public void onDeliveryHourInfo(int position) {
                    if(callback!=null){
                        callback.onDeliveryHourInfoSelected(getAdapterPosition(),position);
                    }
                }
            });


        }
    }
}
