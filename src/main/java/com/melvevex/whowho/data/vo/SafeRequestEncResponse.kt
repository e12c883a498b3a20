/*
 * Carries the single O_RET string returned for a safe-number request.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SafeRequestEncResponse(
    @SerializedName("O_RET")
    val ret: String,
)
