/*
 * Shows a store's delivery days as a list and lets the user pick an hour or open that hour's info
 * text. The arguments give the store id, the address id and an optional navigation id.
 * onInitViewModels hands the presenter the shared view model, onInitViews sets up the list and its
 * callback, and onViewCreated asks the presenter for the days. The presenter needs its view model
 * before that request. It answers through displayDeliveryDays, onDeliveryDayChosen and
 * onOpenDeliveryHourInfoDialog. Picking an hour stores it through the presenter and leaves the
 * screen.
 */
package kz.dravevo.instashop.presentation.fragments.storedeliverydays;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.DeliveryDayRecycleViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.dialogs.InfoDialogFragment;
import kz.dravevo.instashop.presentation.model.DeliveryDayUI;

public class StoreDeliveryDaysFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {
    /**
     * One adapter per fragment instance; initDeliveryDays attaches it to each new RecyclerView.
     */
    private DeliveryDayRecycleViewAdapter deliveryDayRecycleViewAdapter = new DeliveryDayRecycleViewAdapter(getContext());

    /**
     * Filled in by StoreDeliveryDaysFragment_ViewBinding from the layout set in contentView.
     */
    @BindView(R.id.rv_delivery_days) RecyclerView rvDeliveryDays;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_delivery_time);
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onInitViewModels() {
        super.onInitViewModels();
        // The view model comes from the provider for the navigationId graph, so other screens of
        // that graph see the same order infos. Without navigationId, 0 gives the activity's provider.
        getPresenter().setStoreDeliveryDaysViewModel(getViewModelProvider(getArgs().getNavigationId()).get(StoreDeliveryDaysViewModel.class));
    }

    /**
     * The arguments are parsed again on each call; fromBundle throws IllegalArgumentException if
     * storeId or addressId is missing.
     */
    public StoreDeliveryDaysFragmentArgs getArgs() {
        return StoreDeliveryDaysFragmentArgs.fromBundle(getArguments());
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initDeliveryDays();
    }

    private void initDeliveryDays() {
        rvDeliveryDays.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDeliveryDays.setAdapter(deliveryDayRecycleViewAdapter);
        // The adapter reports positions only; the store id comes from the arguments on each
        // callback.
        deliveryDayRecycleViewAdapter.setCallback(new DeliveryDayRecycleViewAdapter.Callback() {
            @Override
            public void onDeliveryHourSelected(int dayIndex, int hourIndex) {
                getPresenter().chooseDeliveryDay(getArgs().getStoreId(), dayIndex, hourIndex);
            }

            @Override
            public void onDeliveryHourInfoSelected(int dayIndex, int hourIndex) {
                getPresenter().openInfoDialog(getArgs().getStoreId(), dayIndex, hourIndex);
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter either requests the days or, if the view model already holds them, shows
        // them right away.
        getPresenter().getDeliveryDays(getArgs().getStoreId(), getArgs().getAddressId());
    }

    @Override
    public void displayDeliveryDays(List<DeliveryDayUI> deliveryDayUIS) {
        deliveryDayRecycleViewAdapter.setItems(deliveryDayUIS);
    }

    @Override
    public void onDeliveryDayChosen() {
        // The chosen hour already sits in the view model, so leaving the screen keeps it.
        navigateUp();
    }

    @Override
    public void onOpenDeliveryHourInfoDialog(String info) {
        // The title is a fixed string resource; the message is the info text of the chosen hour.
        openDialog(new InfoDialogFragment.Builder()
                .setTitle(R.string.dlg_attention_title)
                .setMsg(info)
                .build());
    }

    @Override
    public int contentView() {
        return R.layout.fragment_store_delivery_days;
    }
}
