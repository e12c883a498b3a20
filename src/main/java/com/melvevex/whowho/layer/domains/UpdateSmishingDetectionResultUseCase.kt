package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.gson.RealTimeSmishingDetectionResult
import com.melvevex.whowho.util.Utils
import one.adconnection.sdk.internal.BitmapUtils
import one.adconnection.sdk.internal.SmishingDetectionMessageResultRepository
import one.adconnection.sdk.internal.SmishingDetectionUrlResultRepository
import javax.inject.Inject

class UpdateSmishingDetectionResultUseCase @Inject constructor(
    private val repository: SmishingDetectionMessageResultRepository,
    private val urlRepository: SmishingDetectionUrlResultRepository,
) {
    suspend operator fun invoke(result: RealTimeSmishingDetectionResult) {
        // The id is built from -1, not from the result, so every call deletes and replaces the
        // same fixed row and its URL rows.
        val resultId = Utils.createResultId(-1).toString()
        repository.deleteResult(resultId)
        urlRepository.deleteUrlResult(resultId)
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
