/*
 * Keeps a separate list of strings under each of six keys; every list starts empty and can be
 * reassigned.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class TelecomTermsData(
    var skt: List<String> = emptyList(),
    var ktf: List<String> = emptyList(),
    var lgt: List<String> = emptyList(),
    var skm: List<String> = emptyList(),
    var ktm: List<String> = emptyList(),
    var lgm: List<String> = emptyList()
)
