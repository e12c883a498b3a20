package com.melvevex.whowho.util

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 팀뷰어 감지 결과를 받기만 하고 아무 동작도 하지 않음
 */
internal object DataResultSink : FlowCollector<DataResult<*>> {
    /**
     * Does nothing, so the result flow is just drained.
     */
    override suspend fun emit(value: DataResult<*>) {}
}
