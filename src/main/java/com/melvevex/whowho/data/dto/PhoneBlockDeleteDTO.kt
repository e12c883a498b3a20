/*
 * Gson payload for deleting a blocked number; the user ID, user phone and target phone go out
 * under fixed upper-case JSON keys, and every device and network field goes out under its own
 * Kotlin property name.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PhoneBlockDeleteDTO(
    @SerializedName("I_USER_ID")
    val accountEmail: String,
    @SerializedName("I_USER_PH")
    val userPhoneNumber: String,
    @SerializedName("I_SCH_PH")
    val originalPhoneNumber: String,

    val osVersion: String,
    val appVersion: String,
    val appVersionCode: Int,
    val phModel: String,
    val ctry: String,
    val lang: String,
    val vender: String,
    val phTelecom: String,
    val netMcc: Int,
    val netMnc: Int,
    val simTelecom: String,
    val mcc: Int,
    val mnc: Int,
    val adId: String,
)
