/*
 * Lets the presenter hand the fragment the flat list of rows to show.
 */
package kz.dravevo.instashop.presentation.orders.order.orderproducts;

import java.util.List;

import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.model.CartItemUI;

interface OrderProductsView extends BaseView {

    void displayOrderProducts(List<CartItemUI> cartItems);

}
