/*
 * Passes each upstream Int result on to the wrapped downstream collector, re-wrapping Success data
 * unchanged and turning every other DataResult into Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class UrlInfoMapCollector(private val downstream: FlowCollector<DataResult<Int>>) :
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
