/*
 * IOException with a fixed no-network message, so handlers that catch IOException also catch this
 * one.
 */
package kz.dravevo.instashop.domain.exceptions;

import java.io.IOException;

public class NoInternetConnectionException extends IOException implements InstashopException {
    public NoInternetConnectionException() {
        super("No network available, please check your WiFi or Data connection.");
    }
}
