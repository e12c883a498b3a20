/*
 * Collects safe-request results from a flow. A success whose ret is "0" logs a SAFE analytics
 * event, and non-success results only go to the debug log.
 */
package com.melvevex.whowho.database.providers

import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SafeRequestEncResponse
import com.melvevex.whowho.extension.logDebug
import kotlinx.coroutines.flow.FlowCollector

internal class SafeRequestCollector(private val analytics: AnalyticsUtil) :
    FlowCollector<DataResult<SafeRequestEncResponse>> {
    override suspend fun emit(value: DataResult<SafeRequestEncResponse>) {
        when (value) {
            is DataResult.Success -> {
                // A success with any other ret value is dropped without logging.
                if (value.data.ret == "0") {
                    analytics.logEvent("SAFE")
                }
            }

            else -> {
                ">>>>>>>>>  result: $value".logDebug()
            }
        }
    }
}
