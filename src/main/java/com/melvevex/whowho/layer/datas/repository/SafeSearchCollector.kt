/*
 * Forwards one value downstream for each upstream value. Success data is rewrapped unchanged, and
 * any other result becomes DataResult.Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

internal class SafeSearchCollector(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any>
{
    override suspend fun emit(value: Any) {
        val newResult = when(value){
            is DataResult.Success<*> -> {
               DataResult.Success(value.data)
            }
            else -> {
                DataResult.Empty
            }
        }
        // Failures still reach downstream, as Empty.
        downstream.emit(newResult)
    }
}
