/*
 * Stops the popup call service when a pair's key equals the finish-signal string; pairs with any
 * other key are ignored, and the payload is never read.
 */
package com.melvevex.whowho.service.callui

import kotlinx.coroutines.flow.FlowCollector

internal class FinishSignalCollector(
    private val service: PopupCallReceiveService,
) : FlowCollector<Pair<String, Any>> {
    override suspend fun emit(value: Pair<String, Any>) {
        handleFinishSignal(value)
    }

    private suspend fun handleFinishSignal(pair: Pair<String, Any>) {
        if (pair.first == "FINISH_POPUP_CALL_RECEIVE_SERVICE") {
            service.finishService()
        }
    }
}
