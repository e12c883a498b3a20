/*
 * Rewrites SMS certification confirmation results before they reach the wrapped collector,
 * emitting exactly one value for each upstream value, in order.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

/**
 * SMS 인증 확인 결과 해석
 * 1. Success이면 데이터를 그대로 전달하고, 그 외에는 Empty로 변환
 */

class SmsConfirmCollector(
    private val flowCollector: FlowCollector<DataResult<JsonResponse?>>
) : FlowCollector<DataResult<JsonResponse?>> {
    override suspend fun emit(value: DataResult<JsonResponse?>) {
        // The declared type lets both branches satisfy the downstream collector's element type.
        val model: DataResult<JsonResponse?> = when (value) {
            is DataResult.Success -> {
                // Null data is wrapped as is, so Success(null) does not turn into Empty.
                DataResult.Success(value.data)
            }
            else -> {
                // Whatever the original value carried is lost at this point.
                DataResult.Empty
            }
        }
        // Suspends until the downstream collector has taken the value.
        flowCollector.emit(model)
    }
}
