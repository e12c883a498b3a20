package com.melvevex.whowho.service.callui

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PopupCallServiceSetTimeViewCollector(
    private val service: PopupCallService,
) : FlowCollector<DataResult<*>> {

    suspend fun handleResult(result: DataResult<*>) {
        // Each emitted result is handed to the service on the main thread.
        withContext(Dispatchers.Main) {
            service.handleTimeResult(result, service)
        }
    }

    override suspend fun emit(value: DataResult<*>) {
        handleResult(value)
    }
}
