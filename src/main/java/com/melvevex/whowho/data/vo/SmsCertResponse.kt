/*
 * Maps three JSON fields, where ret and cidKey are nullable and rejectTime is declared non-null.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SmsCertResponse(
    @SerializedName("O_RET")
    val ret: String?,
    @SerializedName("O_CID_KEY")
    val cidKey: String?,
    @SerializedName("O_REJECT_TIME")
    val rejectTime: String
)
