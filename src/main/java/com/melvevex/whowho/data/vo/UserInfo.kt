/*
 * Fills four nullable strings from the JSON keys NAME, PRFL, IMG_URL and ETC_INFO, in that order.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserInfo(
    @SerializedName("NAME")
    val name: String?,

    @SerializedName("PRFL")
    val prfl: String?,

    @SerializedName("IMG_URL")
    val imageUrl: String?,

    @SerializedName("ETC_INFO")
    val etcInfo: String?,
)
