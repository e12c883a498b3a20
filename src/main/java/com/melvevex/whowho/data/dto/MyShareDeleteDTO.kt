/*
 * Holds an account, two phone numbers, a seq and device, network and app details as read-only
 * fields for Gson to serialize.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson writes userId, userPh and searchPhone under their SerializedName keys; every other field
 * keeps its property name as its key.
 */
@Keep
data class MyShareDeleteDTO(
    @SerializedName("accountEmail")
    val userId: String,
    @SerializedName("userPhoneNumber")
    val userPh: String,
    @SerializedName("originalPhoneNumber")
    val searchPhone: String,
    val seq: String,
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
