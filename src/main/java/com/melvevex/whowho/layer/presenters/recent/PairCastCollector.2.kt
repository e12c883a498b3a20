package com.melvevex.whowho.layer.presenters.recent

import one.adconnection.sdk.internal.sr0

/**
 * Casts each value before forwarding; only the Pair type itself is checked at runtime.
 */
class PairCastCollector(
    private val collector: sr0<Any?>,
) : sr0<Any?> {

    // Null or non-pair values fail the cast.
    override suspend fun emit(value: Any?) {
        collector.emit(value as Pair<String, Any>)
    }
}
