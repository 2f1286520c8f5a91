/*
 * Shows the stores a user can pick from as a two-column grid under a horizontal strip of sort
 * chips, and acts as the view half of Presenter. onInitViews wires both RecyclerViews and their
 * click callbacks. onFragmentViewReady then either refreshes the adapters or asks the presenter to
 * load data for the zip from the navigation arguments. The presenter drives the rest through the
 * View methods: progress shimmers first, then displaySorts or hideSorts and displayStores, and
 * finally navigateToShop once a store has been made current.
 */
package kz.dravevo.instashop.presentation.fragments.listshop;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.model.CategorySortUI;
import kz.dravevo.instashop.presentation.model.StoreUI;
import kz.dravevo.instashop.presentation.utils.ViewsUtils;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class ListStoresFragment extends BaseFragment<Presenter.View, Presenter>
        implements Presenter.View {

    @BindView(R.id.shimmer_view_sorts)
    ShimmerView svSorts;
    @BindView(R.id.shimmer_view_stores)
    ShimmerView svStores;

    @BindView(R.id.rv_sorts) RecyclerView rvSorts;
    @BindView(R.id.v_divider)View vDivider;
    @BindView(R.id.rv_stores) RecyclerView rvStores;

    /**
     * The adapters are fields of the fragment, so their items outlive a recreated view;
     * onFragmentViewReady relies on this when it only calls notifyDataSetChanged.
     */
    private SortsRecyclerViewAdapter sortsRecyclerViewAdapter = new SortsRecyclerViewAdapter(getActivity());
    private StoreRecyclerViewAdapter storeRecyclerViewAdapter = new StoreRecyclerViewAdapter();

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_select_store);
    }

    @Override
    @NonNull
    public Presenter createPresenter() {
        return new Presenter();
    }

    /**
     * The arguments are parsed again from the fragment's Bundle on each call, and requireArguments
     * throws if the fragment was created without arguments.
     */
    private ListStoresFragmentArgs getArgs() {
        return ListStoresFragmentArgs.fromBundle(requireArguments());
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        hideKeyboard();
        initShopsList();
    }

    private void initShopsList() {
        rvStores.setAdapter(storeRecyclerViewAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Only the last item spans both columns. With 5 stores, positions 0 to 3 fill two rows and
        // position 4 takes a full row. With 4 stores, position 3 cannot fit beside position 2, so
        // position 2 sits alone and position 3 gets its own row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(position == (storeRecyclerViewAdapter.getItemCount() - 1)){
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        rvStores.setLayoutManager(gridLayoutManager);
        rvStores.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every side gets 8dp, so neighbouring cards end up 16dp apart while the outer
                // edges of the grid get 8dp.
                int offset = ViewsUtils.dpToPx(8.0F);
                outRect.top = offset;
                outRect.bottom = offset;
                outRect.right = offset;
                outRect.left = offset;
            }
        });
        storeRecyclerViewAdapter.setCallback(store -> {
            // Disabled stores are still listed, but tapping one only shows a message and never
            // changes the current store.
            if(store.isEnabled()){
                getPresenter().selectShop(store.getId());
            } else {
                displayMessage(R.string.title_select_shop_not_available);
            }
        });

        rvSorts.setAdapter(sortsRecyclerViewAdapter);
        rvSorts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Tapping a sort filters and reorders the stores again from the ping the presenter already
        // holds, without a new request.
        sortsRecyclerViewAdapter.setCallback(sortUI -> presenter.sortAndDisplay(sortUI));
    }

    @Override
    public void onFragmentViewReady(boolean isDataInitialized) {
        super.onFragmentViewReady(isDataInitialized);
        // True means the adapters already hold items from an earlier view, so they are only told
        // to redraw. Otherwise the first load starts, and a null or empty zip makes the presenter
        // fall back to the current or default ping.
        if(isDataInitialized){
            storeRecyclerViewAdapter.notifyDataSetChanged();
            sortsRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            getPresenter().getPing(getArgs().getZip());
        }
    }

    @Override
    public void showShopsProgress() {
        // The lists and the divider stay hidden after hideShopsProgress; they become visible again
        // only through displayStores, displaySorts or hideSorts.
        rvSorts.setVisibility(View.GONE);
        vDivider.setVisibility(View.GONE);
        rvStores.setVisibility(View.GONE);
        svSorts.show();
        svStores.show();
    }

    @Override
    public void hideShopsProgress() {
        svSorts.hide();
        svStores.hide();
    }

    @Override
    public void displayStores(List<StoreUI> stores) {
        rvStores.setVisibility(View.VISIBLE);
        storeRecyclerViewAdapter.setItems(stores);
    }

    @Override
    public void displaySorts(List<CategorySortUI> sorts) {
        rvSorts.setVisibility(View.VISIBLE);
        vDivider.setVisibility(View.VISIBLE);
        sortsRecyclerViewAdapter.setItems(sorts);
    }

    @Override
    public void hideSorts() {
        // The presenter calls this when the chosen category has at most one sort.
        rvSorts.setVisibility(View.GONE);
        vDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void sendMessage(String message, Object object) {
        sendEventMessage(message, object);
    }

    @Override
    public boolean isDeepLink() {
        return isFromDeepLink();
    }

    @Override
    public String getDeepLinkStoreName() {
        return getArgs().getStoreLinkName();
    }

    @Override
    public int getDeepLinkCategoryId() {
        return getArgs().getCategoryId();
    }

    @Override
    public void navigateToShop(long storeId) {
        // Only the store id is passed; the action's storeLinkName argument is left unset.
        navigateTo(ListStoresFragmentDirections.actionListShopFragmentToShopDetailsFragment().setStoreId(storeId));
    }

    @Override
    public int contentView() {
        return R.layout.fragment_list_stores;
    }
}
