/*
 * For each Unit received, posts a refresh-phishing-result event paired with true on EventBus.
 */
package com.melvevex.whowho.receiver

import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.util.EventBus

object RefreshPhishingEmitter : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        EventBus.send(Pair("REFRESH_PHISHING_RESULT", true))
    }
}
