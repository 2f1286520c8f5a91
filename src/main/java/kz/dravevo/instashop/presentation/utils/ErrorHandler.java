/*
 * Turns a Throwable into the text shown to the user. Null gives an empty string, three exception
 * types give localized strings, and other errors give an exception message.
 */
package kz.dravevo.instashop.presentation.utils;

import kz.dravevo.instashop.App;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.exceptions.InstashopException;
import kz.dravevo.instashop.domain.exceptions.LocationNotFoundException;
import kz.dravevo.instashop.domain.exceptions.NoInternetConnectionException;
import kz.dravevo.instashop.domain.exceptions.PhoneAuthException;
import kz.dravevo.instashop.domain.exceptions.YandexGeoRequestException;

public class ErrorHandler {
    public static String parseError(Throwable error) {
        if (error == null) {
            return "";
        }
        // The message is read before unwrapping, so an unrecognised cause keeps the outer
        // exception's message.
        String errorMsg = error.getMessage();

        // A RuntimeException with a cause is replaced by that cause. For example, a wrapped
        // NoInternetConnectionException still maps to the no-internet string.
        if (error instanceof RuntimeException && error.getCause() != null) {
            error = error.getCause();
        }

        if (error instanceof InstashopException) {
            if (error instanceof NoInternetConnectionException) {
                errorMsg = App.getContext().getString(R.string.info_no_internet_connection);
            } else if (error instanceof YandexGeoRequestException) {
                errorMsg = App.getContext().getString(R.string.info_yandex_error);
            } else if (error instanceof LocationNotFoundException) {
                errorMsg = App.getContext().getString(R.string.info_cant_find_geolocation);
            } else if (error instanceof PhoneAuthException) {
                // Unlike the other InstashopException cases, this one uses the unwrapped
                // exception's own message.
                errorMsg = error.getMessage();
            }
        } else {
            // Stack traces are printed only for errors outside InstashopException.
            error.printStackTrace();
        }

        return errorMsg;
    }
}
