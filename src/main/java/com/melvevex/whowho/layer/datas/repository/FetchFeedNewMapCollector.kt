/*
 * Passes each upstream DataResult on as exactly one downstream value, keeping a Success's data in
 * a new Success.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class FetchFeedNewMapCollector<T>(
    private val downstreamCollector: FlowCollector<DataResult<T>>,
) : FlowCollector<DataResult<T>> {
    override suspend fun emit(value: DataResult<T>) {
        val newValue =
            if (value is DataResult.Success<T>) {
                DataResult.Success(value.data)
            } else {
                // Any non-Success result, including Empty itself, becomes Empty, so downstream
                // cannot tell failures apart.
                DataResult.Empty
            }
        downstreamCollector.emit(newValue)
    }
}
