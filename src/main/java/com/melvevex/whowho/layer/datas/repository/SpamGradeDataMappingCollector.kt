/*
 * Forwards exactly one value downstream for each upstream emission, rebuilding any Success around
 * the same data reference.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class SpamGradeDataMappingCollector<T>(
    private val downstream: FlowCollector<DataResult<T>>
): FlowCollector<DataResult<T>> {
    override suspend fun emit(value: DataResult<T>) {
        downstream.emit(
            if (value is DataResult.Success) {
                DataResult.Success(value.data)
            } else {
                // Any result that is not Success, whatever its subtype, becomes Empty, so its
                // contents never reach the downstream collector.
                DataResult.Empty
            }
        )
    }
}
