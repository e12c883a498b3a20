/*
 * Carries the phone number, auth string, CID key and country for an SMS confirmation.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SmsConfirmDTO (
    @SerializedName("I_USER_PH")
    val userPh : String,
    @SerializedName("I_AUTH_STRING")
    val authString: String,
    @SerializedName("I_CID_KEY")
    val cidKey: String,
    @SerializedName("I_CTRY")
    val ctry: String
)
