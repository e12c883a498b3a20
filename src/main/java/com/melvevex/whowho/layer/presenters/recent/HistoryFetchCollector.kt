/*
 * Handles each history fetch result. On success it posts the call logs, sorted newest first, to
 * the view model's list LiveData. Then, on the main dispatcher, it resets the page size to 0 and
 * starts a full history fetch unless the page state is 0. Failures are only logged.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.extension.logMessage
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.AppDispatchers

internal class HistoryFetchCollector(
    private val viewModel: RecentViewModel
) : FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        onHistoryFetched(result = value)
    }

    suspend fun onHistoryFetched(result: DataResult<*>) {
        if (result is DataResult.Success) {
            // postValue can be called from any thread, so the sorted list is posted before
            // switching dispatchers.
            viewModel.recentListLiveData.postValue(
                (result.data as List<CallLogBaseData>).sortedWith(DateDescendingComparator())
            )
            withContext(AppDispatchers.getMainImmediateScope()) {
                // A null page state counts as non-zero, so the reset also runs before any page
                // state has been set.
                if (viewModel.pageStateLiveData.value == null ||
                    viewModel.pageStateLiveData.value != 0
                ) {
                    viewModel.pageSizeLiveData.value = 0
                    cancel()
                    viewModel.fetchAllHistoryData()
                }
            }
        } else {
            logMessage(">>>>>>> result: $result")
        }
    }
}
