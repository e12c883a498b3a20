/*
 * Carries one spam report with its code, name and like and dislike counts. Two fields used only
 * for display are kept out of Room and Gson, and a getter reformats the creation timestamp for the
 * screen.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import androidx.room.Ignore

import com.google.gson.annotations.SerializedName
import com.melvevex.whowho.extension.logDebug

import java.text.SimpleDateFormat

@Keep
data class SpamData(
    var id: Long?,
    val phoneNumber: String?,
    val name: String?,
    @SerializedName("spamCd")
    val spamCode: String?,
    @SerializedName("spamNm")
    val spamCodeName: String?,
    @SerializedName("likeCnt")
    val likeCnt: Int = 0,
    @SerializedName("dislikeCnt")
    val dislikeCnt: Int = 0,
    val createDateTime: String?
) {
    @Ignore
    @Transient
    var contactName: String = ""

    @Ignore
    @Transient
    var isSelected = false

    /**
     * Parses createDateTime as yyyyMMddHHmmss and re-emits it as yy/MM/dd HH:mm, which drops the
     * seconds and the century. A null value, a blank value or the literal "null" returns an empty
     * string. Text that fails to parse also returns an empty string, after its exception message
     * is logged.
     */
    val updateTime: String
        get() {
            var result: String? = ""
            createDateTime?.let {
                if (it.isNotBlank() && "null" != it) {
                    try {
                        val date = SimpleDateFormat("yyyyMMddHHmmss").parse(it)
                        result = SimpleDateFormat("yy/MM/dd HH:mm").format(date.time)
                    } catch (e: Exception) {
                        logDebug(e.message ?: "")
                    }
                }
            }
            return result.orEmpty()
        }
}
