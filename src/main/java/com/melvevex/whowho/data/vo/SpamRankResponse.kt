/*
 * Gson-mapped response carrying a userId and its spam rank payload under rankInfo.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpamRankResponse(
    @SerializedName("userId") val userId: String?,
    @SerializedName("rankInfo") val rankInfo: SpamRankData?,
)
