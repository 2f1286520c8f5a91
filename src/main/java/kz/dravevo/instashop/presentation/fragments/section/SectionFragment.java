/*
 * Shows a section's product grid with an optional banner and a brand filter, acting as the view
 * for Presenter. During view setup it wires the grid and the filter click. Once the view is ready,
 * it asks the presenter for the banner, logs a catalog view, and loads products unless the view is
 * being restored. Argument getters parse the navigation arguments on each call, and the display
 * callbacks update the adapter, shimmer, banner image and toolbar.
 */
package kz.dravevo.instashop.presentation.fragments.section;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.adapters.ProductRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.bottomsheets.ProductsFilterBottomSheetFragment;
import kz.dravevo.instashop.presentation.model.BannerUI;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.utils.MyGlideApp;
import kz.dravevo.instashop.presentation.utils.RxUtils;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class SectionFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

  @BindView(R.id.tv_filter) TextView tvFilter;
  @BindView(R.id.rv_products) RecyclerView rvProducts;
  @BindView(R.id.iv_banner) ImageView ivBanner;
  @BindView(R.id.sv_products) ShimmerView svProducts;

  private StoreInteractor storeInteractor = StoreInteractor.getInstance();
  /**
   * The adapter is a field, so it keeps its items when the view is recreated; this lets a restored
   * view refresh it instead of reloading.
   */
  private ProductRecyclerViewAdapter productsAdapter = new ProductRecyclerViewAdapter(getContext());

  @Override
  public String getToolbarTitle() {
    return getArgs().getSectionName();
  }

  @NonNull
  @Override
  public Presenter createPresenter() {
    return new Presenter();
  }

  @Override
  public int contentView() {
    return R.layout.fragment_section;
  }

  @Override
  public int getMenuRes() {
    return R.menu.menu_section;
  }

  @Override
  public int toolbarFooterView() {
    return R.layout.view_toolbar_footer_section;
  }

  private SectionFragmentArgs getArgs() {
    // Parses the arguments bundle on every call; requireArguments throws if the fragment has no
    // arguments.
    return SectionFragmentArgs.fromBundle(requireArguments());
  }

  @Override
  public void onInitViews() {
    super.onInitViews();
    initProductList();
    initOnFilterClick();
  }

  private void initProductList() {
    // Two-column grid.
    rvProducts.setLayoutManager(new GridLayoutManager(getContext(), 2));
    rvProducts.setAdapter(productsAdapter);
    // Product taps pass through the shared click throttle before the presenter navigates.
    productsAdapter.productSelected()
        .compose(RxUtils.clickThrottle())
        .doOnNext(product -> getPresenter().onNavigateToProduct(product))
        .subscribe();
    // Adding a product to the cart shows a snackbar.
    productsAdapter.setProductOrderedCallback(product -> showOnNewProductInCartSnackbar());
    productsAdapter.setGrid(true);
  }

  @SuppressLint("CheckResult")
  private void initOnFilterClick() {
    // Filter taps ask the presenter for the brands from the last load, which come back through
    // displayBrands.
    RxView.clicks(tvFilter)
        .compose(RxUtils.clickThrottle())
        .subscribe(o -> getPresenter().showBrands());
  }

  @Override
  public void onFragmentViewReady(boolean isRestored) {
    super.onFragmentViewReady(isRestored);

    // The banner check and catalog-view logging run on every call, including when isRestored is
    // true.
    getPresenter().checkBanner();
    getPresenter().ymLogCatalogView();

    if (isRestored) {
      // On restore the adapter still holds its items, so it is only redrawn and not refetched.
      productsAdapter.notifyDataSetChanged();
    } else {
      getPresenter().getProducts();
    }
  }

  @Override
  public long getArgsDepartmentId() {
    return getArgs().getDepartmentId();
  }

  @Override
  public String getArgsBrand() {
    return getArgs().getBrand();
  }

  @Override
  public long getArgsShelveId() {
    return getArgs().getShelveId();
  }

  @Override
  public long getArgsSectionId() {
    return getArgs().getSectionId();
  }

  @Override
  public String getArgsSectionName() {
    return getArgs().getSectionName();
  }

  @Override
  public void setBanner(BannerUI bannerUI) {
    // The click listener is replaced on each call, so a click handles only the most recently set
    // banner's payload.
    MyGlideApp.loadCenterInside(getContext(), bannerUI.getBigImageUrl(), ivBanner);
    ivBanner.setOnClickListener(v -> {
      ((MainActivity)requireActivity()).handleBannerPayload(bannerUI);
      ymBannerClicked(bannerUI);
    });
  }

  private void ymBannerClicked(BannerUI bannerUI) {
    // The observer is owned by the presenter, the same way the presenter's own store lookups are.
    storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(getPresenter()) {
      @Override
      public void onSuccess(@io.reactivex.annotations.NonNull Store store) {
        super.onSuccess(store);
        YandexMetricaEvents.eventBannerClicked(
            bannerUI.getBigImageId(),
            bannerUI.getBigImageName(),
            bannerUI.getBigImageLink(),
            bannerUI.getBigImageUrl(),
            String.valueOf(store.getStoreCategoryId()),
            store.getStoreCategoryName(),
            String.valueOf(store.getId()),
            store.getName()
        );
      }
    });
  }

  @Override
  public void showBanner() {
    ivBanner.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideBanner() {
    // GONE removes the banner from the layout, so the rest of the screen takes its space.
    ivBanner.setVisibility(View.GONE);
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
  public void displayProducts(List<ProductUI> products) {
    productsAdapter.setItems(products);
  }

  @Override
  public void displayBrands(List<String> brands) {
    ProductsFilterBottomSheetFragment productsFilterBottomSheetFragment = ProductsFilterBottomSheetFragment.newInstance(brands);
    // The chosen sort and filter go back to the presenter, which filters the full stored list
    // again.
    productsFilterBottomSheetFragment.setCallback((sort, filter) -> {
      getPresenter().filterAndDisplayProducts(sort, filter);
    });
    // requireFragmentManager throws if the fragment is not attached.
    productsFilterBottomSheetFragment.show(requireFragmentManager(), productsFilterBottomSheetFragment.getTag());
  }

  @Override
  public void displayTitle(String title, String subtitle) {
    setToolbarTitle(title);
    setToolbarSubtitle(subtitle);
  }

  @Override
  public void showProductsNoInternet() {
    // Retry calls getProducts again, which reads the arguments afresh.
    showNoInternet(getString(R.string.info_cant_load_section),
        () -> getPresenter().getProducts());
  }

  @Override
  public void navigateToProduct(ProductUI product) {
    // Only the product id is a required argument; the name, icons and out-of-stock flag are passed
    // as optional ones.
    navigateTo(SectionFragmentDirections.actionSectionFragmentToProductFragment(product.getId())
        .setName(product.getName())
        .setIcon(product.getIcon())
        .setIconLarge(product.getIconLarge())
        .setIsOutOfStock(product.isOutOfStock()));
  }
}
