/*
 * Immutable record holding userPhone, searchPhone and detailCode as non-null strings.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class PhishingStopDetectDTO(
    val userPhone: String,
    val searchPhone: String,
    val detailCode: String
)
