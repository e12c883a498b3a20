/*
 * Rewraps Success data for the downstream collector and emits DataResult.Empty for null or for any
 * result that is not a Success.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class FetchAppBlockCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a DataResult makes this cast throw ClassCastException.
        val r = value as DataResult<*>?
        val mapped = if (r is DataResult.Success<*>) {
            DataResult.Success(r.data)
        } else {
            DataResult.Empty
        }
        downstream.emit(mapped)
    }
}
