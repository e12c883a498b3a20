/*
 * Collects call-log results and passes each one to showCallDuration on the main dispatcher,
 * because that function writes to popup views.
 */
package com.melvevex.whowho.service.callui

import kotlinx.coroutines.Dispatchers
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallLogBaseData
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class TimeViewCollector(
    private val service: PopupCallService
) : FlowCollector<DataResult<ArrayList<CallLogBaseData>>> {
    override suspend fun emit(value: DataResult<ArrayList<CallLogBaseData>>) {
        withContext(Dispatchers.Main) {
            service.showCallDuration(value)
        }
    }
}
