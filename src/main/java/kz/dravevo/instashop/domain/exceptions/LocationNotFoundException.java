/*
 * Checked app exception with a fixed message for an unavailable location.
 */
package kz.dravevo.instashop.domain.exceptions;

public class LocationNotFoundException extends Exception implements InstashopException {
    public LocationNotFoundException() {
        super("Location not found");
    }
}
