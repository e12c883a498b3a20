/*
 * Normalizes terms popup fetch results for a downstream collector, keeping successful data and
 * collapsing errors and other results into Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

// 成功结果原样转发数据，其他结果一律转为 Empty。
class FetchTermsPopupCollector(private val collector: FlowCollector<DataResult<*>>) :
    FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        val type = when (value) {
            is DataResult.Success<*> -> DataResult.Success(value.data)
            else -> DataResult.Empty
        }
        // Emits exactly once per upstream value, suspending until downstream handles it.
        collector.emit(type)
    }

}
