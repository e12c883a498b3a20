/*
 * Block entry with like and dislike counts and a raw creation timestamp string. getUpdateTime
 * turns that string into display text. Transient fields carry the selection state and contact name
 * for the screen only.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import androidx.room.Ignore
import com.melvevex.whowho.extension.logError
import java.text.SimpleDateFormat
import java.util.Date

@Keep
data class BlockData(
    var id: Long?,
    val phoneNumber: String?,
    val name: String?,
    val likeCnt: Int?,
    val dislikeCnt: Int?,
    val createDateTime: String?
) {
    @Ignore
    @Transient
    var isSelected = false

    @Ignore
    @Transient
    var contactName = ""

    /**
     * Parses a 14-digit yyyyMMddHHmmss string and reformats it with a two-digit year and no
     * seconds. It returns empty text when the input is missing or unparsable.
     */
    fun getUpdateTime(): String {
        var updateTime = ""
        // Skips parsing for null, blank, or the literal text null.
        if (!createDateTime.isNullOrBlank() && "null" != createDateTime) {
            try {
                // Both formats use the default locale and time zone, so the wall-clock time
                // carries over unchanged.
                val parser = SimpleDateFormat("yyyyMMddHHmmss")
                val formatter = SimpleDateFormat("yy/MM/dd HH:mm")

                val createDate: Date = parser.parse(createDateTime)

                updateTime = formatter.format(createDate.time)

            } catch (e: Exception) {
                // A parse failure is only logged, and the result stays empty.
                logError(e.message ?: "")
            }
        }
        return updateTime
    }
}
