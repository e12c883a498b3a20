/*
 * Turns spam-list results into one of two cases for the wrapped collector: Success keeps its
 * SpamResponse data in a new Success, and anything else becomes Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.DataResult.Empty
import com.melvevex.whowho.data.remote.DataResult.Success
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.SpamResponse

class RequestSpamListCollector(
    private val collector: FlowCollector<DataResult<SpamResponse>>,
):FlowCollector<DataResult<SpamResponse>>  {
    override suspend fun emit(value: DataResult<SpamResponse>) {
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
