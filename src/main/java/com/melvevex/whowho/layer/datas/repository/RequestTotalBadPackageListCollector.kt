/*
 * Turns each result for a list of package names into Success or Empty for the wrapped collector.
 * An empty list inside a Success still goes out as Success, not as Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.DataResult.Empty
import com.melvevex.whowho.data.remote.DataResult.Success
import kotlinx.coroutines.flow.FlowCollector

class RequestTotalBadPackageListCollector(
    private val collector: FlowCollector<DataResult<List<String>>>,
): FlowCollector<DataResult<List<String>>>{
    override suspend fun emit(value: DataResult<List<String>>) {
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
