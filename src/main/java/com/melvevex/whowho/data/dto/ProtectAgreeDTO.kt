/*
 * Carries user id and phone, a protected number, push token and type.
 */
package com.melvevex.whowho.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * In JSON, targetPh appears as protectedPhoneNumber.
 */
@Keep
data class ProtectAgreeDTO(
    @SerializedName("userId") val userId: String,
    @SerializedName("userPh") val userPh: String,
    @SerializedName("protectedPhoneNumber") val targetPh: String,
    @SerializedName("pushToken") val pushToken: String,
    val type: String,
    val dgcCommonParam: DgcCommonParam,
)
