/*
 * Handles a tap on a URL in the phishing detail. For a URL graded Danger, it builds a
 * SmishingCheckLogDTO from the message's sender and receive time and sends it on the IO
 * dispatcher. Every tap then logs an analytics event and opens the URL externally.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.data.vo.SmishingCheckLogDTO
import com.melvevex.whowho.manager.PageStartManager
import com.melvevex.whowho.util.Utils
import com.vp.whowho.smishing.library.model.app.W2SAppMessageInfo
import com.vp.whowho.smishing.library.model.app.W2SGetMessageInfoRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.nonNullOr
import one.adconnection.sdk.internal.stringOrDefault

internal class UrlClickAction(
    private val item: W2SGetMessageInfoRes.UrlInfo,
    private val fragment: PhishingDetailFragment
) : () -> Unit {
    override operator fun invoke() {
        // Only the exact string "Danger" triggers the report.
        if (item.grade == "Danger") {
            try {
                val phone = Utils.formatPhoneNumber(
                    fragment.messageInfo.appMessageInfo.nonNullOr(W2SAppMessageInfo()).data.stringOrDefault()
                )

                val time = item.url
                val date = fragment.messageInfo.appMessageInfo.nonNullOr(W2SAppMessageInfo()).inTime

                // The DTO names the check state result and the sender number userPh.
                val smishingCheckLogDTO = SmishingCheckLogDTO(
                    url = time,
                    result = 200,
                    userPh = phone,
                    receiveDate = date
                )

                // launch returns at once, so the URL opens without waiting for the request. A
                // failure inside the coroutine is not caught by this try.
                CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
                    fragment.requestRealTimeSmishingDetectUseCase(smishingCheckLogDTO)
                }
            } catch (e: Exception) {
                // A failure while building the log is only recorded, so the analytics and URL
                // steps still run.
                Firebase.crashlytics.recordException(e)
            }
        }
        fragment.analytics.sendEvent(
            "RECNT",
            "RSMSG",
            "DTAIL",
            "DTAL2",
            "URLT",
            "POPUP",
            "OK"
        )

        val context = fragment.requireContext()
        PageStartManager.openExternalUrl(context, item.url)
    }
}
