/*
 * Holds one snapshot of a user's email, phone number, installed package names, device, locale and
 * carrier details as an immutable data class with value-based equality.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

/**
 * Every property is non-nullable, so each one must be given a value at construction and none can
 * hold null.
 */
@Keep
data class UserRemoteAppDTO(
    val userEmail: String,
    val userPhoneNumber: String,
    val installedRemotePackages: List<String>,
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
