package com.melvevex.whowho.service.callui

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallLogBaseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PopupCallServiceSetTimeViewCollector(
    private val service: PopupCallService,
) : FlowCollector<DataResult<*>> {

    suspend fun handleResult(result: DataResult<*>) {
        // Each emitted result is handed to the service on the main thread.
        withContext(Dispatchers.Main) {
            // Judgement: the result is the call-log list of this number, shown like
            // TimeViewCollector's (the call duration).
            @Suppress("UNCHECKED_CAST")
            service.showCallDuration(result as DataResult<ArrayList<CallLogBaseData>>)
        }
    }

    override suspend fun emit(value: DataResult<*>) {
        handleResult(value)
    }
}
