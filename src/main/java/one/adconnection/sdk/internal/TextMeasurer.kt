package one.adconnection.sdk.internal

import android.widget.TextView
import com.melvevex.whowho.extension.formatDate

/**
 * Text helpers of the feed list: the date header text and the width a hash tag takes in its row.
 */
object TextMeasurer {
    /** The day of an update time (yyyyMMddHHmmss) as yyyy.MM.dd; shorter text is returned as is. */
    fun formatDate(dateTime: String): String = if (dateTime.length >= 8) dateTime.substring(0, 8).formatDate() else dateTime

    /** The width the view needs for this text in its own paint, padding included. */
    fun measureWidth(view: TextView, text: String): Float =
        view.paint.measureText(text) + view.paddingLeft + view.paddingRight
}
