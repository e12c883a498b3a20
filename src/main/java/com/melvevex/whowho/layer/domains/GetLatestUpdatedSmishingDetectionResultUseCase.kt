/*
 * Builds a real-time smishing detection result for one message by pairing its latest message
 * record with the verdicts for its URLs. The URL flow is read once, before anything is returned,
 * and its first list is attached to every message emission of the returned flow.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.gson.RealTimeSmishingDetectionResult
import com.melvevex.whowho.extension.decodeBase64Bitmap
import com.vp.whowho.smishing.library.W2SConst
import one.adconnection.sdk.internal.LastestSmishingUrlResultUseCase
import one.adconnection.sdk.internal.GetLatestUpdatedSmishingMessageResultByIdUseCase
import one.adconnection.sdk.internal.stringOrEmpty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class GetLatestUpdatedSmishingDetectionResultUseCase(
    private val getLatestUpdatedSmishingMessageResultByIdUseCase: GetLatestUpdatedSmishingMessageResultByIdUseCase,
    private val getLatestSmishingUrlResultUseCase: LastestSmishingUrlResultUseCase,
) {

    /**
     * Suspends until the URL flow yields its first list or completes. The message flow is only
     * built here, not collected, so callers receive its emissions lazily.
     */
    suspend operator fun invoke(messageId: String): Flow<RealTimeSmishingDetectionResult> {
        // Only the first list emitted is used; if the flow completes without emitting, urlList is
        // an empty list.
        val urlResult =
            getLatestSmishingUrlResultUseCase(messageId, 0, 1000)
                .map {
                    it.map {
                        // Unknown detection results fall back to Doubt.
                        val smishingType = kotlin.runCatching {
                            W2SConst.SmishingType.valueOf(it.detectionResult.stringOrEmpty())
                        }.getOrDefault(W2SConst.SmishingType.Doubt)
                        it.url.stringOrEmpty() to smishingType
                    }
                }
                .firstOrNull() ?: emptyList()
        return getLatestUpdatedSmishingMessageResultByIdUseCase(messageId)
            .map {
                // Each message record emitted becomes one result. Every emission carries the same
                // urlResult captured above, so later URL updates never show up here.
                RealTimeSmishingDetectionResult(
                    messageId = it.messageId,
                    userPh = it.userPh.stringOrEmpty(),
                    receiveDate = it.receiveDate.stringOrEmpty(),
                    appTitle = it.appTitle.stringOrEmpty(),
                    typicalResult = it.typicalResult.stringOrEmpty(),
                    messageContents = it.messageContents.stringOrEmpty(),
                    urlList = urlResult,
                    appIconBitmap = it.appIconString.decodeBase64Bitmap()
                )
            }
    }
}
