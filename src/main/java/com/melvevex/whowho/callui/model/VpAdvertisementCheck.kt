/*
 * Mutable holder of a return code, plus a show flag and URL for an ad and for a spam ad whose
 * fields may be null.
 */
package com.melvevex.whowho.callui.model

data class VpAdvertisementCheck(
    var ret: Int,
    var showsVpAd: Boolean,
    var adUrl: String,
    var showsVpSpamAd: Boolean?,
    var spamAdUrl: String?
)
