/*
 * Each LineInfo that arrives starts the foreground-service worker for the fixed popup type. It
 * uses the phone number currently typed in the test screen; the LineInfo itself is ignored.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.service.callui.PopupCallService
import com.melvevex.whowho.workmanager.worker.ForegroundServiceWorker
import kotlinx.coroutines.flow.FlowCollector

/**
 * 특정 팝업 타입에 대한 팝업 서비스를 실행하는 [FlowCollector] 구현체입니다.
 */
internal class PopupServiceStarter(
    private val test: AtvCallTest,
    private val popup: PopupCallService.TypePopup
): FlowCollector<LineInfo> {
    override suspend fun emit(value: LineInfo) {
        ForegroundServiceWorker.startWorker(test, popup, test.binding.etPhoneNumber.text.toString())
    }
}
