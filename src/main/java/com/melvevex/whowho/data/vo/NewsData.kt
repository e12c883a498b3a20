/*
 * Holds one news entry and derives a display date from its start time.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import java.text.SimpleDateFormat

@Keep
data class NewsData(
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
    val endDateTime: String = "",
) {
    /**
     * Recomputed on each read, with new formatters every time: parses startDateTime as year,
     * month, day, hour, minute and second, then formats only the year, month and day with dashes.
     */
    val updateDate: String
        get() {
            val type = SimpleDateFormat("yyyyMMddhhmmss")
            // An empty or malformed startDateTime makes parse throw ParseException.
            return type.parse(startDateTime).let {
                SimpleDateFormat("yyyy-MM-dd").format(it)
            }
        }


}
