/*
 * Reacts to each emitted result by re-running the caller lookup and line-info refresh for the
 * current line's phone number, then broadcasting UPDATE_LINE_INFO on EventBus.
 */
package com.melvevex.whowho.service.callui

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.util.EventBus

internal class ButtonClickResultCollector(
    private val service: PopupCallService,
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: DataResult<*>) {
        service.callerInfoLoader.lookupNumbers(
            listOf(service.lineInfo.phoneNumber),
            "S",
            false,
        )
        service.lineInfoManager.refresh(service.lineInfo.phoneNumber)
        val pair = Pair("UPDATE_LINE_INFO", true)
        // Emitted last, so listeners get the event only after the lookup and refresh calls have
        // returned.
        EventBus.emit(pair)
    }
}
