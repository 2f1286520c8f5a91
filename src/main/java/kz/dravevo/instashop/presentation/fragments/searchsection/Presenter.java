/*
 * Holds the product search for one store section and filters it on the device. getSearchProducts
 * asks StoreInteractor for the section's matches. On success it keeps the list in products,
 * derives brands from it, hands brands to the view and shows the list with the default sort and
 * brand filter. Later filterProducts calls re-filter that kept list without a new request.
 * getCurrentStore and saveStore are separate single requests whose results go straight to the
 * view.
 */
package kz.dravevo.instashop.presentation.fragments.searchsection;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Product;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressCompletableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.ProductUI;
import kz.dravevo.instashop.presentation.model.StoreUI;

public class Presenter extends BasePresenter<Presenter.View> {

    private StoreInteractor storeInteractor = StoreInteractor.getInstance();
    /**
     * Last successful search result. It starts empty, so a filter applied before a search
     * completes works on an empty list.
     */
    private List<Product> products = new ArrayList<>();
    /**
     * Brands derived from products, replaced on each successful search.
     */
    private List<String> brands = new ArrayList<>();

    public void getSearchProducts(String query, long sectionId) {
        // Progress and no-internet callbacks go to the product-specific view methods, so the
        // shimmer and the retry message belong to the product list only.
        storeInteractor.getCurrentStoreSearchProducts(query, sectionId, new BaseProgressSingleObserver<List<Product>, Presenter>(this) {
            @Override
            public void showNoInternet() {
                getView().showProductsNoInternet();
            }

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
                // The list is stored before filterProducts() runs, because filtering reads this
                // field rather than the callback argument.
                Presenter.this.products = products;
                brands = storeInteractor.getProductsBrands(products);
                // Brands reach the view before the list is shown; the view builds its filter sheet
                // from them.
                getView().displayBrands(brands);
                filterProducts();
            }
        });
    }

    /**
     * Filters the kept result instead of sending a new request. key and brand are interpreted by
     * StoreInteractor.getProducts, and the result is mapped to UI models before display.
     */
    public void filterProducts(String key, String brand) {
        List<Product> filteredList = storeInteractor.getProducts(products, key, brand);
        getView().displayProduct(Mapper.mapProductUIList(filteredList));
    }

    /**
     * Default state applied right after each search: popular ordering and all brands.
     */
    public void filterProducts() {
        filterProducts(StoreInteractor.SORT_POPULAR, StoreInteractor.FILTER_ALL_BRANDS);
    }

    public void getCurrentStore() {
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(Store store) {
                super.onSuccess(store);
                getView().displayCurrentStore(Mapper.mapStore(store));
            }
        });
    }

    public void saveStore(long storeId) {
        // No data comes back; completion only tells the view it may leave the screen.
        storeInteractor.saveCurrentStore(storeId, new BaseProgressCompletableObserver<Presenter>(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                getView().onSaveStoreCompleted();
            }
        });
    }

    interface View extends BaseView {
        void showProductsProgress();

        void hideProductsProgress();

        void showProductsNoInternet();

        void displayProduct(List<ProductUI> products);

        void displayBrands(List<String> brands);

        void displayCurrentStore(StoreUI store);

        void onSaveStoreCompleted();
    }


}
