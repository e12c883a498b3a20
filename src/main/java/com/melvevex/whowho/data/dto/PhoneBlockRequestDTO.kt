/*
 * Gson payload for a block request; it has the same identity and device fields as the delete
 * payload, plus route, block type and phone country and language keys.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * If the caller leaves out blockType, serialization writes "I_BLOCK_TYPE":"P"; I_LANG and lang are
 * separate JSON keys, so setting one does not fill the other.
 */
@Keep
data class PhoneBlockRequestDTO(
    @SerializedName("I_USER_ID")
    val accountEmail: String,
    @SerializedName("I_USER_PH")
    val userPhoneNumber: String,
    @SerializedName("I_SCH_PH")
    val originalPhoneNumber: String,
    @SerializedName("I_ROUTE")
    val route: String,
    @SerializedName("I_BLOCK_TYPE")
    val blockType: String = "P",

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
    @SerializedName("I_PH_COUNTRY")
    val I_PH_COUNTRY: String,
    @SerializedName("I_LANG")
    val I_LANG: String,
)
