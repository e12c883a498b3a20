/*
 * Immutable data class bundling app version, device, carrier, locale and push-token values; every
 * field must be passed, with no defaults.
 */
package com.melvevex.whowho.data.dto

data class CommonParam3(
    val adId: String,
    val appVersion: String,
    val appVersionCode: Int,
    val ctry: Int,
    val lang: String,
    val mcc: String,
    val mnc: String,
    val osVersion: Int,
    val phModel: String,
    val phTelecom: String,
    val pushToken: String,
    val test: Boolean,
    val vender: String
)
