/*
 * Loads a section's products through the shared store interactor, keeps the raw list and its
 * brands, and pushes sorted and filtered UI models to the view. It also decides whether to show
 * the section banner and sends analytics events built from the current store's details.
 * getProducts has to succeed before showBrands or filterAndDisplayProducts have data, since both
 * read the fields its callback fills; until then they work on empty lists. Every input comes from
 * the view's argument getters.
 */
package kz.dravevo.instashop.presentation.fragments.section;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Product;
import kz.dravevo.instashop.domain.models.Section;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.model.BannerUI;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.model.SectionUI;

public class Presenter extends BasePresenter<Presenter.View> {

  private StoreInteractor storeInteractor = StoreInteractor.getInstance();
  /**
   * Raw list from the last successful load; it is replaced as a whole, not merged.
   */
  private List<Product> products = new ArrayList<>();
  /**
   * Brand names taken from the loaded products, offered to the filter sheet.
   */
  private List<String> brands = new ArrayList<>();

  public void getProducts() {
    String departmentId = String.valueOf(getView().getArgsDepartmentId());
    // With no brand argument, the department id as a decimal string goes in the brand slot
    // instead; for example, department 12 sends "12".
    String brand = getView().getArgsBrand() != null ? getView().getArgsBrand() : departmentId;
    long shelveId = getView().getArgsShelveId();
    long sectionId = getView().getArgsSectionId();
    storeInteractor.getCurrentStoreProducts(brand, shelveId, sectionId, new BaseProgressSingleObserver<List<Product>, Presenter>(this) {
      @Override
      public void showProgress() {
        getView().showProductsProgress();
      }

      @Override
      public void hideProgress() {
        getView().hideProductsProgress();
      }

      @Override
      public void onSuccess(List<Product> products) {
        super.onSuccess(products);
        Presenter.this.products = products;
        brands = storeInteractor.getProductsBrands(products);
        // Each fresh load resets to popular order with all brands, discarding any earlier choice
        // made in the filter sheet.
        filterAndDisplayProducts(StoreInteractor.SORT_POPULAR, StoreInteractor.FILTER_ALL_BRANDS);
        displayBrandTitleIfNeeded(products);
      }

      @Override
      public void showNoInternet() {
        getView().showProductsNoInternet();
      }
    });
  }

  private void displayBrandTitleIfNeeded(List<Product> products) {
    // The title is replaced only when navigation carried a brand argument and at least one product
    // arrived.
    if (getView().getArgsBrand() == null || products == null || products.isEmpty()) return;

    Product product = products.get(0);
    if (product == null) return;
    // The first product's brand becomes the title and the section name becomes the subtitle.
    getView().displayTitle(product.getBrand(), getView().getArgsSectionName());
  }

  void showBrands() {
    getView().displayBrands(brands);
  }

  void filterAndDisplayProducts(String sort, String filter) {
    // The input is always the full stored list, not the previous filtered result, so each sort and
    // filter choice starts from every loaded product.
    List<Product> filteredProducts = storeInteractor.getProducts(products, sort, filter);
    getView().displayProducts(Mapper.mapProductUIList(filteredProducts));
  }

  public void ymBannerViewed(BannerUI bannerUI) {
    // The store is fetched only to add its id, name and category to the event; unlike the other
    // lookups, this observer does not override onError.
    storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
      @Override
      public void onSuccess(Store store) {
        super.onSuccess(store);
        YandexMetricaEvents.eventBannerViewed(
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

  public void ymLogCatalogView() {
    storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
      @Override
      public void onSuccess(Store store) {
        super.onSuccess(store);
        YandexMetricaEvents.eventMerchantCatalogView(getView().getArgsSectionName(),
            store.getName(),
            String.valueOf(store.getId()),
            String.valueOf(store.getStoreCategoryId()),
            store.getStoreCategoryName());
      }

      @Override
      public void onError(Throwable e) {
        // errors are ignored
      }
    });
  }

  void checkBanner() {
    storeInteractor.getSection(getView().getArgsSectionId(), new BaseSingleObserver<Section, Presenter>(this) {
      @Override
      public void onSuccess(Section section) {
        super.onSuccess(section);
        SectionUI sectionUI = Mapper.mapSection(section);
        // The banner URL and link come from the mapped SectionUI, while the image id and name come
        // from the raw Section.
        if (sectionUI.hasBanner()) {
          BannerUI bannerUI = new BannerUI(sectionUI.getBigImgUrl(), sectionUI.getBigImageLink(),
              section.getBigImageId(), section.getBigImageName());
          getView().setBanner(bannerUI);
          getView().showBanner();
          // A viewed event is logged every time a banner is shown, so each checkBanner call that
          // finds a banner logs once more.
          ymBannerViewed(bannerUI);
        } else {
          getView().hideBanner();
        }
      }

      @Override
      public void onError(Throwable e) {
        // errors are ignored
      }
    });
  }

  void onNavigateToProduct(ProductUI product) {
    getView().navigateToProduct(product);
  }

  /**
   * Implemented by the fragment: the argument getters feed the loads, and the other methods are
   * display callbacks.
   */
  interface View extends BaseView {

    String getArgsBrand();

    void displayBrands(List<String> brands);

    void displayTitle(String title, String subtitle);

    long getArgsDepartmentId();

    long getArgsShelveId();

    long getArgsSectionId();

    String getArgsSectionName();

    void displayProducts(List<ProductUI> products);

    void setBanner(BannerUI bannerUI);

    void showProductsProgress();

    void hideProductsProgress();

    void showBanner();

    void hideBanner();

    void showProductsNoInternet();

    void navigateToProduct(ProductUI product);
  }
}
