/*
 * Presenter for the account top-up sheet. It loads stores from StoreInteractor and turns them into
 * row labels, with a fixed coupon-code prompt first. It then maps a tapped row back to either the
 * coupon choice or a store id. The loaded list is kept in a field so selection indexes line up
 * with the rows the view was given.
 */
package kz.dravevo.instashop.presentation.bottomsheets.replenishaccount;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.App;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;

public class Presenter extends BasePresenter<Presenter.View>{
    private StoreInteractor                                   storeInteractor;
    private List<Store> stores;

    public Presenter() {
        storeInteractor = StoreInteractor.getInstance();
        stores = new ArrayList<>();
    }

    public void getReplenishVariants() {
        storeInteractor.getStores(new BaseSingleObserver<List<Store>, Presenter>(this) {
            @Override
            public void onSuccess(List<Store> stores) {
                super.onSuccess(stores);
                // The field is replaced before the view is updated, so index lookups in
                // selectReplenishVariant match the rows about to be shown.
                Presenter.this.stores = stores;
                Presenter.this.getView().displayReplenishVariant(getReplenishVariants(stores));
            }
        });
    }

    /**
     * The prompt string comes first, then each store name in list order; for stores A and B the
     * result is [prompt, A, B].
     */
    private List<String> getReplenishVariants(List<Store> stores){
        List<String> items = new ArrayList<>();
        items.add(App.getContext().getString(R.string.promocode_question));
        for (Store store : stores) {
            items.add(store.getName());
        }
        return items;
    }

    /**
     * Row 0 is the coupon prompt, and any other row n maps to stores index n − 1. With stores [A,
     * B], row 2 resolves to B's id. A row past the loaded list makes List.get throw.
     */
    public void selectReplenishVariant(int position) {
        if (position == 0) {
            getView().onCouponVariantSelected();
        } else {
            getView().onStoreVariantSelected(stores.get((position - 1)).getId());
        }
    }

    public interface View extends BaseView {
        void displayReplenishVariant(List<String> replenishVariants);
        void onCouponVariantSelected();
        void onStoreVariantSelected(long storeId);
    }
}
