/*
 * Callback the presenter invokes after an order rating completes.
 */
package kz.dravevo.instashop.presentation.orders.order.rateorder;

import kz.dravevo.instashop.presentation.base.BaseView;

interface RateOrderView extends BaseView {
    void onOrderRated();
}
