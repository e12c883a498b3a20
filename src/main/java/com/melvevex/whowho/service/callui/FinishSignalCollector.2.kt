/*
 * Dismisses the popup service when a FINISH_POPUP_CALL_SERVICE event arrives; any other key is
 * ignored, and the paired value is never read.
 */
package com.melvevex.whowho.service.callui

import kotlinx.coroutines.flow.FlowCollector

internal class FinishSignalCollector(
    private val service: PopupCallService,
) : FlowCollector<Pair<String, Any?>> {
    override suspend fun emit(value: Pair<String, Any?>) {
        handleEvent(value)
    }

    private fun handleEvent(event: Pair<String, Any?>) {
        if (event.first == "FINISH_POPUP_CALL_SERVICE") {
            service.dismiss()
        }
    }
}
