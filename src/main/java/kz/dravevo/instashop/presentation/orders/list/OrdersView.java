/*
 * Lists the screen actions an orders presenter can call: navigation to login, up, an order or shop
 * details, progress and empty-state toggles, and showing a paged order list.
 */
package kz.dravevo.instashop.presentation.orders.list;

import androidx.paging.PagedList;

import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.presentation.base.BaseView;

interface OrdersView extends BaseView {
  void onNavigateToLogin();

  void onRestoreOrdersList();

  void onNavigateUp();

  void showOrdersProgress();

  void hideOrdersProgress();

  void hideEmptyList();

  void showEmptyList();

  void navigateToOrder(String orderId, long storeId);

  void navigateToShopDetails();

  void displayOrders(PagedList<Order> orders);
}
