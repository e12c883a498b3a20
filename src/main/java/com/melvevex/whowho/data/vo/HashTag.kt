/*
 * Carries one hashtag's name, link type, link URLs and a required tagIaCode.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class HashTag(
    val tagName: String?,
    val tagLinkType: String?,
    val tagLinkUrl: String?,
    val externalUrl: String?,
    val tagIaCode: String
)
