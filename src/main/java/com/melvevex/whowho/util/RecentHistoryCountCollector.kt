/*
 * Turns each DataResult from the call log flow into a count pair, running
 * RecentHistoryCountCallback through isSuccess and then emitting (in-contacts count, total count)
 * to the wrapped collector.
 */
package com.melvevex.whowho.util

import android.content.Context
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.remote.isSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class RecentHistoryCountCollector(
    private val collector: FlowCollector<Pair<Int, Int>>,
    private val context: Context
) : FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        emitRecentHistoryCounts(value)
    }

    private suspend fun emitRecentHistoryCounts(result: DataResult<*>) {
        // Fresh refs start at 0 for each result, so if the callback is not run the pair emitted is
        // (0, 0).
        val totalNumOfRecentHistory = Ref.IntRef()
        val numOfRecentHistoryInContacts = Ref.IntRef()

        // The call log use case delivers the entries as an ArrayList of CallLogBaseData.
        @Suppress("UNCHECKED_CAST")
        val callLogResult = result as DataResult<ArrayList<CallLogBaseData>>
        callLogResult.isSuccess(
            RecentHistoryCountCallback(
                totalNumOfRecentHistory,
                numOfRecentHistoryInContacts,
                context
            )
        )
        // In-contacts count comes first and total second, so 10 entries with 4 named give (4, 10).
        val pairToSend =
            numOfRecentHistoryInContacts.element to totalNumOfRecentHistory.element
        collector.emit(pairToSend)
    }
}
