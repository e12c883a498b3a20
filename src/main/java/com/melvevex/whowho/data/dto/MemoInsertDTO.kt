/*
 * Holds one memo-insert payload: the account, phone number and memo parameters, plus device, app,
 * locale, carrier and advertising identifiers.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MemoInsertDTO(
    @field:SerializedName("accountEmail") val accountEmail: String,
    @field:SerializedName("userPhoneNumber") val userPhoneNumber: String,
    @field:SerializedName("memoParams") val memoParams: String,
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
