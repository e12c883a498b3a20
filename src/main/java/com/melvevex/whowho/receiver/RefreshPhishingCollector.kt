package com.melvevex.whowho.receiver

import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.FlowEventBus

internal object RefreshPhishingCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Every emitted Unit posts the same refresh event.
        FlowEventBus.post("REFRESH_PHISHING_RESULT" to true)
    }
}
