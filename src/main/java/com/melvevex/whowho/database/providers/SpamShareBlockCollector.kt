/*
 * On a successful share/block result, broadcasts a LINEINFO_CHANGE intent with force type 2 and
 * the number, then clears that number's cached entry through the provider. Any other result is
 * only logged.
 */
package com.melvevex.whowho.database.providers

import android.content.Intent
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SpamSharedBlockResponse
import com.melvevex.whowho.extension.logInfo
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.OptionalValue

class SpamShareBlockCollector(
    private val targetPh: Ref.ObjectRef<String?>,
    private val wwcpn: WhoWhoContentProviderNew
): kotlinx.coroutines.flow.FlowCollector<DataResult<SpamSharedBlockResponse>> {
    override suspend fun emit(result: DataResult<SpamSharedBlockResponse>) {
        when (result) {
            is DataResult.Success -> {
                // If the provider has no context, the broadcast is skipped silently, but the cache
                // step still runs.
                Intent("com.melvevex.whowho.LINEINFO_CHANGE").apply {
                    putExtra("EXTRA_KEY_LINEINFO_FORCE_TYPE", 2)
                    // targetPh.element is read at emit time and may be null.
                    putExtra("PHONE_NUMBER", targetPh.element)
                }.also { intent ->
                    wwcpn.context?.sendBroadcast(intent)
                }

                // deleteCache runs only for a number that is non-blank and not the literal text
                // "null"; for example, "  " or "null" skip it.
                OptionalValue(
                    targetPh.element?.takeIf {
                        !it.isNullOrBlank() && it != "null"
                    }?.let {
                        wwcpn.deleteCache(it)
                    }
                )
            }

            else -> logInfo(">>>>>>>>>  result: $result")
        }
    }
}
