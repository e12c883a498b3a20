/*
 * Maps each upstream DataResult before forwarding it: Success keeps its data in a fresh Success,
 * while every other case collapses to Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class GetAddressToGpsCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-DataResult value fails this cast and throws.
        val myResult = value as DataResult<*>
        val emitValue = when (myResult) {
            is DataResult.Success -> DataResult.Success(myResult.data)
            else -> DataResult.Empty
        }
        downstream.emit(emitValue)
    }
}
