package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.DataResult.Empty
import com.melvevex.whowho.data.remote.DataResult.Success
import kotlinx.coroutines.flow.FlowCollector

/**
 * Normalizes spam-list results: Success keeps its data, every other result is reduced to Empty
 * before forwarding.
 */
class RequestSpamListCollector(
    private val collector: FlowCollector<DataResult<SpamListInfo>>,
):FlowCollector<DataResult<SpamListInfo>>  {
    override suspend fun emit(value: DataResult<SpamListInfo>) {
        val result =
            when (value) {
                is Success ->
                    Success(
                        data = value.data,
                    )
                else -> Empty
            }
        collector.emit(result)
    }

}
