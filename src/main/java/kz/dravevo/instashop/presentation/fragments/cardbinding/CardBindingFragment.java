/*
 * Lists the stores for card binding. onInitViews builds the adapter and its tap handler, and
 * onViewCreated asks the presenter for the stores. The presenter answers through displayStores. A
 * tap navigates to the detail screen with the store's name and id.
 */
package kz.dravevo.instashop.presentation.fragments.cardbinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.CardBindingShopsRecycleViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.model.StoreUI;

/**
 * "My cards": lists the stores; a tap opens that store's bound cards.
 */
public class CardBindingFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    @BindView(R.id.rv_shops)
    RecyclerView rvShops;

    /**
     * This is created in onInitViews; displayStores uses it without a null check.
     */
    private CardBindingShopsRecycleViewAdapter adapter;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_my_cards);
    }

    @Override
    public int contentView() {
        return R.layout.fragment_card_binding;
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        adapter = new CardBindingShopsRecycleViewAdapter(getContext());
        rvShops.setLayoutManager(new LinearLayoutManager(getContext()));
        rvShops.setAdapter(adapter);
        // The store name becomes the detail screen's toolbar title, and the id is used for its
        // card requests.
        adapter.setCallback(item -> navigateTo(CardBindingFragmentDirections
                .actionCardBindingFragmentToCardBindingDetailFragment(item.getName(), item.getId())));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on each view creation rather than on each resume, unlike the detail screen, which
        // reloads its cards in onResume.
        getPresenter().getStores();
    }

    @Override
    public void displayStores(List<StoreUI> items) {
        // Replaces the whole list with the mapped stores.
        adapter.setItems(items);
    }
}
