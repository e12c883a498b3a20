/*
 * Passes each upstream value downstream as a new Success carrying the same data when it is a
 * Success, and as Empty otherwise.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class FetchWidgetInfoCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws on null or any non-DataResult value.
        val myResult = value as DataResult<*>
        val emitValue = when (myResult) {
            is DataResult.Success -> DataResult.Success(myResult.data)
            else -> DataResult.Empty
        }
        downstream.emit(emitValue)
    }
}
