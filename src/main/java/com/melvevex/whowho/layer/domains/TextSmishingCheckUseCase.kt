/*
 * Splits incoming messages into those shown for the first time, which are saved at once as safe
 * results, and the rest, which go to the URL checker; the caller collects a cold flow of the
 * combined results. Every checker emission is added to one growing list, so each emitted list
 * holds all results so far, not just the newest batch. When notify is true, a finish event goes on
 * the app event bus after each emission except the empty-input one.
 */
package com.melvevex.whowho.layer.domains

import android.provider.Telephony
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.CheckTextSmishingDTO
import com.melvevex.whowho.data.gson.RealTimeSmishingDetectionResult
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.extension.getAppIcon
import com.melvevex.whowho.extension.getAppName
import com.melvevex.whowho.util.smishing.TextSmishingChecker
import com.vp.whowho.smishing.library.W2SConst
import com.vp.whowho.smishing.library.util.extractUrls
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.melvevex.whowho.util.EventBus as AppEventBus
import javax.inject.Inject

class TextSmishingCheckUseCase @Inject constructor(
    private val textSmishingChecker: TextSmishingChecker,
    private val saveSmishingDetectionResultUseCase: SaveSmishingDetectionResultUseCase
) {
    suspend operator fun invoke(data: CheckTextSmishingDTO, notify: Boolean): Flow<List<RealTimeSmishingDetectionResult>> =
        flow {
            val detectedList = mutableListOf<RealTimeSmishingDetectionResult>()
            val requestList = mutableListOf<SmishingMessage>()

            // Empty input ends the flow with a single empty list, and no finish event is posted
            // even when notify is true.
            if (data.smishingMessages.isEmpty()) {
                emit(emptyList())
                return@flow
            }

            // first-display messages are saved as safe results; the rest go to the URL check
            for (message in data.smishingMessages) {
                if (message.isFirstDisplay) {
                    val smsPhishingDetectionResult = buildDetectionResult(message)
                    saveSmishingDetectionResultUseCase(smsPhishingDetectionResult)
                    detectedList.add(smsPhishingDetectionResult)
                } else {
                    requestList.add(message)
                }
            }

            if (requestList.isNotEmpty()) {
                // This overwrites the caller's DTO so the checker sees only the messages not shown
                // before, and the caller's object keeps this shorter list afterwards.
                data.smishingMessages = requestList
                textSmishingChecker.requestCheckUrlSmishing(data).collect {
                    // The accumulated list is re-sorted on every emission with the comparison
                    // arguments swapped, giving descending receiveDate: dates 100, 300, 200 come
                    // out as 300, 200, 100.
                    detectedList.addAll(it)
                    // newest first
                    emit(detectedList.sortedWith { messageA, messageB ->
                        compareValues(messageB.receiveDate, messageA.receiveDate)
                    })

                    if (notify) {
                        AppEventBus.post(
                            "FINISH_PHISHING_CHECK" to true
                        )
                    }
                }
            } else {
                // Only first-display results exist here, and they are emitted in input order
                // without the date sort.
                emit(detectedList)
                if (notify) {
                    AppEventBus.post(
                        "FINISH_PHISHING_CHECK" to true
                    )
                }
            }
        }

    /**
     * Marks every URL found in the text as Safe and labels the result with the name and icon of
     * the device's default SMS app. The !! throws if extractUrls returns null.
     */
    private fun buildDetectionResult(smishingMessage: SmishingMessage): RealTimeSmishingDetectionResult {
        val urlList = smishingMessage.messageContents.extractUrls()!!
        val urlListByType = urlList.map { it to W2SConst.SmishingType.Safe }
        val appTitle = WhoWhoApp.instance.getAppName(Telephony.Sms.getDefaultSmsPackage(WhoWhoApp.instance))
        val result = RealTimeSmishingDetectionResult(
            messageId = smishingMessage.messageId,
            userPh = smishingMessage.userPh,
            receiveDate = smishingMessage.receiveDate,
            appTitle = appTitle,
            typicalResult = "Safe",
            messageContents =smishingMessage.messageContents,
            urlList = urlListByType,
            appIconBitmap = WhoWhoApp.instance.getAppIcon( Telephony.Sms.getDefaultSmsPackage(WhoWhoApp.instance))
        )
        return result
    }
}
