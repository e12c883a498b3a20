/*
 * Parses each successful raw JSON string result into a NotiInfoResponse and emits the outcome to a
 * downstream typed Any?, so its element type can differ from the String input. Non-success results
 * are dropped without emitting anything.
 */
package com.melvevex.whowho.layer.datas.repository

import com.google.gson.Gson
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.Failure
import com.melvevex.whowho.data.vo.NotiInfoResponse
import kotlinx.coroutines.flow.FlowCollector

class NotiInfoCollector(private val downstream: FlowCollector<Any?>) :
    FlowCollector<DataResult<String>> {
    override suspend fun emit(value: DataResult<String>) = emitNotiInfo(value)

    private suspend fun emitNotiInfo(result: DataResult<String>) {
        when (result) {
            is DataResult.Success -> {
                val emitted: Any? = try {
                    val notiInfoResponse =
                        Gson().fromJson(result.data, NotiInfoResponse::class.java)

                    // Only a ret of exactly "0" counts as success; any other code, or no code at
                    // all, is reported as a 422 error.
                    if (notiInfoResponse.ret == "0" && notiInfoResponse.ret != null) {
                        DataResult.Success(notiInfoResponse)
                    } else {
                        DataResult.Error<NotiInfoResponse>(Failure.HttpError(422, "ret code error"))
                    }
                } catch (e: Exception) {
                    // Any exception thrown inside the try, such as one from malformed JSON,
                    // becomes a 999 error instead of ending the collection.
                    DataResult.Error<NotiInfoResponse>(Failure.HttpError(999, "parse Error"))
                }
                downstream.emit(emitted)
            }
            else -> return
        }
    }
}
