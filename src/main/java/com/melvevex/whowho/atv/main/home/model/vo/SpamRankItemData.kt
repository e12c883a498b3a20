package com.melvevex.whowho.atv.main.home.model.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One row of the home screen's spam rank list ("todaySpamRankList"), read with the item names the
 * rank list (SpamRank) uses: its rank, the reported number, whether it is blocked ("Y"/"N") and
 * its trend since the last ranking (direction as an UpDownType name, and the count).
 */
@Keep
data class SpamRankItemData(
    @SerializedName("rank") val rank: Int = 0,
    @SerializedName("spamPhoneNumber") val phoneNumber: String? = null,
    @SerializedName("spamBlkYn") val spamBlockYn: String? = null,
    @SerializedName("upDownVal") val upDownVal: String? = null,
    @SerializedName("upDownNum") val upDownNum: String? = null,
) {
    companion object {
        /**
         * A sample row for the dummy list: the given rank, a made-up number and not blocked.
         */
        fun create(rank: Int): SpamRankItemData =
            SpamRankItemData(rank, "0100000%04d".format(rank), "N")
    }
}
