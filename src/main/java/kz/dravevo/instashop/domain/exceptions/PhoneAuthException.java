/*
 * Checked app exception that carries a message supplied by the caller.
 */
package kz.dravevo.instashop.domain.exceptions;

public class PhoneAuthException extends Exception implements InstashopException {
    public PhoneAuthException(String message) {
        super(message);
    }
}
