/*
 * Holds one shared entry for a phone number with like and dislike counts, and reformats its
 * compact creation timestamp for display.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import androidx.room.Ignore
import com.melvevex.whowho.extension.logError
import java.text.SimpleDateFormat
import java.util.Date

@Keep
data class ShareData(
    var id: Long?,
    val phoneNumber: String?,
    val name: String?,
    val msg: String?,
    val likeCnt: Int = 0,
    val dislikeCnt: Int = 0,
    val createDateTime: String?
) {
    /**
     * Room and JVM serialization both skip this UI-only state, as they do contactName below.
     */
    @Ignore
    @Transient
    var isSelected: Boolean = false

    @Ignore
    @Transient
    var contactName: String = ""

    fun getUpdateTime(): String {
        // The literal text "null" is treated like a missing time and gives an empty string.
        return if (createDateTime.isNullOrBlank() || createDateTime == "null") {
            ""
        } else {
            try {
                val inputDateFormat = SimpleDateFormat("yyyyMMddHHmmss")

                val date = inputDateFormat.parse(createDateTime)
                val formatter = SimpleDateFormat("yy/MM/dd HH:mm")
                // Shortens the year to two digits and drops the seconds.
                formatter.format(Date(date.time))
            } catch (e: Exception) {
                // A parse failure is logged and gives an empty string instead of throwing.
                logError(e.message ?: "")
                ""
            }
        }.orEmpty()
    }
}
