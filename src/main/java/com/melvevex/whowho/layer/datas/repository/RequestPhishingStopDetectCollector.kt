/*
 * Checks each upstream JsonResponse result before passing it to the wrapped collector, so that
 * collector only ever receives Success or Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.DataResult.Empty
import com.melvevex.whowho.data.remote.DataResult.Success
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

class RequestPhishingStopDetectCollector(
    private val collector: FlowCollector<DataResult<JsonResponse>>,
):FlowCollector<DataResult<JsonResponse>>  {
    override suspend fun emit(value: DataResult<JsonResponse>) {
        val result =
            if (value is Success && value.data.isValid()) {
                Success(
                    data = value.data,
                )
            } else {
                Empty
            }
        collector.emit(result)
    }
}
