/*
 * Normalizes every upstream result before forwarding it: a Success becomes a new Success with
 * identical data, anything else becomes Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class PostBlockSearchCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-DataResult value makes this cast throw.
        val myResult = value as DataResult<*>
        val emitValue = when (myResult) {
            is DataResult.Success -> DataResult.Success(myResult.data)
            else -> DataResult.Empty
        }
        downstream.emit(emitValue)
    }
}
