/*
 * Holds log entries and detection results, and each list defaults to empty when omitted.
 */
package com.melvevex.whowho.data.vo

import com.melvevex.whowho.data.gson.RealTimeSmishingDetectionResult

data class ResultUrlSmishingCheck(
    val logData: List<SmishingCheckLog> = listOf(),
    val result: List<RealTimeSmishingDetectionResult> = listOf()
)
