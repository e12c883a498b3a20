/*
 * Forwards each DataResult downstream, rewrapping Success data in a new Success while every other
 * result reaches the collector as received.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class FetchApp2WakeCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null passes this nullable cast and is forwarded as null, where the Empty-mapping
        // collectors would emit Empty.
        val r = value as DataResult<*>?
        // Non-success results are passed on unchanged.
        val mapped = if (r is DataResult.Success<*>) {
            DataResult.Success(r.data)
        } else {
            r
        }
        downstream.emit(mapped)
    }
}
