/*
 * Maps the JSON key SENDER_PH to sender, next to a urlList of SmishingUrl entries.
 */
package com.melvevex.whowho.data.dto

import com.google.gson.annotations.SerializedName

data class SmishingDetectionData(
    @SerializedName("SENDER_PH") val sender: String, //sender
    @SerializedName("urlList") val urlList: List<SmishingUrl>
)
