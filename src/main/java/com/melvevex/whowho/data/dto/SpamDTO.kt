/*
 * Pairs a user's email and phone number, which Gson writes under their property names.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpamDTO(
    @SerializedName("userEmail")
    val userEmail: String,
    @SerializedName("userPhoneNumber")
    val userPhoneNumber: String,
)
