package com.melvevex.whowho.layer.presenters.report

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.util.EventBus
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
        // Posts the unblock event, releases the number, has an open number detail reload, then
        // invokes the callback, in that order.
        model.unblockEvent.postValue(8010)
        model.deleteUserPhoneBlockUseCase.lookupNumbers(listOf(number), "N", false)
        EventBus.post(Pair("UPDATE_LINE_INFO", true))
        callback.invoke()
    }
}
