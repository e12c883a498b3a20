package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class FetchAppCheckEncEmitter(
    private val collector: FlowCollector<DataResult<AppCheckEncDataEntity>>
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
                is DataResult.Error -> DataResult.Error(value.error)
                is DataResult.Success -> DataResult.Success(
                    data = value.data.toCheckEncData()
                )
            }
        )
    }
}
