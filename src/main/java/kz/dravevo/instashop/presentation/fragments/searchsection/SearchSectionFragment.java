/*
 * Shows product search results for one query within one section in a two-column grid, with the
 * current store at the top. Query, section name and section id come from the navigation arguments
 * and also fill the toolbar title and subtitle. When the view is ready it asks the presenter for
 * the current store and, unless restored, runs the search; results come back through the
 * Presenter.View methods. Tapping the filter opens a sheet that is built only once brands have
 * arrived. Choosing a store in the store sheet saves it and then navigates up.
 */
package kz.dravevo.instashop.presentation.fragments.searchsection;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.ProductRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.bottomsheets.ProductsFilterBottomSheetFragment;
import kz.dravevo.instashop.presentation.fragments.ShopBottomSheetFragment;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.model.StoreUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class SearchSectionFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    /**
     * Created only in displayBrands, so it stays null until the first successful search.
     */
    private ProductsFilterBottomSheetFragment filter;
    /**
     * Created once in onInitViews and reused for every tap on the store row.
     */
    private ShopBottomSheetFragment shopBottomSheet;

    private ProductRecyclerViewAdapter adapter = new ProductRecyclerViewAdapter(getContext());
    @BindView(R.id.cl_stores)
    ConstraintLayout clStores;
    @BindView(R.id.rv_products)
    RecyclerView rvProducts;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_status)
    ImageView ivShopLogo;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.sv_products)
    ShimmerView svProducts;

    @Override
    public String getToolbarTitle() {
        return getArgs().getQuery();
    }

    @Override
    public String getToolbarSubtitle() {
        return getArgs().getSectionName();
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    /**
     * Parses the fragment arguments on every call. requireArguments throws IllegalStateException
     * when none were set, and fromBundle throws IllegalArgumentException when query, sectionName
     * or sectionId is missing.
     */
    private SearchSectionFragmentArgs getArgs() {
        return SearchSectionFragmentArgs.fromBundle(requireArguments());
    }

    /**
     * The store sheet is created before its click handler is wired, so a tap never finds it null.
     */
    @Override
    public void onInitViews() {
        super.onInitViews();
        initProductsList();
        initStoresBottomSheet();
        initOnFilterClick();
        initOnStoresClick();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onFragmentViewReady(boolean isRestored) {
        super.onFragmentViewReady(isRestored);
        getPresenter().getCurrentStore();
        // When restored, the adapter still holds the previous results, so it is only redrawn and no
        // new search is sent.
        if (isRestored) {
            adapter.notifyDataSetChanged();
        } else {
            searchProducts();
        }
    }

    @Override
    public int contentView() {
        return R.layout.fragment_search_section;
    }

    /**
     * Used both for the first load and as the retry action after a no-internet error.
     */
    private void searchProducts() {
        getPresenter().getSearchProducts(getArgs().getQuery(), getArgs().getSectionId());
    }

    @SuppressLint("CheckResult")
    private void initOnFilterClick() {
        // Taps pass through RxUtils.clickThrottle, so quick repeated taps are collapsed before the
        // sheet is shown.
        RxView.clicks(tvFilter)
                .compose(RxUtils.clickThrottle())
                .subscribe(o -> showFilter());
    }

    /**
     * Rebuilt on each successful search so its brand list matches the newest results. A chosen key
     * and brand re-filter the kept results without a new request.
     */
    private void initFilterBottomSheet(List<String> brands) {
        filter = ProductsFilterBottomSheetFragment.newInstance(brands);
        filter.setCallback((key, brand) -> getPresenter().filterProducts(key, brand));
    }

    private void initStoresBottomSheet() {
        shopBottomSheet = ShopBottomSheetFragment.newInstance();
        // Picking a store only starts the save; the screen is left in onSaveStoreCompleted once
        // saving completes.
        shopBottomSheet.setCallback(store -> getPresenter().saveStore(store.getId()));
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_search_section;
    }

    @Override
    public int toolbarFooterView() {
        return R.layout.view_toolbar_footer_search_section;
    }

    private void initProductsList() {
        // Two columns per row, scrolling vertically and not reversed.
        rvProducts.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        rvProducts.setAdapter(adapter);
        adapter.setGrid(true);
        // Product taps are throttled the same way as the other clicks and then open the product
        // screen.
        adapter.productSelected()
                .compose(RxUtils.clickThrottle())
                .doOnNext(product -> navigateToProduct(product))
                .subscribe();
        // Adding a product to the cart from the list only shows a snackbar and does not navigate.
        adapter.setProductOrderedCallback(product -> showOnNewProductInCartSnackbar());
    }

    @SuppressLint("CheckResult")
    private void initOnStoresClick() {
        RxView.clicks(clStores)
                .compose(RxUtils.clickThrottle())
                .subscribe(o -> shopBottomSheet.show(requireFragmentManager(), shopBottomSheet.getTag()));
    }

    private void navigateToProduct(ProductUI product) {
        // The product id is the required argument; name, both icons and the stock flag are added
        // through the chained setters.
        navigateTo(SearchSectionFragmentDirections.actionSearchSectionFragmentToProductFragment(product.getId())
                .setName(product.getName())
                .setIcon(product.getIcon())
                .setIconLarge(product.getIconLarge())
                .setIsOutOfStock(product.isOutOfStock())
        );
    }

    @Override
    public void showProductsProgress() {
        svProducts.show();
    }

    @Override
    public void hideProductsProgress() {
        svProducts.hide();
    }

    @Override
    public void displayProduct(List<ProductUI> products) {
        adapter.setItems(products);
    }

    @Override
    public void displayBrands(List<String> brands) {
        initFilterBottomSheet(brands);
    }

    @Override
    public void displayCurrentStore(StoreUI store) {
        tvShopName.setText(store.getName());
        MyGlideApp.loadCircle(getContext(), store.getLogo(), ivShopLogo, R.drawable.ic_placeholder);
    }

    @Override
    public void onSaveStoreCompleted() {
        navigateUp();
    }

    @Override
    public void showProductsNoInternet() {
        // The retry action repeats the same search with the same arguments.
        showNoInternet(getString(R.string.info_cant_load_section), () -> searchProducts());
    }

    private void showFilter() {
        // Taps before the first successful search do nothing, because the sheet only exists after
        // brands have arrived.
        if (filter != null) {
            filter.show(requireFragmentManager(), filter.getTag());
        }
    }
}
