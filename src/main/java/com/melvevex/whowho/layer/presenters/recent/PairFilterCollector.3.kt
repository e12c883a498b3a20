package com.melvevex.whowho.layer.presenters.recent

import one.adconnection.sdk.internal.sr0

/**
 * Forwards Pair values unchanged; nulls and every other type are silently skipped.
 */
class PairFilterCollector(
    private val collector: sr0<Any?>,
) : sr0<Any?> {

    // Values that are not pairs are dropped.
    override suspend fun emit(value: Any?) {
        if (value is Pair<*, *>) {
            collector.emit(value)
        }
    }
}
