/*
 * Shows the message popup for an incoming SMS, running a URL smishing check first when the message
 * contains a URL. Without a URL the popup appears at once. Otherwise, each URL's grade is recorded
 * through W2SMain, a refresh event may be posted, and the message's URL grade is set before the
 * popup.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.dto.CheckTextSmishingDTO
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.manager.RealTimeSmishingDetectionManager
import com.melvevex.whowho.service.callui.PopupCallService
import com.melvevex.whowho.workmanager.worker.ForegroundServiceWorker
import com.vp.whowho.smishing.library.W2SConst
import com.vp.whowho.smishing.library.W2SMain
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import com.melvevex.whowho.util.EventBus

internal suspend fun AtvCallTest.step2PopupBlock(
    isContainUrl: Boolean,
    test: AtvCallTest,
    message: SmishingMessage,
) {
    // Messages without a URL skip the check, so gradeOfUrlInMessage stays as it was.
    if (!isContainUrl) {
        ForegroundServiceWorker.showPopup(
            context = test,
            type = PopupCallService.TypePopup.Message,
            phoneNo = message.userPh,
            smishingMessage = message
        )
        return
    }
    val checkDto = CheckTextSmishingDTO(
        smishingMessages = listOf(message),
        callFrom = RealTimeSmishingDetectionManager.CallFrom.SMS
    )
    // Only the first DTO of each emission is used. An emission with no DTO shows no popup, and
    // each emission that has one shows its own popup.
    textSmishingCheckUseCase(checkDto, true).collect { checkTextSmishingDTOS ->
        val item = checkTextSmishingDTOS.firstOrNull() ?: return@collect
        // collect() below suspends until every per-URL flow completes. The popup further down
        // therefore appears only after W2SMain.addUrlResult has run for each URL in item.urlList.
        combine(
            item.urlList
                .map { singleResultMap ->
                    flow<Int> {
                        // Each flow emits exactly once, so the combine lambda runs once with one
                        // value per URL. With an empty urlList, no refresh event is posted.
                        emit(W2SMain.addUrlResult(
                            test,
                            message.messageId,
                            singleResultMap.first,
                            singleResultMap.second.name
                        ))
                    }
                }
        ) { values ->
            // Ask for a refresh of the phishing result once every URL flow reports 0
            if (values.all { it == 0 }) {
                EventBus.post("REFRESH_PHISHING_RESULT" to true)
            }
        }.collect()

        // typicalResult must match a SmishingType constant name exactly; any other string makes
        // valueOf throw, and the grade falls back to Safe.
        message.gradeOfUrlInMessage =
            runCatching { W2SConst.SmishingType.valueOf(item.typicalResult) }
                .getOrElse { W2SConst.SmishingType.Safe }

        ForegroundServiceWorker.showPopup(
            context = test,
            type = PopupCallService.TypePopup.Message,
            phoneNo = message.userPh,
            smishingMessage = message
        )
    }
}
