/*
 * Holds a user's identity with device, app version, locale, carrier, network and SIM codes and an
 * advertising ID as one Gson-mapped record.
 */
package com.melvevex.whowho.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Only userId and userPh take the JSON keys I_USER_ID and I_USER_PH; the other fields keep their
 * property names under Gson's default naming.
 */
data class ShareWarmwordDTO(
    @SerializedName("I_USER_ID") val userId: String,
    @SerializedName("I_USER_PH") val userPh: String,
    val osVersion: String,
    val appVersion: String,
    val phModel: String,
    val ctry: String,
    val lang: String,
    val vender: String, // 안드로이드 벤더
    val phTelecom: String,
    val appVersionCode: Int,
    val netMcc: Int,
    val netMnc: Int,
    val simTelecom: String,
    val mcc: Int,
    val mnc: Int,
    val adId: String,
)
