/*
 * Presenter for the store details screen, which turns results from the store, user and adult-check
 * sources into calls on its View. getStoreIfChosenOrNavigateToIntro is the entry point: if a store
 * is chosen it shows the content and loads the city and the store, and otherwise it sends the user
 * to the intro. Loading the store updates the banner, logs the first banner view and, for alcohol
 * stores, runs the age check. Shelves load only when an UPDATE_STORE_ENDED message arrives in
 * onGetMessage, and they are served from the view model's per-store cache when possible. The view
 * model must be set before shelves load or messages arrive, because both read it.
 */
package kz.dravevo.instashop.presentation.fragments.shopdetails;

import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.City;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.domain.usecases.IsUserAdultUseCase;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.Contract;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseMaybeObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressCompletableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.model.BannerUI;
import kz.dravevo.instashop.presentation.model.CityUI;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.model.ShelveUI;
import kz.dravevo.instashop.presentation.model.StoreUI;

public class Presenter extends BasePresenter<Presenter.View> {

    /**
     * Screen callbacks the presenter drives; each observer below calls getView(), so a view must
     * be attached when results arrive.
     */
    interface View extends BaseView {

        void setBanner(BannerUI banner);

        void removeBanner();

        void displayShelves(List<ShelveUI> shelves);

        void displayStore(StoreUI store);

        void displayCity(CityUI city);

        void hideMainContent();

        void showMainContent();

        void navigateToProfile();

        void navigateToLogin();

        void navigateToIntro();

        void navigateToShopsList(String zip);

        void navigateToShopInfo(String storeName, String zipName);

        void navigateToSearch();

        void navigateToShelve(long departmentId, long shelveId, String shelveName);

        void navigateToSection(long departmentId, long shelveId, long sectionId, String sectionName);

        void navigateToDepartment(long departmentId, String departmentName);

        void navigateToProduct(ProductUI product);

        void showShelvesProgress();

        void hideShelvesProgress();

        void hideShelves();

        void showUpdateStoreNoInternet();

        void hideUpdateStoreNoInternet();

        void onUserIsAdult();

        void onUserIsNotAdult();

        void onAdultSet();
    }

    /**
     * Holds shelves cached by store id, so they survive presenter reloads; getShelves and
     * onGetMessage dereference it without a null check.
     */
    private ShopDetailsViewModel shopDetailsViewModel;

    private UserInteractor userInteractor = UserInteractor.getInstance();

    private StoreInteractor storeInteractor = StoreInteractor.getInstance();

    private IsUserAdultUseCase isUserAdultUseCase = new IsUserAdultUseCase();

    /**
     * Starts as an empty Store so checkIfUserIsAllowToStore and onNavigateToShopInfo have an
     * object to read before the first load; getCurrentStore replaces it.
     */
    private Store store = new Store();

    /**
     * The last non-empty banner image url and link seen, reused when a later store load comes back
     * without them.
     */
    private String bigImageUrl = "";
    private String bigImageLink = "";

    /**
     * Guards the banner-viewed metric so it is sent once per presenter instance, however many
     * times the store reloads.
     */
    private boolean showedBanner = false;

    void setShopDetailsViewModel(ShopDetailsViewModel shopDetailsViewModel) {
        this.shopDetailsViewModel = shopDetailsViewModel;
    }

    void getStoreIfChosenOrNavigateToIntro() {
        storeInteractor.isStoreChosen(new BaseSingleObserver<Boolean, Presenter>(this) {
            @Override
            public void onSuccess(Boolean isChosen) {
                super.onSuccess(isChosen);

                // City and store requests start one after the other, but neither waits for the
                // other, so their results may arrive in either order.
                if (isChosen) {
                    getView().showMainContent();
                    getCurrentCityWithStores();
                    getCurrentStore();
                }
                else {
                    getView().hideMainContent();
                    getView().navigateToIntro();
                }

            }
        });
    }

    private void getCurrentCityWithStores() {
        storeInteractor.getCurrentCityWithStores(new BaseSingleObserver<City, Presenter>(this) {
            @Override
            public void onSuccess(City city) {
                super.onSuccess(city);
                getView().displayCity(Mapper.mapCity(city));
            }
        });
    }

