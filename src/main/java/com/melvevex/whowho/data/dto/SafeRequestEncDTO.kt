/*
 * Matches SafeDeleteDTO's fields plus a route value, all serialized by Gson into one request body.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only the four annotated properties take upper-case JSON keys; none has a default, so every
 * value, route included, must be given at construction.
 */
@Keep
data class SafeRequestEncDTO(
    @SerializedName("I_USER_ID") val userId: String,
    @SerializedName("I_USER_PH") val userPh: String,
    @SerializedName("I_ROUTE") val route: String,
    @SerializedName("I_SCH_PH") val schPh: String,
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
