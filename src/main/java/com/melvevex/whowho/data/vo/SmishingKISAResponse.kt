/*
 * Maps the single JSON string field O_RET onto the ret property.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SmishingKISAResponse(
    @SerializedName("O_RET")
    val ret: String
)
