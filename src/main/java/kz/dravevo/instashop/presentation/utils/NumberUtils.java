/*
 * Formats prices with spaces as the grouping separator, and optionally appends a currency suffix.
 * format builds a DecimalFormat for each call from the given pattern, using the default locale's
 * symbols with the grouping separator replaced by a space. formatPrice and the chained Builder
 * both feed into it. parseDouble goes the other way using the default locale, falling back to 0
 * when the text cannot be parsed.
 */
package kz.dravevo.instashop.presentation.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class NumberUtils {

    /**
     * Always two decimals with grouping; for example, 1234.5 gives "1 234.50", with the decimal
     * mark taken from the default locale.
     */
    public static final String PATTERN_2_AFTER_DOT = "###,###,##0.00";
    /**
     * At most two decimals with trailing zeros dropped; for example, 1234.5 gives "1 234.5" and
     * 1500 gives "1 500".
     */
    public static final String PATTERN_INT = "#.##";


    public static String formatPrice(double value, String pattern, String currency) {
        StringBuilder priceBuilder = new StringBuilder();
        priceBuilder.append(format(value, pattern));
        if (StringUtils.isValid(currency)) {
            priceBuilder.append(" ").append(currency);
        }
        return priceBuilder.toString();
    }

    public static String format(double value) {
        return format(value, PATTERN_INT);
    }

    public static String format(double value, String pattern) {
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        // The grouping size and flag are forced on, so even PATTERN_INT, which has no grouping,
        // splits thousands.
        decimalFormatSymbols.setGroupingSeparator(' ');
        decimalFormat.setGroupingSize(3);
        decimalFormat.setGroupingUsed(true);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        return decimalFormat.format(value);
    }

    /**
     * Parses the longest valid prefix, so "12abc" gives 12. A ParseException is printed and 0 is
     * returned, which cannot be told apart from a real zero.
     */
    public static double parseDouble(String inputString) {
        double result = 0.d;
        try {
            NumberFormat defaultFormat = NumberFormat.getInstance(Locale.getDefault());
            result = defaultFormat.parse(inputString).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Defaults are price 0, PATTERN_INT and no currency, so build() without setters returns "0".
     */
    public static class Builder {
        private double price = 0.d;
        private String currency;
        private String pattern = PATTERN_INT;

        public Builder(){

        }

        public Builder price(double price) {
            this.price = price;
            return this;
        }

        public Builder pattern(String pattern) {
            this.pattern = pattern;
            return this;
        }

        public Builder currency(String currency) {
            this.currency = currency;
            return this;
        }

        public  String build() {
            return NumberUtils.formatPrice(price, pattern, currency);
        }
    }

}
