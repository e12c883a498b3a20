package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a downstream [FlowCollector] so it receives only the payload of
 * [DataResult.Success]; every other result is dropped.
 */
internal class SuccessOnlyCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        emitSuccess(value)
    }

    private suspend fun emitSuccess(result: DataResult<*>) {
        if (result is DataResult.Success<*>) {
            // Only the payload is forwarded, so a null data value still reaches downstream;
            // failures and other results emit nothing and never throw here.
            downstream.emit(result.data)
        }
    }
}
