/*
 * Shows shop categories in a two-column grid, with the current zip code and a map entry, as the
 * view side of its Presenter. onInitViews wires the map tap, the grid spans, tile spacing and
 * category taps. onFragmentViewReady either redisplays existing data on a forced pass or asks the
 * presenter to load for the zip argument. The presenter then calls back through the Presenter.View
 * methods to toggle the shimmer, show the city and categories, and request navigation to the map,
 * shop list, shop details or address list.
 */
package kz.dravevo.instashop.presentation.fragments.listshopcategories;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.fragments.geo.GeoFragment;
import kz.dravevo.instashop.presentation.fragments.listaddress.ListAddressFragment;
import kz.dravevo.instashop.presentation.model.CategoryUI;
import kz.dravevo.instashop.presentation.model.CityUI;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.utils.ViewsUtils;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class ListShopCategoriesFragment  extends BaseFragment<Presenter.View,
        Presenter> implements
        Presenter.View{


    @BindView(R.id.tv_zip)
    TextView tvZip;
    @BindView(R.id.rv_categories)
    RecyclerView rvCategories;
    @BindView(R.id.cl_map)
    ConstraintLayout cl_map;
    @BindView(R.id.shimmer_view)
    ShimmerView shimmerView;

    /**
     * Created once per fragment instance and not per view, so it keeps its items for the forced
     * redisplay in onFragmentViewReady.
     */
    private CategoriesRecyclerViewAdapter categoriesRecyclerViewAdapter
            = new CategoriesRecyclerViewAdapter(getActivity());

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_select_shop_category);
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    private ListShopCategoriesFragmentArgs getArgs(){
        // requireArguments throws if the fragment was started without an argument bundle.
        return ListShopCategoriesFragmentArgs.fromBundle(requireArguments());
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        hideKeyboard();
        initOnMapClick();
        initCategoriesList();
    }

    private void initOnMapClick() {
        // Throttled taps on the map area are passed to the presenter's onGoMap.
        RxView.clicks(cl_map)
                .compose(RxUtils.clickThrottle())
                .doOnNext(o -> getPresenter().onGoMap())
                .subscribe();
    }

    private void initCategoriesList() {
        YandexMetricaEvents.eventMainCatalogView("main", "0");
        rvCategories.setAdapter(categoriesRecyclerViewAdapter);
        // Two spans per row; the lookup below decides whether a tile takes one or both.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        // "big" categories span the full row
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With types ["big", "small", "small"], the first tile fills a whole row and the
                // next two share the following row.
                CategoryUI categoryUI = categoriesRecyclerViewAdapter.getItem(position);
                if (categoryUI.getType().equals("big")){
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        rvCategories.setLayoutManager(manager);
        rvCategories.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // All four sides get 8dp, so two neighbouring tiles end up 16dp apart and tiles at
                // the edge keep 8dp from it.
                int space = ViewsUtils.dpToPx(8);
                outRect.top = space;
                outRect.bottom = space;
                outRect.right = space;
                outRect.left = space;
            }
        });

        // Only the category id reaches the presenter, which then picks where to go, for example
        // through navigateToShops.
        categoriesRecyclerViewAdapter.setCallback(ui-> getPresenter().selectCategory(ui.getId()));

    }

    @Override
    public int contentView() {
        return R.layout.fragment_list_shop_categories;
    }

    @Override
    public void onFragmentViewReady(boolean isForced) {
        super.onFragmentViewReady(isForced);
        // A forced pass reuses the adapter's existing items and the zip argument; otherwise the
        // presenter is asked to load data for that zip.
        if (isForced){
            categoriesRecyclerViewAdapter.notifyDataSetChanged();
            tvZip.setText(getArgs().getZip());
        }else {
            getPresenter().getPing(getArgs().getZip());
        }
    }

    @Override
    public void showShopsProgress() {
        shimmerView.show();
    }

    @Override
    public void hideShopsProgress() {
        shimmerView.hide();
    }

    @Override
    public void displayCity(CityUI cityUI) {
        tvZip.setText(cityUI.getZip());
    }

    @Override
    public void displayCategories(List<CategoryUI> categories) {
        categoriesRecyclerViewAdapter.setItems(categories);
    }

    @Override
    public void sendMessage(String message, Object data) {
        sendEventMessage(message, data);
    }

    @Override
    public boolean isDeepLink() {
        return isFromDeepLink();
    }

    @Override
    public void navigateToMap() {
        // REASON_FIND_ZIP tells the geo screen why it was opened.
        navigateTo(ListShopCategoriesFragmentDirections
                .actionListShopCategoryFragmentToGeoFragment(GeoFragment.REASON_FIND_ZIP));
    }

    @Override
    public void navigateToShops(int categoryId) {
        navigateTo(ListShopCategoriesFragmentDirections
                .actionListShopCategoryFragmentToListShopFragment()
                .setCategoryId(categoryId));
    }

    @Override
    public void navigateToShop(long shopId) {
        navigateTo(ListShopCategoriesFragmentDirections
                .actionListShopCategoryFragmentToShopDetailsFragment()
                .setStoreId(shopId));
    }

    @Override
    public void navigateToAddresses() {
        navigateTo(ListShopCategoriesFragmentDirections
                .actionListShopCategoryFragmentToListAddressFragment(
                        ListAddressFragment.REASON_SELECT_ADDRESS_FOR_LIST_SHOP
                ));
    }
}
