/*
 * Has the same fields as UserRemoteAppDTO, except that a list of spam result strings takes the
 * place of the installed package list.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

/**
 * As a data class, equals, hashCode and copy cover every property, and the list is compared
 * through its own equals.
 */
@Keep
data class UserSpamScanDTO(
    val userEmail: String,
    val userPhoneNumber: String,
    val spamResult: List<String>,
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
