/*
 * Holds one safe-number entry with vote counts and formats its creation timestamp for display.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import androidx.room.Ignore

import com.melvevex.whowho.extension.logError

import java.text.SimpleDateFormat

import one.adconnection.sdk.internal.OptionalValue

@Keep
data class SafeData(
    var id: Long?,
    val phoneNumber: String?,
    val name: String?,
    val likeCnt: Int = 0,
    val dislikeCnt: Int = 0,
    val createDateTime : String?,
) {
    @Ignore
    @Transient
    var isSelected = false

    @Ignore
    @Transient
    var contactName = ""

    /**
     * Parses createDateTime with pattern yyyyMMddHHmmss and re-emits it as yy/MM/dd HH:mm; a null,
     * blank, literal "null" or unparsable value returns an empty string, and parse errors are
     * logged.
     */
    fun getUpdateTime(): String {
        var time = ""
        OptionalValue(
            if (createDateTime.isNullOrBlank() || createDateTime == "null") null
            else {
                try {
                    val format = "yyyyMMddHHmmss"
                    val sdf = SimpleDateFormat(format)
                    val date = sdf.parse(this@SafeData.createDateTime)
                    val newFormat = "yy/MM/dd HH:mm"
                    val newSdf = SimpleDateFormat(newFormat)
                    time = newSdf.format(date.time)
                } catch (e: Exception) {
                    (e.message ?: "").logError()
                }
                // The formatted text reaches the caller through time, set as a side effect, while
                // this branch itself yields Unit.
                Unit
            }
        )
        return time
    }
}
