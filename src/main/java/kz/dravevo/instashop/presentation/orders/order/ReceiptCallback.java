/*
 * The callback pair for showing and hiding an order receipt.
 */
package kz.dravevo.instashop.presentation.orders.order;

public interface ReceiptCallback {

    void showReceipt();

    void hideReceipt();

}
