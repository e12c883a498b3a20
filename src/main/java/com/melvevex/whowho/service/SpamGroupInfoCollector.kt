/*
 * Turns a spam-group lookup result into a SpamGroupInfoResponse and hands it to the popup service
 * on the main thread.
 */
package com.melvevex.whowho.service

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SpamGroupInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SpamGroupInfoCollector(
    private val service: PopupCallEstimateService
) : FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        // Anything but a success falls back to an empty spam group response
        val responseData = if (value is DataResult.Success) {
            // Unchecked cast: a Success carrying another data type throws ClassCastException here.
            value.data as SpamGroupInfoResponse
        } else {
            SpamGroupInfoResponse("", 0, mutableListOf())
        }
        // Only applying the response moves to the main dispatcher; building it stays on the
        // caller's context.
        withContext(Dispatchers.Main) {
            service.applySpamGroupInfo(responseData)
        }
    }
}
