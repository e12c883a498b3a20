/*
 * Immutable notice record whose fields all have defaults, so it can be built with no arguments; it
 * adds a computed display date.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import java.text.SimpleDateFormat

@Keep
data class NoticeData(
    val id: Int = 0,
    val type: String = "",
    val typeName: String = "",
    val title: String = "",
    val dtlType: String = "",
    val newYn: String = "",
    val iconImgUrl: String = "",
    val linkType: String = "",
    val linkUrl: String = "",
    val viewCount: Int = 0,
    val imgUrl: String = "",
    val startDateTime: String = "",
    val endDateTime: String = ""
) {
    /**
     * Recomputed on each read: parses startDateTime as fourteen digits and keeps only the
     * year-month-day part, dash-separated. With the empty default, parse throws ParseException.
     */
    val updateDate: String
        get() = SimpleDateFormat("yyyy-MM-dd").format(
            SimpleDateFormat("yyyyMMddhhmmss").parse(
                startDateTime
            )
        )
}
