/*
 * Handles the W2S library's callback: on success it reloads the latest smishing URL results for
 * the fragment's message and posts two refresh events, while failures do nothing.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.vp.whowho.smishing.library.callback.W2SCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.melvevex.whowho.util.EventBus

class PatternDetectionCallback (private val fragment: PhishingDetailFragment): W2SCallback {
    override fun fail(errorCode: Int) {
    }

    override fun success(jsonStr: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = fragment.lastestSmishingUrlResultUseCase.getResults(
                fragment.messageInfo.appMessageId,
                0,
                1000
            )
            result.collect(
                PhishingDetailCollector(fragment)
            )
        }

        // This runs as its own coroutine, so the refresh events are posted without waiting for the
        // result collection above.
        CoroutineScope(Dispatchers.IO).launch {
            EventBus.post(Pair("REFRESH_PHISHING_RESULT",true))
            EventBus.post(Pair("REFRESH_PHISHING_DETAIL_RESULT",true))
        }

    }
}
