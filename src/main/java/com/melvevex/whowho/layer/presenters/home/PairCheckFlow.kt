package com.melvevex.whowho.layer.presenters.home

import one.adconnection.sdk.internal.rr0
import one.adconnection.sdk.internal.sr0

/**
 * Wraps the upstream flow so each value is cast to Pair before emission.
 */
class PairCheckFlow(
    private val upstream: rr0<Any?>
) : rr0<Any?> {
    override suspend fun collect(collector: sr0<Any?>) {
        upstream.collect(PairCheckCollector(collector))
    }
}
