/*
 * Keeps the delivery screen's order validation state across configuration changes, starting from a
 * new OrderValidate until the setter replaces it.
 */
package kz.dravevo.instashop.presentation.fragments.delivery;

import androidx.lifecycle.ViewModel;

import kz.dravevo.instashop.domain.models.OrderValidate;

public class DeliveryViewModel extends ViewModel {
    private OrderValidate orderValidate = new OrderValidate();

    public OrderValidate getOrderValidate() {
        return orderValidate;
    }

    public void setOrderValidate(OrderValidate orderValidate) {
        this.orderValidate = orderValidate;
    }
}
