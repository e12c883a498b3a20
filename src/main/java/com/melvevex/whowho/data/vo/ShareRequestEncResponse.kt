/*
 * Holds the O_RET and O_REPT_KEY response fields, each defaulting to an empty string.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShareRequestEncResponse(
    @SerializedName("O_RET") val ret: String = "",
    @SerializedName("O_REPT_KEY") val reptKey: String = ""
)
