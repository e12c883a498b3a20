/*
 * Forwards each Int result downstream, re-wrapping Success data unchanged, so zero or negative
 * values still pass, and sending Empty for any non-Success result.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class UserModeMapCollector(private val downstream: FlowCollector<DataResult<Int>>) :
    FlowCollector<DataResult<Int>> {
    override suspend fun emit(value: DataResult<Int>) {
        val mapped = if (value is DataResult.Success) {
            DataResult.Success(value.data)
        } else {
            DataResult.Empty
        }
        downstream.emit(mapped)
    }
}
