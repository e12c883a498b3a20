/*
 * W2S callback that refreshes phishing results on an IO coroutine after success. When URLs exist,
 * it streams the message's latest stored URL results into SmishingUrlResultCollector. Otherwise it
 * posts the refresh event directly. Failures are ignored.
 */
package com.melvevex.whowho.receiver

import kotlinx.coroutines.Dispatchers
import android.content.Context
import com.melvevex.whowho.data.gson.SmishingMessage
import com.vp.whowho.smishing.library.callback.W2SCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.melvevex.whowho.util.EventBus

class StartPopupCallback(
    private val urlList: List<String>?,
    private val receiver: MessageReceiver,
    private val message: SmishingMessage,
    private val context: Context
) : W2SCallback {
    override fun success(result: String) {
        CoroutineScope(Dispatchers.IO).launch {
            if (!urlList.isNullOrEmpty()) {
                // Every list the use case emits for this message triggers its own round of
                // registration and refresh.
                receiver.getLastestSmishingUrlResultUseCase.invoke(
                    message.messageId,
                    0,
                    1000
                ).collect(SmishingUrlResultCollector(context, message))
            } else {
                EventBus.post("REFRESH_PHISHING_RESULT" to true)
            }
        }
    }

    override fun fail(code: Int) = Unit
}
