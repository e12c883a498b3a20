package com.melvevex.whowho.layer.presenters.recent

import one.adconnection.sdk.internal.rr0
import one.adconnection.sdk.internal.sr0

/**
 * Wraps an upstream flow so its collector only receives Pair values.
 */
class PairFilterFlow(
    private val upstream: rr0<Any?>,
) : rr0<Any?> {
    override suspend fun collect(collector: sr0<Any?>) {
        upstream.collect(PairFilterCollector(collector))
    }
}
