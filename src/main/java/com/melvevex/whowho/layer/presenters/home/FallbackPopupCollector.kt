/*
 * Shows a popup per emitted LineInfo after awaiting steps one to three of the test screen in
 * sequence, marking the popup as showing, and passing the phone-number field's current text.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.extension.awaitStep1
import com.melvevex.whowho.extension.awaitStep2
import com.melvevex.whowho.extension.awaitStep3
import com.melvevex.whowho.service.callui.PopupCallReceiveService
import com.melvevex.whowho.service.callui.PopupCallService
import com.melvevex.whowho.workmanager.worker.ForegroundServiceWorker
import kotlinx.coroutines.flow.FlowCollector

internal class FallbackPopupCollector(
    private val test: AtvCallTest,
    private val popup: PopupCallService.TypePopup?
) : FlowCollector<LineInfo> {

    override suspend fun emit(value: LineInfo) {
        test.awaitStep1()
        test.awaitStep2()
        test.awaitStep3()

        // The flag is raised before showPopup, so it is already true by the time the popup is
        // requested.
        PopupCallReceiveService.setPopupShowing(true)
        ForegroundServiceWorker.showPopup(
            test,
            popup,
            test.binding.etPhoneNumber.text.toString()
        )
    }
}
