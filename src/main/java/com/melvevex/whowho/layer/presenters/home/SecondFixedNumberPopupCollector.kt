/*
 * On each emitted LineInfo, shows a popup for a second hard-coded phone number, ignoring the value
 * and the screen's typed number.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.service.callui.PopupCallService
import com.melvevex.whowho.workmanager.worker.ForegroundServiceWorker
import kotlinx.coroutines.flow.FlowCollector

internal class SecondFixedNumberPopupCollector(
    private val test: AtvCallTest,
    private val popup: PopupCallService.TypePopup?
) : FlowCollector<LineInfo> {
    /**
     * Unlike the context collector, it neither awaits steps nor sets the showing flag.
     */
    override suspend fun emit(value: LineInfo) {
        ForegroundServiceWorker.showPopup(
            test = test,
            typePopup = popup,
            phoneNumber = "01000002222"
        )
    }
}
