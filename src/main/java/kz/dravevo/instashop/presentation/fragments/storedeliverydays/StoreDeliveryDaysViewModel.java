/*
 * Holds per-store order infos and one address for the delivery flow, shared across screens as a
 * ViewModel. Each lookup scans orderInfos and takes the first entry whose order store id matches.
 * When none matches, getDeliveryDays and getOrderStoreDeliveryTime return new empty objects that
 * are not kept, so writes to them are lost. setDeliveryTime replaces the chosen hour and marks the
 * info changed only when its start time differs from the one held.
 */
package kz.dravevo.instashop.presentation.fragments.storedeliverydays;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.DeliveryDay;
import kz.dravevo.instashop.domain.models.DeliveryHour;
import kz.dravevo.instashop.domain.models.OrderInfo;

public class StoreDeliveryDaysViewModel extends ViewModel {
    private List<OrderInfo> orderInfos = new ArrayList<>();
    private Address address = new Address();

    public List<OrderInfo> getOrderInfos() {
        return orderInfos;
    }

    public void setOrderInfos(List<OrderInfo> orderInfos) {
        // Keeps the given list itself, so the caller and this model share one list.
        this.orderInfos = orderInfos;
    }

    public void setDeliveryTime(long storeId, int dayIndex, int hourIndex) {
        for (OrderInfo orderInfo : orderInfos) {
            if (orderInfo.getOrderStore().getId() == storeId) {
                // Out-of-range indexes throw here, before the order info is touched.
                DeliveryHour deliveryHour = orderInfo.getDeliveryDays().get(dayIndex).getDeliveryHours().get(hourIndex);
                // An empty start time means no hour has been chosen yet; TextUtils.isEmpty also
                // treats null as empty.
                if (TextUtils.isEmpty(orderInfo.getDeliveryHour().getStartsAt())) {
                    orderInfo.setDeliveryHour(deliveryHour);
                    orderInfo.setChanged(true);
                } else {
                    // Only start times are compared: if "10:00" is held and an hour starting at
                    // "10:00" is picked, nothing changes and the changed flag is left as it was.
                    if (!deliveryHour.getStartsAt().equals(orderInfo.getDeliveryHour().getStartsAt())) {
                        orderInfo.setDeliveryHour(deliveryHour);
                        orderInfo.setChanged(true);
                    }
                }
                // Stops at the first match, so later entries with the same store id are never
                // updated.
                break;
            }
        }
    }

    public List<DeliveryDay> getDeliveryDays(long storeId) {
        for (OrderInfo orderInfo : orderInfos) {
            if (orderInfo.getOrderStore().getId() == storeId) {
                return orderInfo.getDeliveryDays();
            }
        }
        // A new list on each miss, so adding to it changes nothing in the model.
        return new ArrayList<DeliveryDay>();
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public OrderInfo getOrderStoreDeliveryTime(long storeId) {
        for (OrderInfo orderInfo : orderInfos) {
            if (orderInfo.getOrderStore().getId() == storeId) {
                return orderInfo;
            }
        }
        // A new OrderInfo on each miss; it is not added to orderInfos.
        return new OrderInfo();
    }
}
