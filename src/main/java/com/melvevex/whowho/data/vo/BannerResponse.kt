/*
 * Gson fills these from the userId and bannerInfoList JSON keys, and either one may be null.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BannerResponse(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("bannerInfoList")
    val bannerInfoList: List<BannerData>?,
)
