package one.adconnection.sdk.internal

import java.text.DecimalFormat

/**
 * Counts as the point screens show them.
 */
object NumberFormatUtil {
    /**
     * The number with thousands separators and no decimals, e.g. 12345 becomes "12,345".
     */
    fun formatNumber(value: Number): String = DecimalFormat("#,###").format(value)
}
