/*
 * Checked app exception built from a message supplied by the caller.
 */
package kz.dravevo.instashop.domain.exceptions;

public class SendInviteException extends Exception implements InstashopException {
    public SendInviteException(String message) {
        super(message);
    }
}
