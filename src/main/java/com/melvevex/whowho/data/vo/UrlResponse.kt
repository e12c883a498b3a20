/*
 * Reads a response whose O_RET key gives the result string and whose O_URL key gives an optional
 * URL.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UrlResponse(
    @SerializedName("O_RET") val ret : String,
    @SerializedName("O_URL") val url : String?,
)
