/*
 * Shows a store's delivery days in a list, with the shop name and zip name from the navigation
 * arguments as title and subtitle in the layout's own header views. Once the view exists, it asks
 * the presenter to load the days, and the result comes back through displayDeliveryDays into the
 * adapter. Tapping an hour's info in the adapter goes to the presenter, which answers through
 * onOpenDeliveryHourInfoDialog with the text for an info dialog. The close button navigates up.
 */
package kz.dravevo.instashop.presentation.fragments.shopinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.DeliveryDayRecycleViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.dialogs.InfoDialogFragment;
import kz.dravevo.instashop.presentation.model.DeliveryDayUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class ShopInfoFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    @BindView(R.id.rv_delivery_days)
    RecyclerView rvDeliveryDays;
    @BindView(R.id.fl_close)
    FrameLayout flClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;

    /**
     * Created once for each fragment instance and reused each time the view is recreated.
     */
    private DeliveryDayRecycleViewAdapter deliveryDayRecycleViewAdapter;

    public ShopInfoFragment() {
        deliveryDayRecycleViewAdapter = new DeliveryDayRecycleViewAdapter(getContext());
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public int contentView() {
        return R.layout.fragment_shop_info;
    }

    @Override
    public boolean hasToolbar() {
        // Returns false; the setters below show the title and subtitle in tvTitle and tvSubTitle.
        return false;
    }

    private ShopInfoFragmentArgs getArgs() {
        // Both arguments are required, so a bundle that lacks shopMane or zipName makes this throw
        // IllegalArgumentException.
        return ShopInfoFragmentArgs.fromBundle(getArguments());
    }

    @Override
    public String getToolbarTitle() {
        return getArgs().getShopMane();
    }

    @Override
    public String getToolbarSubtitle() {
        return getArgs().getZipName();
    }

    @Override
    public void setToolbarTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    protected void setToolbarSubtitle(String subtitle) {
        tvSubTitle.setText(subtitle);
    }

    @Override
    public void onInitViews() {
        // The bound views are used below, so this step must run after the layout is bound.
        super.onInitViews();
        initDeliveryDays();
        initOnCloseClick();
    }

    private void initDeliveryDays() {
        rvDeliveryDays.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same adapter is attached each time the view is initialised, so items set earlier
        // stay in it.
        rvDeliveryDays.setAdapter(deliveryDayRecycleViewAdapter);
        deliveryDayRecycleViewAdapter.setCallback(new DeliveryDayRecycleViewAdapter.Callback() {
            @Override
            public void onDeliveryHourInfoSelected(int deliveryDayIndex, int deliveryHourIndex) {
                // The adapter's day and hour indices are resolved by the presenter against its own
                // domain list.
                getPresenter().openDeliveryHourInfoDialog(deliveryDayIndex, deliveryHourIndex);
            }

            @Override
            public void onDeliveryHourSelected(int deliveryDayIndex, int deliveryHourIndex) {
            }
        });
    }

    private void initOnCloseClick() {
        // RxUtils.clickThrottle filters rapid repeated taps before navigateUp is called.
        RxView.clicks(flClose)
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> navigateUp())
                .subscribe();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the load after the base setup, and starts it again whenever the view is
        // recreated.
        getPresenter().getDeliveryDays();
    }

    @Override
    public void displayDeliveryDays(List<DeliveryDayUI> list) {
        // Replaces the adapter's items with the mapped days.
        deliveryDayRecycleViewAdapter.setItems(list);
    }

    @Override
    public void onOpenDeliveryHourInfoDialog(String info) {
        openDialog(new InfoDialogFragment.Builder()
                .setTitle(R.string.dlg_attention_title)
                .setMsg(info)
                .build());
    }

}
