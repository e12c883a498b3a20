/*
 * Blocked-call history row with a number and a millisecond date. Unlike the other block types,
 * serverName and contactName here are plain fields without Ignore or Transient.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import androidx.room.Ignore
import com.melvevex.whowho.extension.logError
import java.text.SimpleDateFormat

@Keep
data class BlockHistoryData(
    var id: Int,
    val phoneNumber: String,
    val date: Long,
) {
    @Ignore
    @Transient
    var isSelected = false

    var serverName: String? = ""

    var contactName: String? = ""

    fun getUpdateTime(): String {
        var updateTime = ""

        try {
            val formatter = SimpleDateFormat("yy/MM/dd HH:mm")

            // DateFormat.format takes the Long as milliseconds since the epoch and renders it in
            // the device's default time zone.
            updateTime = formatter.format(date)

        } catch (e: Exception) {
            // Any formatting error is logged, and an empty string is returned.
            logError(e.message ?: "")
        }
        return updateTime
    }
}
