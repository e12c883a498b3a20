package com.melvevex.whowho.receiver

import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.EventBus

/**
 * Every emitted value sends the same refresh event, whatever it is.
 */
object RefreshPhishingEmitter : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        EventBus.send(Pair("REFRESH_PHISHING_RESULT", true))
    }
}
