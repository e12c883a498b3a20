/*
 * Holds userId, userPh and a CommonParam. The SerializedName values keep these JSON keys even if
 * properties are renamed.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckUserDTO(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("userPh")
    val userPh: String,
    @SerializedName("commonParam")
    val commonParam: CommonParam
)
