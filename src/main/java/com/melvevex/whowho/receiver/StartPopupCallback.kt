package com.melvevex.whowho.receiver

import android.content.Context
import com.melvevex.whowho.data.gson.SmishingMessage
import com.vp.whowho.smishing.library.callback.W2SCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.FlowEventBus

class StartPopupCallback(
    private val urlList: List<String>?,
    private val receiver: MessageReceiver,
    private val message: SmishingMessage,
    private val context: Context
) : W2SCallback {
    override fun success(result: String) {
        // Runs on a new scope that nothing cancels, so the work outlives this callback.
        CoroutineScope(AppDispatchers.ioDispatcher).launch {
            // Null or empty urlList skips the URL lookup and posts the refresh at once.
            if (!urlList.isNullOrEmpty()) {
                receiver.lastestSmishingUrlResultUseCase.invoke(
                    message.messageId,
                    0,
                    1000
                ).collect(SmishingUrlResultCollector(context, message))
            } else {
                FlowEventBus.post("REFRESH_PHISHING_RESULT" to true)
            }
        }
    }

    /**
     * Failure codes are ignored, so no refresh is posted on failure.
     */
    override fun fail(code: Int) = Unit
}
