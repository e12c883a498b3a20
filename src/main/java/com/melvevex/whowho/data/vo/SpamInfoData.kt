/*
 * Maps one reported spam entry from upper-case JSON keys, and derives separate date and time
 * strings from its report stamp.
 */
package com.melvevex.whowho.data.vo

import androidx.room.Ignore

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat

@Keep
data class SpamInfoData(
    @SerializedName("SPAM_SEQ")
    val id: Long?,

    @SerializedName("SPAM_CD")
    val spamCode: Int?,

    @SerializedName("SPAM_CD_NAME")
    val spamCodeName: String?,

    @SerializedName("SCH_PH")
    val phoneNumber: String?,

    @SerializedName("REPORT_DT")
    val updateTime: String?,
) {
    /**
     * Kept out of Gson and Room by these annotations, and declared outside the constructor, so
     * equals ignores these flags and copy() resets them to defaults.
     */
    @Transient @Ignore var isSelected = false
    @Transient @Ignore var contactName: String = ""

    val date: String
        get() {
            // updateTime must look like "24/05/01 13:45", giving date "24/05/01"; null or other
            // text gives "".
            val parserFormat = SimpleDateFormat("yy/MM/dd HH:mm")
            val formatter = SimpleDateFormat("yy/MM/dd")
            return runCatching { parserFormat.parse(updateTime) }.getOrNull()?.let { formatter.format(it) } ?: ""
        }

    val time: String
        get() {
            // Uses the same parse as date but keeps only the clock part, e.g. "24/05/01 13:45"
            // gives "13:45", and a failed parse gives "".
            val parserFormat = SimpleDateFormat("yy/MM/dd HH:mm")
            val formatter = SimpleDateFormat("HH:mm")
            return runCatching { parserFormat.parse(updateTime) }.getOrNull()?.let { formatter.format(it) } ?: ""
        }
}
