/*
 * Loads one store's delivery days for the delivery-days screen, keeps them in the shared view
 * model and turns the user's pick of a day and hour into that model's delivery time.
 * getDeliveryDays asks the interactor only when the view model holds no days for the store;
 * otherwise it shows the held list at once. Every method reads the view model field, so
 * setStoreDeliveryDaysViewModel must run before any of them.
 */
package kz.dravevo.instashop.presentation.fragments.storedeliverydays;

import java.util.List;

import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.DeliveryDay;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.model.DeliveryDayUI;
import kz.dravevo.instashop.presentation.model.Mapper;

public class Presenter extends BasePresenter<Presenter.View> {
    private StoreInteractor storeInteractor = StoreInteractor.getInstance();
    private StoreDeliveryDaysViewModel storeDeliveryDaysViewModel;

    public void setStoreDeliveryDaysViewModel(StoreDeliveryDaysViewModel storeDeliveryDaysViewModel) {
        this.storeDeliveryDaysViewModel = storeDeliveryDaysViewModel;
    }

    public void getDeliveryDays(long storeId, long addressId) {
        // An empty list also comes back when no order info matches storeId, so an unknown store
        // always leads to a request.
        if (storeDeliveryDaysViewModel.getDeliveryDays(storeId).isEmpty()) {
            storeInteractor.getStoreDeliveryDays(storeId, addressId, new BaseProgressSingleObserver<List<DeliveryDay>, Presenter>(this) {
                @Override
                public void onSuccess(List<DeliveryDay> deliveryDays) {
                    super.onSuccess(deliveryDays);
                    // getOrderStoreDeliveryTime returns a fresh OrderInfo when the store is
                    // absent, so the days are then kept nowhere and the next line shows an empty
                    // list.
                    storeDeliveryDaysViewModel.getOrderStoreDeliveryTime(storeId).setDeliveryDays(deliveryDays);
                    // The list shown is read back from the view model, not taken from the
                    // response, so screen and model show the same list.
                    getView().displayDeliveryDays(Mapper.mapDeliveryDays(storeDeliveryDaysViewModel.getDeliveryDays(storeId)));
                }
            });
        } else {
            getView().displayDeliveryDays(Mapper.mapDeliveryDays(storeDeliveryDaysViewModel.getDeliveryDays(storeId)));
        }
    }

    public void chooseDeliveryDay(long storeId, int dayIndex, int hourIndex) {
        // dayIndex and hourIndex index the view model's lists in the same order the adapter shows
        // them.
        storeDeliveryDaysViewModel.setDeliveryTime(storeId, dayIndex, hourIndex);
        getView().onDeliveryDayChosen();
    }

    public void openInfoDialog(long storeId, int dayIndex, int hourIndex) {
        // Both indexes must be in range, or List.get throws IndexOutOfBoundsException before the
        // view is called.
        getView().onOpenDeliveryHourInfoDialog(storeDeliveryDaysViewModel.getDeliveryDays(storeId).get(dayIndex).getDeliveryHours().get(hourIndex).getInfo());
    }

    public interface View extends BaseView {
        void displayDeliveryDays(List<DeliveryDayUI> deliveryDayUIS);
        void onDeliveryDayChosen();
        void onOpenDeliveryHourInfoDialog(String info);
    }
}
