/*
 * Formats a millisecond timestamp or a Calendar with a SimpleDateFormat pattern. The overloads
 * funnel into the Calendar version.
 */
package kz.dravevo.instashop.presentation.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class DateUtils {
    public static String formatDate(long date, String format) {
        return formatDate(date, format, null);
    }

    public static String formatDate(long date, String format, TimeZone zone) {
        Calendar calendar;
        // A null zone falls back to the default zone.
        if (zone != null) {
            calendar = Calendar.getInstance(zone);
        } else {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(date);

        return formatDate(calendar, format);
    }

    public static String formatDate(Calendar calendar, String format) {
        // A new formatter on each call shares no SimpleDateFormat between threads. An invalid
        // pattern throws IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(calendar.getTime());
    }

}
