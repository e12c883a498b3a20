/*
 * Pairs a user ID and phone with a type and a request ID, and Gson maps type by its property name.
 */
package com.melvevex.whowho.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserInviteCheckDTO(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("userPh")
    val userPh: String,
    val type: String,
    @SerializedName("requestId")
    val requestId: String
)
