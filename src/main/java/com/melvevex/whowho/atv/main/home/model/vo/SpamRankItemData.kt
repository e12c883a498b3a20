package com.melvevex.whowho.atv.main.home.model.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One row of the home screen's spam rank list ("todaySpamRankList"), read with the item names the
 * rank list (SpamRank) uses: its rank, the reported number and whether it is blocked ("Y"/"N").
 */
@Keep
data class SpamRankItemData(
    @SerializedName("rank") val rank: Int = 0,
    @SerializedName("spamPhoneNumber") val phoneNumber: String? = null,
    @SerializedName("spamBlkYn") val spamBlockYn: String? = null,
) {
    companion object {
        /**
         * A sample row for the dummy list: the given rank, a made-up number and not blocked.
         */
        fun create(rank: Int): SpamRankItemData =
            SpamRankItemData(rank, "0100000%04d".format(rank), "N")
    }
}
