/*
 * Drives the shelf screen: it reads the department and shelf ids from the view, loads that shelf's
 * sections and its banner through the shared StoreInteractor instance, and pushes mapped UI models
 * back through the View callbacks. Every request hands the interactor an observer bound to this
 * presenter, whose callbacks then call back into the view. One sections result feeds both the tag
 * strip and the preview list, and loading on both is toggled together. The analytics methods first
 * fetch the current store, then log an event that combines store details with shelf or banner
 * data, while the navigation methods only forward to the view.
 */
package kz.dravevo.instashop.presentation.fragments.shelf;

import java.util.List;

import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Section;
import kz.dravevo.instashop.domain.models.Shelf;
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
import kz.dravevo.instashop.presentation.model.ShelveUI;

public class Presenter extends BasePresenter<Presenter.View> {
    /**
     * Instance from getInstance, the same one the fragment takes for its banner click event.
     */
    private StoreInteractor storeInteractor = StoreInteractor.getInstance();

    /**
     * Contract the fragment implements: the args getters read navigation arguments, and the rest
     * render state or navigate.
     */
    interface View extends BaseView {
        // args
        long getArgsDepartmentId();

        long getArgsShelfId();

        String getArgsShelfName();

        // banner
        void setBanner(BannerUI bannerVO);

        void showBanner();

        void hideBanner();

        // tags recycle view
        void showSectionsTagProgress();

        void hideSectionsTagProgress();

        void displaySectionsTags(List<SectionUI> sections);

        // previews recycle view
        void showSectionsProgress();

        void hideSectionsProgress();

        void displaySectionsPreview(List<SectionUI> sections);

        void showSectionsNoInternet();

        // navigate
        void navigateToSection(SectionUI section);

        void navigateToProduct(ProductUI product);
    }

    void getSections() {
        // The interactor takes the department id as a string while the shelf id stays a long, so
        // the id is converted here; for example, 42 becomes "42".
        String deptId = String.valueOf(getView().getArgsDepartmentId());
        long shelfId = getView().getArgsShelfId();
        storeInteractor.getCurrentStoreSections(deptId, shelfId,
                new BaseProgressSingleObserver<List<Section>, Presenter>(this) {
                    @Override
                    public void showProgress() {
                        Presenter.this.getView().showSectionsProgress();
                        Presenter.this.getView().showSectionsTagProgress();
                    }

                    @Override
                    public void hideProgress() {
                        Presenter.this.getView().hideSectionsProgress();
                        Presenter.this.getView().hideSectionsTagProgress();
                    }

                    @Override
                    public void onSuccess(List<Section> sections) {
                        super.onSuccess(sections);
                        // One mapped list is passed to both displays, so tags and previews list
                        // the same sections in the same order.
                        List<SectionUI> sectionList = Mapper.mapSections(sections);
                        Presenter.this.getView().displaySectionsTags(sectionList);
                        Presenter.this.getView().displaySectionsPreview(sectionList);
                    }

                    @Override
                    public void showNoInternet() {
                        // A connectivity failure has its own view state; the fragment's retry
                        // action calls getSections again.
                        Presenter.this.getView().showSectionsNoInternet();
                    }
                });
    }

    /**
     * Logs a catalog view for this shelf once the current store loads, with the shelf name from
     * navigation args and the numeric store ids sent as strings.
     */
    public void ymLogCatalogView() {
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(Store store) {
                super.onSuccess(store);
                YandexMetricaEvents.eventMerchantCatalogView(
                        Presenter.this.getView().getArgsShelfName(),
                        store.getName(),
                        String.valueOf(store.getId()),
                        String.valueOf(store.getStoreCategoryId()),
                        store.getStoreCategoryName()
                );
            }

            // The empty override means a failed store lookup logs nothing and reaches no further
            // error handling.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Same store lookup, but it logs a banner view with the banner's four image fields followed by
     * store category and store identity; this observer keeps the base class's onError.
     */
    public void ymBannerViewed(BannerUI bannerUI) {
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

    /**
     * Fetches the shelf by id and decides banner visibility from the mapped shelf: with a banner
     * it builds a BannerUI from the big image url and link, shows it and logs a view; otherwise it
     * hides the banner. Lookup errors are ignored.
     */
    void checkBanner() {
        storeInteractor.getShelf(getView().getArgsShelfId(), new BaseSingleObserver<Shelf, Presenter>(this) {
            @Override
            public void onSuccess(Shelf shelf) {
                super.onSuccess(shelf);
                ShelveUI shelveUI = Mapper.mapShelve(shelf);
                if (shelveUI.hasBanner()) {
                    BannerUI bannerUI = new BannerUI(
                            shelveUI.getBigImgUrl(),
                            shelveUI.getBigImageLink(),
                            "",
                            ""
                    );
                    // The image and its click handler are set before the view is made visible.
                    Presenter.this.getView().setBanner(bannerUI);
                    Presenter.this.getView().showBanner();
                    // The view event is logged only in the banner branch, and it is logged each
                    // time checkBanner runs, which the fragment does on every view ready, restores
                    // included.
                    Presenter.this.ymBannerViewed(bannerUI);
                } else {
                    Presenter.this.getView().hideBanner();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Adapter callbacks pass through the presenter, which hands the tapped item straight back to
     * the view.
     */
    void onNavigateToSection(SectionUI section) {
        getView().navigateToSection(section);
    }

    void onNavigateToProduct(ProductUI product) {
        getView().navigateToProduct(product);
    }
}
