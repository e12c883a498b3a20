/*
 * Re-emits each upstream result downstream, turning a Success into a new Success with the same
 * data and any other DataResult into Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class PostBankListCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws on null or non-DataResult values.
        val myResult = value as DataResult<*>
        val emitValue = when (myResult) {
            is DataResult.Success -> DataResult.Success(myResult.data)
            else -> DataResult.Empty
        }
        downstream.emit(emitValue)
    }
}
