/*
 * Strong, middle and weak values, kept for reflection-based parsing.
 */
package com.melvevex.whowho.ibkvoicephishing.domain

import androidx.annotation.Keep

@Keep
data class RiskPercent(
    val strong: Double,
    val middle: Double,
    val weak: Double
)
