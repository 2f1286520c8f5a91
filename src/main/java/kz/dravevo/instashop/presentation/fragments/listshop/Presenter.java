/*
 * Loads a ping for a zip code and keeps it, turns it into the sort chips and the store list shown
 * by its View, and makes a chosen store current before navigating to it. getPing must succeed
 * first: it stores the ping and calls sortAndDisplay with a default fast sort. sortAndDisplay does
 * nothing while ping is null. Later sort taps reuse the stored ping, and selectShop is reached
 * either from a store tap or, after loading, from a deep-link store name.
 */
package kz.dravevo.instashop.presentation.fragments.listshop;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Category;
import kz.dravevo.instashop.domain.models.Ping;
import kz.dravevo.instashop.domain.models.Sort;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.Contract;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseCompletableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.model.CategorySortUI;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.SortUI;
import kz.dravevo.instashop.presentation.model.StoreUI;

public class Presenter extends BasePresenter<Presenter.View> {

    public interface View extends BaseView {
        void showShopsProgress();
        void hideShopsProgress();

        void displayStores(List<StoreUI> stores);
        void displaySorts(List<CategorySortUI> sorts);
        void hideSorts();

        boolean isDeepLink();

        String getDeepLinkStoreName();

        int getDeepLinkCategoryId();

        void sendMessage(String message, Object object);
        void navigateToShop(long storeId);
    }

    /**
     * Null until the first getPing succeeds, and every sortAndDisplay call reads from it.
     */
    @Nullable private Ping ping;

    private final StoreInteractor storeInteractor = StoreInteractor.getInstance();

    void getPing(final String zip){
        BaseProgressSingleObserver<Ping, Presenter> observer = new BaseProgressSingleObserver<Ping, Presenter>(this){
            @Override
            public void showProgress() {
                getView().showShopsProgress();
            }

            @Override
            public void hideProgress() {
                getView().hideShopsProgress();
            }

            @Override
            public void onSuccess(@NonNull Ping ping) {
                super.onSuccess(ping);
                // The ping is stored before sortAndDisplay runs, because otherwise sortAndDisplay
                // would return without showing anything.
                Presenter.this.ping = ping;
                // The initial selection is built by hand with the code fast. Only its code matters
                // to sortAndDisplay, which compares codes and marks the matching chip from the
                // category's own list.
                CategorySortUI fastSort = new CategorySortUI();
                fastSort.setCode("fast");
                fastSort.setName("Быстрее");
                fastSort.setSelected(true);
                sortAndDisplay(fastSort);

                // The deep-link store is selected only after the lists are built, and only when a
                // non-empty store name came with the link.
                if(getView().isDeepLink() && !TextUtils.isEmpty(getView().getDeepLinkStoreName())){
                    selectShop(storeInteractor.getStoreId(getView().getDeepLinkStoreName()));
                }
            }
        };
        // A null or empty zip falls back to the current or default ping instead of a lookup by
        // zip.
        if(TextUtils.isEmpty(zip)){
            storeInteractor.getCurrentOrDefaultPing(observer);
        } else {
            storeInteractor.getPing(zip, observer);
        }
    }

    void sortAndDisplay(CategorySortUI sort){
        if(ping != null){
            Category category = null;
            // The category is picked by the deep-link category id, which defaults to 1 when none
            // was passed. If no category matches, neither the sorts nor the stores are updated.
            for (Category c : ping.getCategories()) {
                if(c.getId() == getView().getDeepLinkCategoryId()){
                    category = c;
                    break;
                }
            }
            if(category != null){
                YandexMetricaEvents.eventMainCatalogView(category.getName(), String.valueOf(category.getId()));
                List<CategorySortUI> sorts = Mapper.mapCategorySorts(category.getSorts());
                for (CategorySortUI sortUI : sorts) {
                    // Exactly the chips whose code equals the requested one are marked selected;
                    // with an unknown code, none is.
                    sortUI.setSelected(sortUI.getCode().equals(sort.getCode()));
                }
                // With one sort or none there is nothing to choose, so the strip is hidden.
                if(sorts.size() <= 1){
                    getView().hideSorts();
                } else {
                    getView().displaySorts(sorts);
                }
                List<StoreUI> stores = new ArrayList<>();
                for (Store store : ping.getCity().getStores()) {
                    // A store is kept only if it belongs to the category and offers the requested
                    // sort. Each store is added at most once, because the inner loop breaks on the
                    // first match.
                    if(store.getCategories().contains(category.getId())){
                        for (Sort s : store.getSorts()) {
                            if(s.getCode().equals(sort.getCode())){
                                stores.add(Mapper.mapStore(store));
                                break;
                            }
                        }
                    }
                }
                // Orders the stores in ascending order of their value for the requested sort.
                // Values 30 and 45 give 30 - 45 = -15, so the store with 30 comes first.
                Collections.sort(stores, (store, otherStore) -> {
                    SortUI s1 = new SortUI();
                    for (SortUI sortUI : store.getSorts()) {
                        if(sortUI.getCode().equals(sort.getCode())){
                            s1 = sortUI;
                            break;
                        }
                    }
                    SortUI s2 = new SortUI();
                    for (SortUI sortUI : otherStore.getSorts()) {
                        if(sortUI.getCode().equals(sort.getCode())){
                            s2 = sortUI;
                            break;
                        }
                    }
                    return s1.getValue() - s2.getValue();
                });
                getView().displayStores(stores);
            }
        }
    }

    void selectShop(long id){
        storeInteractor.setCurrentStore(id, new BaseCompletableObserver<Presenter>(this){
            @Override
            public void onComplete() {
                super.onComplete();
                // The message and the navigation happen only after setCurrentStore completes, and
                // in this order.
                getView().sendMessage(Contract.MessageCode.LOAD_STORE, id);
                getView().navigateToShop(id);
            }
        });
    }

}
