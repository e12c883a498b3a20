/*
 * Handles each result of a share request flow. A success whose ret is "0" is tracked in analytics.
 * When a target number is set, it is also broadcast as a line-info change and removed from the
 * provider's cache. Other success codes are ignored, and any non-success result is only logged.
 */
package com.melvevex.whowho.database.providers

import android.content.Intent
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ShareRequestEncResponse
import com.melvevex.whowho.extension.printLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ShareResultCollector(
    private val analytics: AnalyticsUtil,
    private val targetPh: Ref.ObjectRef<String>,
    private val provider: WhoWhoContentProviderNew
) : FlowCollector<DataResult<ShareRequestEncResponse>> {

    @Override
    override suspend fun emit(value: DataResult<ShareRequestEncResponse>) {
        if (value is DataResult.Success) {
            if (value.data.ret == "0") {
                analytics.track("SHARE")
                // An empty target skips the broadcast and the cache removal, leaving only the
                // analytics event.
                if (targetPh.element.isNotEmpty()) {
                    val i = Intent("com.melvevex.whowho.LINEINFO_CHANGE").apply {
                        putExtra("EXTRA_KEY_LINEINFO_FORCE_TYPE", 2)
                        putExtra("PHONE_NUMBER", targetPh.element)
                    }
                    // With no provider context no broadcast is sent, but the cache entry is still
                    // deleted.
                    provider.context?.run {
                        sendBroadcast(i)
                    }
                    provider.deleteCache(targetPh.element)
                }

            }
        } else {
            printLog(">>>>>>>>>  result: " + value.toString())
        }
    }
}
