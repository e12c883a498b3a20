/*
 * Carries user, phone, app, locale and network details as one Gson-serialized object.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only the first five fields get uppercase I_-prefixed JSON keys; the rest serialize under their
 * property names. All nineteen are non-null, so callers must supply every value.
 */
@Keep
data class AddUserDTO (
    @SerializedName("I_USER_ID")
    val userId: String,
    @SerializedName("I_OLD_USER_ID")
    val oldUserId: String,
    @SerializedName("I_USER_PH")
    val userPh: String,
    @SerializedName("I_CREATE_FLAG")
    val createFlag: String,
    @SerializedName("I_REPT_KEY")
    val reptKey: String,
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
