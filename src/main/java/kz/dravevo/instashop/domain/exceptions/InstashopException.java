/*
 * Marker interface with no members that tags the app's own exceptions.
 */
package kz.dravevo.instashop.domain.exceptions;

public interface InstashopException {
}
