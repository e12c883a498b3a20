package com.melvevex.whowho.service.callui

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallLogBaseData
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.AppDispatchers

/**
 * Collects call log results and hands each one to the duration display.
 */
internal class TimeViewCollector(
    private val service: PopupCallService
) : FlowCollector<DataResult<ArrayList<CallLogBaseData>>> {
    override suspend fun emit(value: DataResult<ArrayList<CallLogBaseData>>) {
        // Switches to the main dispatcher because showCallDuration updates views.
        withContext(AppDispatchers.mainImmediateScope) {
            service.showCallDuration(value)
        }
    }
}
