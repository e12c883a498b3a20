/*
 * Records one term-agreement choice for a user and phone number.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keys equal the property names, but SerializedName keeps them fixed if the properties are
 * renamed.
 */
@Keep
data class AgreeTermCommonDTO (
    @SerializedName("userId")
    val userId: String,
    @SerializedName("userPh")
    val userPh: String,
    @SerializedName("agreeType")
    val agreeType: String, // 약관 타입
    @SerializedName("agreeYn")
    val agreeYn: String  // 약관 동의 여부
)
