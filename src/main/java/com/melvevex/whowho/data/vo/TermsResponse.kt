/*
 * Pairs a non-null ret string with a url that may be null.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class TermsResponse(
    val url: String?,
    val ret: String,
)
