/*
 * Immutable record with the same sixteen fields and the same Gson key mapping as MyShareInfoDTO,
 * kept as its own type.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only userId and userPh are renamed in JSON, and the six Int fields cannot hold JSON numbers
 * outside Int range.
 */
@Keep
data class MySpamInfoDTO (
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
