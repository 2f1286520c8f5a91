/*
 * Checked app exception whose message the caller supplies when it is thrown.
 */
package kz.dravevo.instashop.domain.exceptions;

public class OrderPaymentNotSetException extends Exception implements InstashopException {
    public OrderPaymentNotSetException(String message) {
        super(message);
    }
}
