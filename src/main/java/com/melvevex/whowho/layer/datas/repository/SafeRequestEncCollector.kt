/*
 * Rewrites encrypted safe-number lookup results, passing one value downstream for each upstream
 * value, in order, for use within this module only.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.SafeRequestEncResponse

internal class SafeRequestEncCollector(
    private val flowCollector: FlowCollector<DataResult<SafeRequestEncResponse?>>
) : FlowCollector<DataResult<SafeRequestEncResponse?>> {
    override suspend fun emit(value: DataResult<SafeRequestEncResponse?>) {
        // The declared type lets both branches satisfy the downstream collector's element type.
        val model: DataResult<SafeRequestEncResponse?> = when (value) {
            is DataResult.Success -> {
                // Null data inside a Success is kept, so consumers still need to null-check it.
                DataResult.Success(value.data)
            }
            else -> {
                // Whatever a non-Success value carried is discarded here.
                DataResult.Empty
            }
        }
        flowCollector.emit(model)
    }
}
