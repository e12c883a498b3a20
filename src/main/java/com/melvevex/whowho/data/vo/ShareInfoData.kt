/*
 * Maps a shared-info record from server fields and splits its stored timestamp into separate date
 * and time strings for display.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat

@Keep
data class ShareInfoData(
    @SerializedName("SHARE_SEQ") val id: Long?,
    @SerializedName("SHARE_INFO") val content: String?,
    @SerializedName("SCH_PH") val phoneNumber: String?,
    @SerializedName("REPORT_DT") val updateTime: String?
) {
    /**
     * Room and JVM serialization both skip this selection state, as they do contactName below.
     */
    @Ignore
    @Transient
    var isSelected: Boolean = false

    @Ignore
    @Transient
    var contactName: String = ""

    fun getDate(): String {
        // Parses the stored "yy/MM/dd HH:mm" text; a null or malformed updateTime yields an
        // empty string.
        val date = runCatching { SimpleDateFormat("yy/MM/dd HH:mm").parse(updateTime) }.getOrNull()
        return date?.let {
            SimpleDateFormat("yy/MM/dd").format(it)
        }.orEmpty()
    }

    /**
     * Reads the same input pattern as getDate but keeps only hours and minutes, so both getters
     * need updateTime in that one format.
     */
    fun getTime(): String {
        val date = runCatching { SimpleDateFormat("yy/MM/dd HH:mm").parse(updateTime) }.getOrNull()
        return date?.let {
            SimpleDateFormat("HH:mm").format(it)
        }.orEmpty()
    }
}
