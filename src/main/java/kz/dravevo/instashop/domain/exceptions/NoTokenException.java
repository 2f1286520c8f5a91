/*
 * Checked app exception with a fixed message for a missing token.
 */
package kz.dravevo.instashop.domain.exceptions;

public class NoTokenException extends Exception implements InstashopException {
    public NoTokenException() {
        super("No token");
    }
}
