/*
 * Maps the single JSON string field result onto one Kotlin property.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SmishingKTResponse(
    @SerializedName("result")
    val result: String
)
