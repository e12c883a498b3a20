/*
 * Holds the account, device, app, locale and spam fields for a spam top-10 request as one
 * immutable value; the caller must supply every field except test, which defaults to false.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class GetSpamIxTop10DTO(
    val accountEmail: String,
    val userPhoneNumber: String,
    val adId: String,
    val appVersion: String,
    val appVersionCode: Int,
    val ctry: String,
    val lang: String,
    val mcc: String,
    val mnc: String,
    val osCode: String,
    val osVersion: String,
    val phModel: String,
    val phTelecom: String,
    val spamCode: String,
    val spamFlag: String,
    val vender: String,
    val test : Boolean = false
)
