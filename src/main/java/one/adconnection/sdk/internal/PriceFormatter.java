package one.adconnection.sdk.internal;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats prices of the Coupang ad views with thousands separators, e.g. "12345" gives "12,345".
 */
public final class PriceFormatter {
    public static final PriceFormatter INSTANCE = new PriceFormatter();

    private PriceFormatter() {
    }

    /**
     * Null when amount is not a number, so no bare currency suffix is shown.
     */
    public String format(String amount) {
        try {
            return NumberFormat.getNumberInstance(Locale.KOREA).format(Double.parseDouble(amount.trim()));
        } catch (Exception e) {
            return null;
        }
    }
}
