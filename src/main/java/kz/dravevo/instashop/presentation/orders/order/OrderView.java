/*
 * The view contract, notified once an order has finished syncing.
 */
package kz.dravevo.instashop.presentation.orders.order;

import kz.dravevo.instashop.presentation.base.BaseView;

interface OrderView extends BaseView {

    void displayOrder();

}
