/*
 * Replaces the stored result row for a message: it removes the message row and its URL rows by
 * message id, then inserts one fresh message row. URL rows are not written back here, so they stay
 * removed after this call.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.gson.RealTimeSmishingDetectionResult
import one.adconnection.sdk.internal.BitmapUtils
import one.adconnection.sdk.internal.SmishingDetectionMessageResultRepository
import one.adconnection.sdk.internal.SmishingDetectionUrlResultRepository
import javax.inject.Inject

class UpdateSmishingDetectionResultUseCase @Inject constructor(
    private val repository: SmishingDetectionMessageResultRepository,
    private val urlRepository: SmishingDetectionUrlResultRepository,
) {
    suspend operator fun invoke(result: RealTimeSmishingDetectionResult) {
        // The row and its URL rows are keyed by the result's message id, so each call deletes and
        // replaces that message's rows.
        val resultId = result.messageId
        repository.deleteResult(resultId)
        urlRepository.deleteUrlResult(resultId)
        // Single quotes are doubled, which is how SQL escapes them inside a string literal, and
        // the icon bitmap is stored in encoded form.
        repository.insertResult(
            result.messageId,
            result.receiveDate,
            result.userPh,
            "",
            result.typicalResult,
            result.appTitle,
            result.messageContents.replace("'", "''"),
            BitmapUtils.encodeBitmap(result.appIconBitmap),
            ""
        )
    }
}
