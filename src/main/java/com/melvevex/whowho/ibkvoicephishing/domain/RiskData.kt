/*
 * Pair of risk type and phishing type, kept for Gson reflection.
 */
package com.melvevex.whowho.ibkvoicephishing.domain

import androidx.annotation.Keep

@Keep
data class RiskData(
    val voicePhishingRiskType: VoicePhishingRiskType,
    val voicePhishingType: VoicePhishingType
)
