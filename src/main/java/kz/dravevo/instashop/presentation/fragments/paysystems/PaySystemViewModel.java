package kz.dravevo.instashop.presentation.fragments.paysystems;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.domain.models.OrderStorePaySystem;

/**
 * Per-store pay-system choices shared by the screens of one navigation graph. A store is matched
 * by its order store id, and the first match wins.
 */
public class PaySystemViewModel extends ViewModel {

    private List<OrderStorePaySystem> orderStorePaySystems = new ArrayList<>();

    public List<OrderStorePaySystem> getOrderStorePaySystems() {
        return orderStorePaySystems;
    }

    public void setOrderStorePaySystems(List<OrderStorePaySystem> orderStorePaySystems) {
        this.orderStorePaySystems = orderStorePaySystems;
    }

    /**
     * An unknown store gets a new, empty OrderStorePaySystem that is not kept here.
     */
    public OrderStorePaySystem getOrderStorePaySystem(long storeId) {
        for (OrderStorePaySystem orderStorePaySystem : orderStorePaySystems) {
            if (orderStorePaySystem.getOrderStore().getId() == storeId) {
                return orderStorePaySystem;
            }
        }
        return new OrderStorePaySystem();
    }
}
