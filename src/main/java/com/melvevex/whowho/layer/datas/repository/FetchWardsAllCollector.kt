/*
 * Forwards each upstream result downstream, re-wrapping a Success with its same data and turning
 * every other DataResult case into Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class FetchWardsAllCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-DataResult value throws here.
        val myResult = value as DataResult<*>
        val emitValue = when (myResult) {
            is DataResult.Success -> DataResult.Success(myResult.data)
            else -> DataResult.Empty
        }
        downstream.emit(emitValue)
    }
}
