/*
 * Collects lists of URL detection results and records each one against the fragment's current
 * message through W2SMain.addUrlResult2, one call per tuple in list order.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.database.entities.SmishingDetectionUrlResultTuple
import com.vp.whowho.smishing.library.W2SMain
import kotlinx.coroutines.flow.FlowCollector

internal class PatternResultSaver(
    private val fragment: PhishingDetailFragment
) : FlowCollector<List<SmishingDetectionUrlResultTuple>> {
    override suspend fun emit(value: List<SmishingDetectionUrlResultTuple>) {
        saveDetectionResults(value)
    }

    suspend fun saveDetectionResults(results: List<SmishingDetectionUrlResultTuple>) {
        // url and detectionResult are asserted non-null. A null in either throws and skips the
        // rest of that list. An empty list saves nothing.
        results.forEach { tuple ->
            W2SMain.addUrlResult2(
                WhoWhoApp.getInstance(),
                fragment.messageInfo.appMessageId,
                tuple.url!!,
                tuple.detectionResult!!
            )
        }
    }
}
