/*
 * Drives the shop-categories screen. getPing loads a ping for a zip, or the current or default one
 * when no zip is given, shows shop progress while it loads, and sends the city and categories to
 * the view. The last ping is kept so that choosing a category can open that category's only store
 * directly or otherwise go to the store list. Opening a store first sets it as the current store
 * and, only when that completes, notifies and navigates. The map action checks for a user to
 * choose between addresses and the map.
 */
package kz.dravevo.instashop.presentation.fragments.listshopcategories;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.Ping;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.presentation.Contract;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseCompletableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseMaybeObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.model.CategoryUI;
import kz.dravevo.instashop.presentation.model.CityUI;
import kz.dravevo.instashop.presentation.model.Mapper;

public class Presenter extends BasePresenter<Presenter.View> {
    private StoreInteractor storeInteractor = StoreInteractor.getInstance();
    private UserInteractor userInteractor = UserInteractor.getInstance();
    @Nullable
    private Ping ping;

    void getPing(String zip) {
        BaseProgressSingleObserver<Ping, Presenter> o = new BaseProgressSingleObserver<Ping,
                                                            Presenter>(this) {
            @Override
            public void showProgress() {
                getView().showShopsProgress();
            }

            @Override
            public void hideProgress() {
                getView().hideShopsProgress();
            }

            @Override
            public void onSuccess(Ping ping) {
                super.onSuccess(ping);
                // Stored after the base success handling and before the view is updated, so
                // selectCategory can use it as soon as categories appear.
                Presenter.this.ping = ping;
                getView().displayCity(Mapper.mapCity(ping.getCity()));
                getView().displayCategories(Mapper.mapCategories(ping.getCategories()));
            }
        };

        // A null or empty zip falls back to the current or default ping.
        if (TextUtils.isEmpty(zip)) {
            storeInteractor.getCurrentOrDefaultPing(o);
        } else {
            storeInteractor.getPing(zip, o);
        }
    }

    void onGoMap() {
        // A Maybe ends with either onSuccess or onComplete, not both: a user value leads to the
        // address list, and an empty completion leads to the map.
        userInteractor.getUser(new BaseMaybeObserver<User, Presenter>(this) {
            @Override
            public void onSuccess(User user) {
                super.onSuccess(user);
                getView().navigateToAddresses();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().navigateToMap();
            }
        });
    }

    void selectCategory(int categoryId) {
        // если в категории ровно один магазин, сразу открываем его
        if (ping != null) {
            Store store = null;
            int count = 0;
            // Counts stores whose categories contain the id, keeping the last match. For example,
            // with category 3 and stores A[1,3] and B[2], the count is 1 and A opens; if B also
            // held 3, the count would be 2 and the store list would open.
            List<Store> stores = ping.getCity().getStores();
            for (Store s : stores) {
                if (s.getCategories().contains(categoryId)) {
                    count++;
                    store = s;
                }
            }
            if (count == 1) {
                // Returning here skips the store-list navigation below. When count is 1, store is
                // the single match, so it is not null.
                selectShop(store.getId());
                return;
            }
        }
        getView().navigateToShops(categoryId);
    }

    void selectShop(long shopId) {
        // Navigation waits until the current store has been set, so the store screen opens only
        // after that call completes.
        storeInteractor.setCurrentStore(shopId, new BaseCompletableObserver<Presenter>(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                // The LOAD_STORE message goes out before navigation, carrying the same shopId.
                getView().sendMessage(Contract.MessageCode.LOAD_STORE, shopId);
                getView().navigateToShop(shopId);
            }
        });
    }

    /**
     * Callbacks the fragment implements. The presenter reaches them through getView from its
     * observers.
     */
    public interface View extends BaseView {
        void showShopsProgress();
        void hideShopsProgress();
        void displayCity(CityUI city);
        void displayCategories(List<CategoryUI> categories);
        void navigateToAddresses();
        void navigateToMap();
        void navigateToShops(int categoryId);
        void sendMessage(String action, Object data);
        void navigateToShop(long shopId);
        // если мы открыли экран с deeplink
        boolean isDeepLink();
    }
}
