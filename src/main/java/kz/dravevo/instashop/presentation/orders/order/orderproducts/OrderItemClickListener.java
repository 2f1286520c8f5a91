/*
 * Callbacks a product row reports when it is tapped, asked for a note, or removed.
 */
package kz.dravevo.instashop.presentation.orders.order.orderproducts;

import kz.dravevo.instashop.presentation.model.OrderItemUI;

public interface OrderItemClickListener {
    void onSelected(OrderItemUI orderItem);
    void onNoteAdded(OrderItemUI orderItem);
    void onRemoved(OrderItemUI orderItem);
}
