/*
 * Collects lists of stored URL detection results for one message, registers each URL and its
 * result through W2SMain.addUrlResult2, and then posts one phishing-refresh event per list.
 */
package com.melvevex.whowho.receiver

import android.content.Context
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.database.entities.SmishingDetectionUrlResultTuple
import com.vp.whowho.smishing.library.W2SMain
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class SmishingUrlResultCollector(
    private val context: Context,
    private val message: SmishingMessage
) : FlowCollector<List<SmishingDetectionUrlResultTuple>> {
    override suspend fun emit(list: List<SmishingDetectionUrlResultTuple>) {
        // The flows are cold, so addUrlResult2 runs only when combine collects them; a null url or
        // detectionResult throws through !!.
        list.map { tuple ->
            flow {
                emit(
                    W2SMain.addUrlResult2(
                        context,
                        message.messageId,
                        tuple.url!!,
                        tuple.detectionResult!!
                    )
                )
            }
        }.toTypedArray().also {
            // Each flow emits once, so combine emits a single Unit after all registrations finish;
            // an empty list gives combine no flows, so no refresh is posted.
            CombinedRefreshFlow(it).collect(RefreshPhishingCollector)
        }
    }
}
