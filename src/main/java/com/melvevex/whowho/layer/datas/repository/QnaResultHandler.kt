/*
 * Parses successful JSON string results into QnaResponse without checking any return code, and
 * reports every non-Success result as an HTTP 422 error.
 */
package com.melvevex.whowho.layer.datas.repository

import com.google.gson.Gson
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.Failure
import com.melvevex.whowho.data.vo.QnaResponse
import kotlinx.coroutines.flow.FlowCollector

internal class QnaResultHandler(private val downstream: FlowCollector<DataResult<QnaResponse>>) :
    FlowCollector<DataResult<String>> {
    override suspend fun emit(value: DataResult<String>) {
        when (value) {
            is DataResult.Success -> {
                // Gson throws on malformed JSON, ending the collection with that exception.
                val qnaResponse = Gson().fromJson(value.data, QnaResponse::class.java)
                downstream.emit(DataResult.Success(qnaResponse))
            }
            else -> {
                // Error, Empty and any other non-Success value all map to this same fixed error,
                // so the upstream cause is not passed on.
                downstream.emit(DataResult.Error(Failure.HttpError(422, "ret code error")))
            }
        }
    }
}
