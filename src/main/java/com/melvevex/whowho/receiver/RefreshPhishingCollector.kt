/*
 * Flow collector that, for each Unit it receives, posts REFRESH_PHISHING_RESULT with true on
 * EventBus.
 */
package com.melvevex.whowho.receiver

import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.util.EventBus

internal object RefreshPhishingCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        EventBus.post("REFRESH_PHISHING_RESULT" to true)
    }
}
