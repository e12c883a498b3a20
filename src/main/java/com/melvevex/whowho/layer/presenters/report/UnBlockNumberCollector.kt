package com.melvevex.whowho.layer.presenters.report

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

internal class UnBlockNumberCollector(
    private val model: ReportViewModel,
    private val number: String,
    private val callback: () -> Unit
) : FlowCollector<DataResult<*>> {
    /**
     * Runs for every emitted result, success or failure.
     */
    override suspend fun emit(value: DataResult<*>) {
        // Posts the unblock event, releases the number, then invokes the callback, in that order.
        model.unblockEvent.postValue(8010)
        model.deleteUserPhoneBlockUseCase.lookupNumbers(listOf(number), "N", false)
        callback.invoke()
    }
}
