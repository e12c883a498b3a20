package one.adconnection.sdk.internal

import android.content.res.Resources
import java.text.DecimalFormat

/**
 * Number formats for the screens: amounts with thousands separators, and dp sizes in pixels.
 */
object FormatUtils {

    /**
     * "101000" becomes "101,000"; a text that is not a whole number is returned unchanged.
     */
    @JvmStatic
    fun formatStringNumber(number: String): String =
        number.trim().toLongOrNull()?.let { DecimalFormat("#,###").format(it) } ?: number

    /** A dp size in pixels at the screen's density, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPxInt(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
