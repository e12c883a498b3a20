/*
 * Shows a popup through ForegroundServiceWorker for a hard-coded phone number on every emitted
 * LineInfo, ignoring both the value and the screen's input field.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.service.callui.PopupCallService
import com.melvevex.whowho.workmanager.worker.ForegroundServiceWorker
import kotlinx.coroutines.flow.FlowCollector

internal class FirstFixedNumberPopupCollector(
    private val test: AtvCallTest,
    private val popup: PopupCallService.TypePopup?
) : FlowCollector<LineInfo> {
    /**
     * No await steps or popup-showing flag precede this call.
     */
    override suspend fun emit(value: LineInfo) {
        ForegroundServiceWorker.showPopup(
            test = test,
            typePopup = popup,
            phoneNumber = "01000001111"
        )
    }
}
