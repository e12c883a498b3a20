/*
 * Forwards successful contact search results into a LiveData builder scope and only logs any other
 * result, so observers keep their last value when a search fails.
 */
package com.melvevex.whowho.layer.presenters.setting.register

import androidx.lifecycle.LiveDataScope
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.extension.logInfo
import kotlinx.coroutines.flow.FlowCollector

// Collector for live data contact search
internal class SearchContactCollector(
    private val scope: LiveDataScope<ArrayList<CallLogBaseData>>
) : FlowCollector<DataResult<ArrayList<CallLogBaseData>>> {
    override suspend fun emit(value: DataResult<ArrayList<CallLogBaseData>>) {
        if (value is DataResult.Success) {
            // Suspends until the value is set on the LiveData.
            scope.emit(value.data)
        } else {
            logInfo(">>>>>>>>>  result: $value")
        }
    }
}
