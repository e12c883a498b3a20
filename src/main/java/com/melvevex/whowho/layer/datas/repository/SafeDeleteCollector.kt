/*
 * Rewrites each safe-number deletion result before passing it on, so the wrapped collector
 * receives exactly one value per upstream value, in the same order.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.SafeDeleteResponse

/**
 * 안심번호 삭제 결과 해석
 *
 * 1. Success이면 데이터를 그대로 전달하고, 그 외에는 Empty로 변환
 */
 class SafeDeleteCollector(
     private val flowCollector: FlowCollector<DataResult<SafeDeleteResponse?>>,
 ) : FlowCollector<DataResult<SafeDeleteResponse?>> {
    /**
     * Runs once per upstream value and suspends until the downstream collector has accepted it.
     */
    override suspend fun emit(value: DataResult<SafeDeleteResponse?>) {
        // A Success with null data stays Success(null) rather than becoming Empty.
        val model = when (value) {
            is DataResult.Success -> DataResult.Success(value.data)
            else -> DataResult.Empty
        }
        flowCollector.emit(model)
    }
}
