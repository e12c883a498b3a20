package one.adconnection.sdk.internal

import java.util.Locale

/**
 * The change of a number's spam index as the ranking rows show it next to the up/down icon: the
 * size only (the icon and colour give the direction), with at most two decimals, e.g. -1.5 -> "1.5",
 * 3.0 -> "3".
 */
object ValueFormatter {
    fun format(value: Double): String =
        String.format(Locale.US, "%.2f", Math.abs(value)).trimEnd('0').trimEnd('.')
}
