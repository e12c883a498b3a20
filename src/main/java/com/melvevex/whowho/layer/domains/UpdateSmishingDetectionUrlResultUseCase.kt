/*
 * Upserts one row per URL of a result, keyed by message id and URL address. An existing row gets
 * its detection type updated, and a missing one is inserted. Each URL is looked up on its own, so
 * every call costs one count query plus one write per URL.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.gson.RealTimeSmishingDetectionResult
import com.melvevex.whowho.database.entities.SmishingDetectionUrlResult
import kotlinx.coroutines.flow.first
import one.adconnection.sdk.internal.SmishingDetectionUrlResultRepository
import javax.inject.Inject

class UpdateSmishingDetectionUrlResultUseCase @Inject constructor(
    private val repository: SmishingDetectionUrlResultRepository
) {
    suspend operator fun invoke(result: RealTimeSmishingDetectionResult) {
        // URL rows are keyed by messageId here, as the main result's row is.
        val resultId = result.messageId
        val rnaReqId = ""
        for (url in result.urlList) {
            val urlAddress = url.first
            val urlType = url.second.name
            // A null from the first value of the count flow counts as zero, so the URL is
            // inserted. If urlList repeats an address, the first pass inserts it and the second
            // finds a count of 1 and updates that row.
            val urlCount = repository.getUrlCount(resultId, urlAddress).first() ?: 0
            if (urlCount > 0) {
                repository.updateUrlResult(
                    urlType,
                    rnaReqId,
                    resultId,
                    urlAddress
                )
            } else {
                val smsPhishingDetectionUrlResult = SmishingDetectionUrlResult(
                    _ID = null,
                    messageId = resultId,
                    url = urlAddress,
                    detectionResult = urlType,
                    rowUpdateDate = rnaReqId
                )
                repository.insertUrlResult(smsPhishingDetectionUrlResult)
            }
        }
    }
}
