/*
 * Models a Gson-mapped spam ranking payload, with JSON keys such as startDateTime and newYn
 * renamed onto Kotlin properties. getUpdateDate turns the compact start timestamp into a short
 * time-of-day label, and dummy builds a filled sample holding five rank items.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.melvevex.whowho.atv.main.home.model.vo.SpamRankItemData
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.util.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.random.Random
import one.adconnection.sdk.internal.messageOrEmpty
import one.adconnection.sdk.internal.toYesNo

@Keep
data class SpamRankData(
    val id: String? = "",
    @SerializedName("type") val type: String?,
    @SerializedName("typeName") val typeName: String?,
    @SerializedName("newYn") var isNew: String?,
    @SerializedName("linkType") val linkType: String?,
    @SerializedName("linkUrl") val linkUrl: String?,
    @SerializedName("startDateTime") val todaySpamDateTime: String?,
    @SerializedName("todaySpamRankList") val todaySpamRank: List<SpamRankItemData>? = null,
) {

    /**
     * Parses todaySpamDateTime as yyyyMMddHHmmss and reformats it as an AM/PM marker plus 12-hour
     * time in the default locale; a timestamp ending 101010 gives AM 10:10 under an English
     * locale.
     */
    fun getUpdateDate(): String {
        // Null or empty timestamps return an empty string before any parsing.
        if (todaySpamDateTime.isNullOrEmpty()) {
            return ""
        }

        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        var date = try {
            simpleDateFormat.parse(todaySpamDateTime)
        } catch (e: ParseException) {
            // A parse failure is logged with the exception message and leaves date null.
            e.message.messageOrEmpty().logInfo("[Exception]")
            null
        }

        // format the date into another format
        return SimpleDateFormat("a hh:mm").format(date!!.time)
    }

    companion object {
        /**
         * Sample data: id from randomString(10), isNew from a random Boolean through toYesNo, and
         * rank items created for indices 1 to 5.
         */
        fun dummy(): SpamRankData {
            return SpamRankData(
                id = Utils.instance.randomString(10),
                type = "B",
                typeName = "block",
                isNew = Random.nextBoolean().toYesNo(),
                linkType = "none",
                linkUrl = "",
                todaySpamDateTime = "20210910101010",
                todaySpamRank = (1..5).map { SpamRankItemData.create(it) }
            )
        }
    }
}
