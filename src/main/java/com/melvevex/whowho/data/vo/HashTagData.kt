/*
 * Same shape as HashTag with shorter field names; only iaCode is non-null.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class HashTagData(
    val name: String?,
    val linkType: String?,
    val linkUrl: String?,
    val externalUrl: String?,
    val iaCode: String
)
