/*
 * IOException app exception whose message the caller supplies for sign-in.
 */
package kz.dravevo.instashop.domain.exceptions;

import java.io.IOException;

public class OnSignInException extends IOException implements InstashopException {
    public OnSignInException(String message) {
        super(message);
    }
}
