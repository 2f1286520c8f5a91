/*
 * Checked app exception that wraps a message supplied by the caller.
 */
package kz.dravevo.instashop.domain.exceptions;

public class SendCouponException extends Exception implements InstashopException {
    public SendCouponException(String message) {
        super(message);
    }
}