    /**
     * Looks up the current store only to log a catalog-view metric; a failed lookup is silently
     * ignored, and the store name is passed for both of the first two arguments.
     */
    public void ymLogCatalogView(){
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(Store store) {
                super.onSuccess(store);
                YandexMetricaEvents.eventMerchantCatalogView(store.getName(), store.getName(),
                        String.valueOf(store.getId()),String.valueOf(store.getStoreCategoryId()),store.getStoreCategoryName());
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    private void getCurrentStore() {
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(Store store) {
                super.onSuccess(store);

                // Saved before anything else so the age check below and later shop-info navigation
                // read this store, not the empty default.
                Presenter.this.store = store;

                StoreUI storeUI = Mapper.mapStore(store);
                // Example: the first load has url "a", so bigImageUrl becomes "a"; a later load
                // with an empty url gets "a" filled back in. The link is handled the same way.
                if (storeUI.getBigImageUrl() == null || storeUI.getBigImageUrl().isEmpty()){
                    storeUI.setBigImageUrl(bigImageUrl);
                }
                else {
                    bigImageUrl = storeUI.getBigImageUrl();
                }
                if (storeUI.getBigImageLink() == null || storeUI.getBigImageLink().isEmpty()){
                    storeUI.setBigImageLink(bigImageLink);
                }
                else {
                    bigImageLink = storeUI.getBigImageLink();
                }



                getView().displayStore(storeUI);


                // Checked after the fallback values are copied in, so it sees the remembered url
                // and link rather than the empty ones from the latest load.
                if (storeUI.hasBanner()){
                    BannerUI bannerUI = new BannerUI(storeUI.getBigImageUrl(), storeUI.getBigImageLink(),storeUI.getBigImageId(),storeUI.getBigImageName());
                    getView().setBanner(bannerUI);
                    if (!showedBanner){
                        showedBanner = true;
                        // The metric mixes banner fields with fields from the raw Store (id, name,
                        // category), not from the mapped UI model.
                        YandexMetricaEvents.eventBannerViewed(
                                bannerUI.getBigImageId(),
                                bannerUI.getBigImageName(),
                                bannerUI.getBigImageLink(),
                                bannerUI.getBigImageUrl(),
                                String.valueOf(store.getStoreCategoryId()),
                                store.getStoreCategoryName(),
                                String.valueOf(store.getId()),
                                store.getName());
                    }

                }
                else {
                    getView().removeBanner();
                }

                // Runs last because it reads the store field assigned above; load errors skip it
                // entirely.
                checkIfUserIsAllowToStore();

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    private void getShelves() {
        // Shelves are cached per store id; load and cache them only when missing
        Single<List<ShelveUI>> shelves = storeInteractor.getCurrentStoreId()
                .flatMap((storeId) -> {
                    // The cache key is the current store id resolved by this chain, so after a
                    // store switch the old store's shelves are not reused.
                    if (shopDetailsViewModel.containsShelvesByStoreId(storeId)) {
                        return Single.just(shopDetailsViewModel.getShelvesByStoreIdOrEmptyList(storeId));
                    }
                    return storeInteractor.getCurrentStoreShelves()
                            .map(Mapper::mapShelves)
                            .map((shelvesList) -> {
                                // Cached before being emitted, so the next call for the same store
                                // returns from the cache with no new request.
                                shopDetailsViewModel.cacheShelvesByStoreId(storeId, shelvesList);
                                return shelvesList;
                            });
                });

        // The observer's progress hooks drive the shelves spinner instead of a general progress
        // indicator.
        storeInteractor.single(shelves, new BaseProgressSingleObserver<List<ShelveUI>, Presenter>(this) {

            @Override
            public void showProgress() {
                getView().showShelvesProgress();
            }

            @Override
            public void hideProgress() {
                getView().hideShelvesProgress();
            }

            @Override
            public void onSuccess(List<ShelveUI> shelves) {
                super.onSuccess(shelves);

                getView().displayShelves(shelves);
            }
        });
    }


    /**
     * Only broadcasts the request; onGetMessage handles the UPDATE_STORE_STARTED, ENDED, ERROR and
     * NO_INTERNET codes that report on it.
     */
    void updateStore() {
        getView().sendEventMessage(Contract.MessageCode.UPDATE_STORE, new Object());
    }

    private void checkIfUserIsAllowToStore() {
        // For stores that are not alcohol shops nothing is called on the view, so neither adult
        // callback fires.
        if (store.isAlcoholShop()) {
            isUserAdultUseCase.isAdult(new BaseSingleObserver<Boolean, Presenter>(this) {
                @Override
                public void onSuccess(Boolean isAdult) {
                    super.onSuccess(isAdult);
                    if (isAdult) {
                        getView().onUserIsAdult();
                    }
                    else {
                        getView().onUserIsNotAdult();
                    }
                }
            });
        }
    }

    /**
     * Stores the adult flag as true and, once that completes, tells the view through onAdultSet;
     * failures are left to the base progress observer.
     */
    public void setAdult() {
        isUserAdultUseCase.setAdult(true, new BaseProgressCompletableObserver<Presenter>(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                getView().onAdultSet();
            }
        });

    }

    void onNavigateToProfile() {
        // A Maybe user: a value means someone is signed in, so the profile opens; completing empty
        // means no user, so the login screen opens.
        userInteractor.getUser(new BaseMaybeObserver<User, Presenter>(this) {
            @Override
            public void onSuccess(User user) {
                super.onSuccess(user);
                getView().navigateToProfile();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().navigateToLogin();
            }
        });
    }

    void onNavigateToShopsList() {
        storeInteractor.getCurrentCity(new BaseSingleObserver<City, Presenter>(this) {
            @Override
            public void onSuccess(City city) {
                super.onSuccess(city);
                // Passes the zip code string taken from the current city's zip object.
                getView().navigateToShopsList(city.getZip().getZip());
            }
        });

    }

    void onNavigateToShopInfo() {
        storeInteractor.getCurrentCity(new BaseSingleObserver<City, Presenter>(this) {
            @Override
            public void onSuccess(City city) {
                super.onSuccess(city);
                // Uses the stored store's name; if the store has not loaded yet, this is whatever
                // name an empty Store has.
                getView().navigateToShopInfo(Presenter.this.store.getName(), city.getZip().getZipName());
            }
        });

    }

    void onNavigateToSearch() {
        getView().navigateToSearch();
    }

    /**
     * Positive ids are real shelves: a shelf with sections opens the shelf screen, and one without
     * opens the section screen with DEFAULT_ID as the section. Non-positive ids are special
     * entries: favorites and viewed open a section with default shelf and section ids, and any
     * other id opens the department.
     */
    void onNavigateToDepartmentShelfOrSection(ShelveUI shelve) {
        if (shelve.getId() > 0) {
            if (shelve.hasSections()) {
                getView().navigateToShelve(shelve.getDepartmentId(), shelve.getId(), shelve.getName());
            }
            else {
                getView().navigateToSection(shelve.getDepartmentId(), shelve.getId(), StoreInteractor.DEFAULT_ID, shelve.getName());
            }
        }
        else {
            if (shelve.getId() == StoreInteractor.SPECIAL_FAVORITE
                    || shelve.getId() == StoreInteractor.SPECIAL_VIEWED) {
                getView().navigateToSection(shelve.getDepartmentId(), StoreInteractor.DEFAULT_ID, StoreInteractor.DEFAULT_ID, shelve.getName());
            }
            else {
                getView().navigateToDepartment(shelve.getDepartmentId(), shelve.getName());
            }
        }
    }

    void onNavigateToProduct(ProductUI productUI) {
        getView().navigateToProduct(productUI);
    }

    void onGetMessage(String message, Object data) {
        switch (message) {
            case Contract.MessageCode.UPDATE_STORE_STARTED: {
                // Clearing every store's cached shelves forces the getShelves call on
                // UPDATE_STORE_ENDED to request fresh data.
                shopDetailsViewModel.clearAllShelves();
                getView().hideUpdateStoreNoInternet();
                getView().hideShelves();
                getView().showShelvesProgress();
                break;
            }
            case Contract.MessageCode.UPDATE_STORE_ENDED: {
                getView().hideShelvesProgress();
                // Reloads the store, and with it the banner and the age check, alongside the
                // shelves, which now come from a fresh request.
                getCurrentStore();
                getShelves();
                break;
            }
            case Contract.MessageCode.UPDATE_STORE_ERROR: {
                getView().hideShelvesProgress();
                // The sender must pass a Throwable as data for this code, or the cast throws;
                // codes not listed here are ignored.
                getView().displayError((Throwable) data);
                break;
            }
            case Contract.MessageCode.UPDATE_STORE_NO_INTERNET: {
                getView().hideShelvesProgress();
                getView().showUpdateStoreNoInternet();
                break;
            }
        }
    }

}
