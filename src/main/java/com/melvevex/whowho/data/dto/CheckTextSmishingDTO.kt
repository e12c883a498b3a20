/*
 * Pairs SmishingMessage items with the CallFrom source of the check. Callers that omit callFrom
 * get CallFrom.LIST.
 */
package com.melvevex.whowho.data.dto

import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.manager.RealTimeSmishingDetectionManager

/**
 * smishingMessages is a var, so the list can be swapped after construction, while callFrom stays
 * fixed.
 */
data class CheckTextSmishingDTO(
    var smishingMessages: List<SmishingMessage>,
    val callFrom: RealTimeSmishingDetectionManager.CallFrom = RealTimeSmishingDetectionManager.CallFrom.LIST
)
