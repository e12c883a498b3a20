/*
 * Carries user id and phone, a request id and an agree type, plus type and DgcCommonParam; JSON
 * keys match property names.
 */
package com.melvevex.whowho.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProtectInviteDTO(
    @SerializedName("userId") val userId: String,
    @SerializedName("userPh") val userPh: String,
    val type: String,
    @SerializedName("requestId") val requestId: String,
    @SerializedName("agreeType") val agreeType: String,
    val dgcCommonParam: DgcCommonParam,
)
