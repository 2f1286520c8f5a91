/*
 * Callback that receives an order id and one of its store ids when that store's row inside the
 * order is tapped.
 */
package kz.dravevo.instashop.presentation.orders.list;

interface OrderClickListener {

    void onClick(String orderId, long storeId);

}
