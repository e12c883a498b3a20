/*
 * Rewrites each result before passing it to the wrapped downstream collector. A success is rebuilt
 * with its data cast to Boolean, and any other result becomes Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class MarketingPushMapCollector(private val downstream: FlowCollector<DataResult<Boolean>>) : FlowCollector<DataResult<Boolean>> {
    override suspend fun emit(value: DataResult<Boolean>) = downstream.emit(
        when (value) {
            is DataResult.Success<*> -> DataResult.Success(value.data as Boolean)
            else -> DataResult.Empty
        }
    )
}
