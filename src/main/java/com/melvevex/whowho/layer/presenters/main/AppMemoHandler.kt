/*
 * Collects app memo results from a flow and hands the memo list from a successful, non-empty
 * result to the view model to be stored; any result that is not a success is only logged.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.AppMemoResponse
import com.melvevex.whowho.extension.logInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handler for appMemo API operations
 */
class AppMemoHandler(
    private val viewModel: MainViewModel,
) : FlowCollector<DataResult<AppMemoResponse>> {

    override suspend fun emit(value: DataResult<AppMemoResponse>) {
        val result = value
        when (result) {
            is DataResult.Success -> {
                // A success whose data is null, or whose memo list is empty, neither stores nor
                // logs anything.
                result.data?.let { response ->
                    // 메모 데이터 저장
                    if (response.memoInfo.isNotEmpty()) {
                        viewModel.persistFetchedMemosFor(response.memoInfo)
                    }
                }
            }

            else -> logInfo(">>>>>>> result: $result")
        }
    }
}
