/*
 * Immutable record of sixteen device, app, network and user fields, mapped to and from JSON by
 * Gson, with equals, hashCode and copy covering every field.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson uses the JSON key accountEmail for userId and userPhoneNumber for userPh, and every other
 * property uses its own name as its key.
 */
@Keep
data class MyShareInfoDTO (
    @SerializedName("accountEmail") val userId: String,
    @SerializedName("userPhoneNumber") val userPh: String,
    val osVersion: String,
    val appVersion: String,
    val phModel: String,
    val ctry: String,
    val lang: String,
    val vender: String,
    val phTelecom: String,
    val appVersionCode: Int,
    val netMcc: Int,
    val netMnc: Int,
    val simTelecom: String,
    val mcc: Int,
    val mnc: Int,
    val adId: String
)
