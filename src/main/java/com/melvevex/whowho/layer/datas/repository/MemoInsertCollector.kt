/*
 * Rewraps each upstream value before forwarding it. A DataResult.Success keeps its data in a new
 * Success, and any other value becomes DataResult.Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

internal class MemoInsertCollector(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any>
{
    override suspend fun emit(value: Any) {
        val newResult = when(value){
            is DataResult.Success<*> -> {
                    // The payload is passed through without any type or validity check.
                    DataResult.Success(value.data)

            }
            else -> {
                DataResult.Empty
            }
        }
        downstream.emit(newResult)
    }
}
