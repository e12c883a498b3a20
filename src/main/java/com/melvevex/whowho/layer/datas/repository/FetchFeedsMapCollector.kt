/*
 * Wraps a downstream collector and passes each feed result on, narrowed to a new Success with the
 * same data or to Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.FeedResponse

class FetchFeedsMapCollector(private val collector: FlowCollector<DataResult<FeedResponse>>) :
    FlowCollector<DataResult<FeedResponse>> {
    override suspend fun emit(value: DataResult<FeedResponse>) {
        val mappedValue = when (value) {
            is DataResult.Success -> DataResult.Success(value.data) // 데이터 변환
            else -> DataResult.Empty // 에러는 Empty로 변환
        }
        // Emission suspends, so a slow downstream collector also holds up the source sending into
        // this one.
        collector.emit(mappedValue)
    }
}
