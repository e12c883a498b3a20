/*
 * Forwards string-list results downstream, one output per input, re-wrapping a Success list as is,
 * even an empty one, and replacing every non-Success result with Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class UserBadAppListMapCollector(private val downstream: FlowCollector<DataResult<List<String>>>) :
    FlowCollector<DataResult<List<String>>> {
    override suspend fun emit(value: DataResult<List<String>>) {
        val mapped = if (value is DataResult.Success) {
            DataResult.Success(value.data)
        } else {
            DataResult.Empty
        }
        downstream.emit(mapped)
    }
}
