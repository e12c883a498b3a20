/*
 * Turns each emitted LineInfo into a popup: it runs the three await steps on the test screen in
 * order, raises the shared popup-showing flag, then shows the popup for the number typed into the
 * phone-number field.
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

internal class ContextPopupCollector(
    private val test: AtvCallTest,
    private val popup: PopupCallService.TypePopup?
) : FlowCollector<LineInfo> {

    /**
     * The emitted value itself is never read; each emission only triggers the popup sequence.
     */
    override suspend fun emit(value: LineInfo) {
        test.awaitStep1()
        test.awaitStep2()
        test.awaitStep3()

        PopupCallReceiveService.setPopupShowing(true)
        ForegroundServiceWorker.showPopup(
            test,
            popup,
            test.binding.etPhoneNumber.text.toString()
        )
    }
}
