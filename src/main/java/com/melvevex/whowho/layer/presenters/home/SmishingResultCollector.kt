/*
 * Acts on a real-time smishing detection for one message. It checks every URL of the first result
 * with W2SMain, posts a refresh event once all checks have emitted, then shows a notification
 * popup if the stored SNS smishing level admits that result's typical verdict. collect() suspends
 * until the combined flow completes, so the popup decision always follows the URL checks.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.gson.RealTimeSmishingDetectionResult
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.service.callui.PopupCallService
import com.melvevex.whowho.workmanager.worker.ForegroundServiceWorker
import com.vp.whowho.smishing.library.W2SMain
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import com.melvevex.whowho.util.EventBus
import one.adconnection.sdk.internal.sharedPreferenceHelper

internal class SmishingResultCollector(
    private val test: AtvCallTest,
    private val message: SmishingMessage
) : FlowCollector<List<RealTimeSmishingDetectionResult>> {
    override suspend fun emit(value: List<RealTimeSmishingDetectionResult>) {
        // An empty list is skipped; only the first result is used,
        // later ones are ignored.
        val firstResult = value.firstOrNull() ?: return

        // Each URL pair becomes a cold flow emitting a single checkUrl result; nothing runs until
        // combine collects them below.
        val flows = firstResult.urlList.map { pair ->
            flow {
                emit(W2SMain.checkUrl(test, message.messageId, pair.first, pair.second.name))
            }
        }

        // Once every URL has been checked, ask for the phishing result to be refreshed
        combine(flows) {
            // For a non-empty URL list each source emits exactly once, so this transform runs
            // once, after the last check result arrives; its return value is discarded.
            EventBus.post(Pair("REFRESH_PHISHING_RESULT", true))
        }.collect()

        // 0: always notify, 1: unless safe, 2: spam or danger, 3: danger only
        when (sharedPreferenceHelper.showedLevelForSnsSmishing) {
            0 -> {
                ForegroundServiceWorker.showPopup(
                    test = test,
                    typePopup = PopupCallService.TypePopup.Notification,
                    result = firstResult
                )
            }

            1 -> {
                // The comparison is case-sensitive, so only the exact string "Safe" suppresses the
                // popup.
                if (firstResult.typicalResult != "Safe") {
                    ForegroundServiceWorker.showPopup(
                        test = test,
                        typePopup = PopupCallService.TypePopup.Notification,
                        result = firstResult
                    )
                }
            }

            2 -> {
                if (firstResult.typicalResult == "Spam" ||
                    firstResult.typicalResult == "Danger") {
                    ForegroundServiceWorker.showPopup(
                        test = test,
                        typePopup = PopupCallService.TypePopup.Notification,
                        result = firstResult
                    )
                }
            }

            // Example: level 2 with a "Spam" verdict shows the popup, while level 3 with the same
            // verdict shows nothing; a level outside 0 to 3 matches no branch and shows no popup.
            3 -> {
                if (firstResult.typicalResult == "Danger") {
                    ForegroundServiceWorker.showPopup(
                        test = test,
                        typePopup = PopupCallService.TypePopup.Notification,
                        result = firstResult
                    )
                }
            }
        }
    }
}
