package com.lorrera.sdk;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Helpers of the Lorrera views.
 */
final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * A price with thousands separators, e.g. "12345" gives "12,345"; text that is not a number is
     * returned as it is.
     */
    static String getCommaNumeric(String number) {
        try {
            return NumberFormat.getNumberInstance(Locale.KOREA).format(Long.parseLong(number.trim()));
        } catch (Exception e) {
            return number;
        }
    }
}
