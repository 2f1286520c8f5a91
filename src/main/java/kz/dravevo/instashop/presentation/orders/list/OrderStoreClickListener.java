/*
 * Callback that receives a store id when a store row inside an order is tapped.
 */
package kz.dravevo.instashop.presentation.orders.list;

interface OrderStoreClickListener {

    void onClick(long storeId);

}
