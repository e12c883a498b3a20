/*
 * Turns upload results into typed outcomes: a successful raw JSON string is parsed into
 * UploadResponse and checked, while other results go downstream untouched.
 */
package com.melvevex.whowho.layer.datas.repository

import com.google.gson.Gson
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.Failure
import com.melvevex.whowho.data.vo.UploadResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one value per upstream value; a non-success result is passed on as it is.
 */
class UploadResultCollector constructor(private val collector: FlowCollector<DataResult<*>>) :
    FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        handleResult(value)
    }

    // 解析上传结果：ret 为 "0" 时发出成功，否则发出 422 错误；非成功结果原样发出。
    suspend fun handleResult(result: DataResult<*>) {
        if (result is DataResult.Success<*>) {
            val gson = Gson()
            // Success data must be a String holding JSON; anything else throws ClassCastException,
            // and malformed JSON makes Gson throw, either way propagating out of emit.
            val data = gson.fromJson(result.data as String, UploadResponse::class.java)
            if (data.ret == "0") {
                collector.emit(DataResult.Success(data))
            } else {
                // Any other ret, including null, becomes a fixed 422 HttpError.
                collector.emit(DataResult.Error<UploadResponse>(Failure.HttpError(422, "ret code error")))
            }
        } else {
            collector.emit(result)
        }
    }
}
