/*
 * Turns remote package-list results into one of two cases for a downstream collector. A Success is
 * rebuilt as a new Success with the same data, and every other DataResult variant becomes Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.DataResult.Empty
import com.melvevex.whowho.data.remote.DataResult.Success
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.RemotePackageResponse

class RequestRemotePackageListCollector(
    private val collector: FlowCollector<DataResult<RemotePackageResponse>>,
): FlowCollector<DataResult<RemotePackageResponse>>{
    override suspend fun emit(value: DataResult<RemotePackageResponse>) {
        val result =
            when (value) {
                is Success ->
                    Success(
                        data = value.data,
                    )
                else -> Empty
            }
        // Exactly one result is emitted for each upstream value, in the same order, and it is
        // awaited before the next upstream value arrives.
        collector.emit(result)
    }

}
