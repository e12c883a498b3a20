package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.google.gson.Gson
import com.melvevex.whowho.data.vo.AppCheckEncResponse

class FetchAppCheckEncEmitter(
    private val collector: FlowCollector<DataResult<AppCheckEncResponse>>
) : FlowCollector<DataResult<String>> {
    /**
     * Empty and Error keep their meaning, and only a Success body is parsed, so a parsing failure
     * surfaces as an exception in the collector.
     */
    override suspend fun emit(value: DataResult<String>) {
        collector.emit(
            when (value) {
                // A new Error is built so that its type changes to the entity result while the
                // original error object is kept.
                DataResult.Empty -> DataResult.Empty
                is DataResult.Error -> DataResult.Error(value.failure)
                // Finish carries no data either, so it is rebuilt the same way.
                is DataResult.Finish -> DataResult.Finish(value.isSuccess)
                // The body is the endpoint's JSON text; it is read into the endpoint's answer type.
                is DataResult.Success -> DataResult.Success(
                    data = Gson().fromJson(value.data, AppCheckEncResponse::class.java)
                )
            }
        )
    }
}
