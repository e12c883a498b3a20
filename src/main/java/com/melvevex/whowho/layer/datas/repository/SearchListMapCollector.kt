/*
 * Passes each value from a source flow downstream, re-wrapping a DataResult.Success around its
 * data and turning anything else into DataResult.Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class SearchListMapCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value falls to Empty, but a non-null value that is not a DataResult makes this
        // cast throw.
        val mapped = when (val result = value as DataResult<*>?) {
            is DataResult.Success -> DataResult.Success(result.data)
            else -> DataResult.Empty
        }
        downstream.emit(mapped)
    }
}
