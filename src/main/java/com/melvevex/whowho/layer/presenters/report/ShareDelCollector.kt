package com.melvevex.whowho.layer.presenters.report

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.extension.logD
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.util.EventBus as AppEventBus

/**
 * Applies a successful share delete to local state and the UI.
 */
internal class ShareDelCollector(
    private val result: DataResult<Any>,
    private val viewModel: ReportViewModel,
    private val phoneNumber: String
) : FlowCollector<DataResult<Any>> {
    // The emitted value is not inspected; the result of the delete request decides.
    override suspend fun emit(value: DataResult<Any>) {
        // Uses the result given at construction, not the emitted value, so every emission repeats
        // the same outcome.
        handleShareDelResult(result)
    }

    private suspend fun ShareDelCollector.handleShareDelResult(result: DataResult<Any>) {
        if (result is DataResult.Success) {
            // The number is removed locally before listeners are told, so they read the updated
            // line info.
            viewModel.lineInfoManager.removeNumber(phoneNumber)
            AppEventBus.post(Pair("UPDATE_LINE_INFO", true))
            viewModel._updateEvent.postValue(Unit)
            // The share screen shows the "deleted" message itself when it gets true.
            viewModel.dialogState.postValue(true)
        } else
            logD(">>>>>>>>>  result: $result")
    }
}
