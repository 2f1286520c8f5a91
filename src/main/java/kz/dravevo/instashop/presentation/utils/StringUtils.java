/*
 * Tells whether a string is non-null and non-empty; a whitespace-only string such as " " still
 * counts as valid.
 */
package kz.dravevo.instashop.presentation.utils;

public class StringUtils {

    public static boolean isValid(String string) {
        return !(string == null || string.isEmpty());
    }

}
