/*
 * Groups version, model, locale, carrier-code and adId fields that CheckSnatchDTO and CheckUserDTO
 * embed. Every field is required, with no defaults.
 */
package com.melvevex.whowho.data.dto

import androidx.annotation.Keep

@Keep
data class CommonParam(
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
