/*
 * Reads the call log through the injected use case and passes each result it emits to
 * RecentHistoryCountCollector, which sends one count pair per result to the given collector.
 */
package com.melvevex.whowho.util

import android.content.Context
import com.melvevex.whowho.di.entrypoint.CallLogInterface
import com.melvevex.whowho.data.vo.CallLogBaseData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitRecentHistoryPair(
    callLogInterface: CallLogInterface, yesterday: Long, context: Context, collector: FlowCollector<Pair<Int, Int>>
) {
    val callDataUseCase = callLogInterface.callDataUseCase

    // An empty number list reads the history of every number.
    val list = ArrayList<String>()
    // yesterday is forwarded unchanged as the second argument and 0 as the third.
    val callResultFlow = callDataUseCase(
        list, yesterday,0
    )
    val recentCallsFlow =callResultFlow
    val customCollector = RecentHistoryCountCollector(collector,context)
    // Suspends until the call log flow completes, so the caller resumes only after every pair is
    // emitted.
    recentCallsFlow.collect(customCollector)
}
