/*
 * Immutable ad settings; by default showsVpAd is false and every string is empty.
 */
package com.melvevex.whowho.data.callui

data class VPAdvertisement(
    val showsVpAd: Boolean = false,

    val vpAdImageUrl: String = "",
    val vpAdLinkUrl: String = "",
    val vpAdIACode: String = "",
)
