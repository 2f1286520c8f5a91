/*
 * Loads the current store's delivery days through StoreInteractor, keeps the domain list, and
 * passes a mapped UI list to the view for display. When the user picks the info of one delivery
 * hour, the view reports a day index and an hour index. The presenter resolves both indices
 * against the kept domain list to get that hour's info text. openDeliveryHourInfoDialog therefore
 * depends on getDeliveryDays having succeeded first.
 */
package kz.dravevo.instashop.presentation.fragments.shopinfo;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.DeliveryDay;
import kz.dravevo.instashop.domain.models.DeliveryHour;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.model.DeliveryDayUI;
import kz.dravevo.instashop.presentation.model.Mapper;

public class Presenter extends BasePresenter<Presenter.View> {

    private StoreInteractor storeInteractor;
    /**
     * Domain list from the last successful load; it starts empty and is replaced as a whole on
     * each success.
     */
    private List<DeliveryDay> deliveryDays;

    public Presenter() {
        this.storeInteractor = StoreInteractor.getInstance();
        this.deliveryDays = new ArrayList<>();
    }

    public void getDeliveryDays() {
        storeInteractor.getCurrentStoreDeliveryDays(new BaseProgressSingleObserver<List<DeliveryDay>, Presenter>(this) {
            @Override
            public void onSuccess(List<DeliveryDay> deliveryDays) {
                super.onSuccess(deliveryDays);
                // Stored before display, so index lookups run against the same days the view is
                // about to show.
                Presenter.this.deliveryDays = deliveryDays;
                getView().displayDeliveryDays(Mapper.mapDeliveryDays(deliveryDays));
            }
        });
    }

    public void openDeliveryHourInfoDialog(int deliveryDayIndex, int deliveryHourIndex) {
        View view = getView();
        // Indices must lie within the kept lists; before any load succeeds the list is empty, so
        // day index 0 makes get throw IndexOutOfBoundsException.
        DeliveryDay deliveryDay = deliveryDays.get(deliveryDayIndex);
        DeliveryHour deliveryHour = deliveryDay.getDeliveryHours().get(deliveryHourIndex);
        view.onOpenDeliveryHourInfoDialog(deliveryHour.getInfo());
    }

    public interface View extends BaseView {

        void displayDeliveryDays(List<DeliveryDayUI> deliveryDayUIS);

        void onOpenDeliveryHourInfoDialog(String deliveryHoursInfo);

    }

}
