/*
 * Drives the department or brand screen. It loads the current store's shelves, maps them to UI
 * models, hands them to the View, and sets the screen title and a department banner. Every request
 * goes through the shared StoreInteractor with an observer tied to this presenter, and results
 * come back through getView() callbacks. The shelf key is the brand when one was passed in,
 * otherwise the department id, so one screen serves both entry points. Banner display and catalog
 * views also send metrics events built from the current store's details.
 */
package kz.dravevo.instashop.presentation.fragments.department;

import java.util.List;

import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Department;
import kz.dravevo.instashop.domain.models.Product;
import kz.dravevo.instashop.domain.models.Shelf;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.model.BannerUI;
import kz.dravevo.instashop.presentation.model.DepartmentUI;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.model.ShelveUI;

public class Presenter extends BasePresenter<Presenter.View> {

  /**
   * Taken from StoreInteractor.getInstance(), so every presenter instance talks to the same
   * interactor.
   */
  private StoreInteractor storeInteractor = StoreInteractor.getInstance();

  /**
   * Contract the fragment implements: the getArgs methods read navigation arguments, and the rest
   * drive shelves, progress, title, banner and navigation.
   */
  public interface View extends BaseView {

    void displayTitle(String title);

    void showShelvesProgress();

    void hideShelvesProgress();

    void displayShelvesPreview(List<ShelveUI> shelves);

    void displayShelvesTags(List<ShelveUI> shelves);

    void showShelvesTagProgress();

    void hideShelvesTagProgress();

    void showShelvesNoInternet();

    long getArgsDepartmentId();

    String getArgsDepartmentName();

    String getArgsBrand();

    void navigateToShelf(long departmentId, ShelveUI shelve);

    void navigateToSection(long departmentId, ShelveUI shelve);

    void navigateToProduct(ProductUI product);

    void setBanner(BannerUI banner);

    void hideBanner();

    void showBanner();
  }


  /**
   * Builds the shelf key from the department id as text (id 12 gives "12"), but a non-null brand
   * argument such as "Acme" replaces it. The department title lookup starts right after the
   * shelves request is issued, not in its callback, so the two requests run independently.
   */
  public void getShelves() {
    String shelfKey = String.valueOf(getView().getArgsDepartmentId());
    if (getView().getArgsBrand() != null) {
      shelfKey = getView().getArgsBrand();
    }
    storeInteractor.getCurrentStoreShelves(shelfKey, new BaseProgressSingleObserver<List<Shelf>, Presenter>(this) {
      @Override
      public void showProgress() {
        // Both shelf loaders are turned on because the tag strip and the preview are filled from
        // this one request.
        getView().showShelvesProgress();
        getView().showShelvesTagProgress();

      }

      @Override
      public void hideProgress() {
        super.hideProgress();
        // Both loaders are hidden together, matching showProgress.
        getView().hideShelvesProgress();
        getView().hideShelvesTagProgress();
      }

      @Override
      public void onSuccess(List<Shelf> shelves) {
        super.onSuccess(shelves);
        List<ShelveUI> shelvesUI = Mapper.mapShelves(shelves);
        // The tag strip and the preview receive the same mapped list.
        getView().displayShelvesTags(shelvesUI);
        getView().displayShelvesPreview(shelvesUI);
        // Gets the raw Shelf list because the brand title is read from the first domain Product,
        // not from the UI models.
        displayBrandTitleIfNeeded(shelves);
      }

      @Override
      public void showNoInternet() {
        // Overridden so a connection failure shows the shelf-specific no-internet state.
        getView().showShelvesNoInternet();
      }
    });

    displayDepartmentTitleIfNeeded();
  }

  /**
   * Fetches the current store, then sends a banner-viewed event that joins the banner's image id,
   * name, link and url with the store's category and identity; numeric ids are sent as text.
   */
  public void ymBannerViewed(BannerUI banner) {
    storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
      @Override
      public void onSuccess(Store store) {
        super.onSuccess(store);
        YandexMetricaEvents.eventBannerViewed(
            banner.getBigImageId(),
            banner.getBigImageName(),
            banner.getBigImageLink(),
            banner.getBigImageUrl(),
            String.valueOf(store.getStoreCategoryId()),
            store.getStoreCategoryName(),
            String.valueOf(store.getId()),
            store.getName());
      }
    });
  }


  /**
   * Sends a catalog-view event with the department name argument and the store's details. The
   * empty onError skips the base observer's error handling, so a failed store lookup sends no
   * event and shows nothing.
   */
  public void ymLogCatalogView() {

    storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onSuccess(Store store) {
        super.onSuccess(store);
        YandexMetricaEvents.eventMerchantCatalogView(
            getView().getArgsDepartmentName(),
            store.getName(),
            String.valueOf(store.getId()),
            String.valueOf(store.getStoreCategoryId()),
            store.getStoreCategoryName());
      }
    });
  }

  /**
   * Looks up the department from the id argument and shows a banner only when its mapped UI model
   * reports one; otherwise the banner is hidden. Errors are swallowed by the empty onError, so a
   * failed lookup leaves the banner as it was.
   */
  void checkBanner() {
    storeInteractor.getCurrentStoreDepartment(getView().getArgsDepartmentId(), new BaseSingleObserver<Department, Presenter>(this) {
      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onSuccess(Department department) {
        super.onSuccess(department);
        DepartmentUI departmentUI = Mapper.mapDepartment(department);
        if (departmentUI.hasBanner()) {
          // The url and link come from the UI model, and the image id and name come from the
          // domain Department.
          BannerUI banner = new BannerUI(
              departmentUI.getBigImgUrl(),
              departmentUI.getBigImgLink(),
              department.getBigImageId(),
              department.getBigImageName());
          getView().setBanner(banner);
          getView().showBanner();
          // The view event is sent only after the banner is set and shown.
          ymBannerViewed(banner);
        } else {
          getView().hideBanner();
        }
      }
    });
  }

  /**
   * A department id of 0 is treated as no department, and the title lookup is skipped.
   */
  private void displayDepartmentTitleIfNeeded() {
    if (getView().getArgsDepartmentId() != 0L) {
      storeInteractor.getCurrentStoreDepartment(getView().getArgsDepartmentId(), new BaseSingleObserver<Department, Presenter>(this) {
        @Override
        public void onSuccess(Department department) {
          super.onSuccess(department);
          getView().displayTitle(department.getName());
        }
      });
    }
  }

  /**
   * Uses the brand of the first product on the first shelf as the title. Each level is checked for
   * null or empty, so an empty shelf list, an empty first shelf or a null first product leaves the
   * title unchanged.
   */
  private void displayBrandTitleIfNeeded(List<Shelf> shelves) {
    if (getView().getArgsBrand() != null && shelves != null && !shelves.isEmpty()) {
      Shelf firstShelf = shelves.get(0);
      if (firstShelf != null && firstShelf.getProducts() != null && !firstShelf.getProducts().isEmpty()) {
        Product firstProduct = shelves.get(0).getProducts().get(0);
        if (firstProduct != null) {
          getView().displayTitle(firstProduct.getBrand());
        }
      }
    }
  }

  /**
   * A shelf with sections opens the shelf screen; a shelf without them is opened directly as a
   * section screen.
   */
  void onNavigateToShelf(ShelveUI shelve) {
    long departmentId = getView().getArgsDepartmentId();
    if (shelve.hasSections()) {
      getView().navigateToShelf(departmentId, shelve);
    } else {
      getView().navigateToSection(departmentId, shelve);
    }
  }

  void onNavigateToProduct(ProductUI product) {
    getView().navigateToProduct(product);
  }
}
