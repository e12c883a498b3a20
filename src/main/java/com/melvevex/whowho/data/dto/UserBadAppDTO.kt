/*
 * Immutable record of a user's email and phone number, the installed package names flagged as bad,
 * and device, locale, carrier, network code, app version and advertising ID details. The data
 * class generates equals, hashCode, toString and copy from all seventeen fields.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class UserBadAppDTO (
    val userEmail: String,
    val userPhoneNumber: String,
    val installedBadPackages: List<String>,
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
