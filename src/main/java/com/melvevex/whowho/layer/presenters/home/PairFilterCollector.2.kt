package com.melvevex.whowho.layer.presenters.home

import one.adconnection.sdk.internal.sr0

class PairFilterCollector(
    private val downstream: sr0<Any?>
) : sr0<Any?> {
    /**
     * Values that are not a Pair are dropped silently.
     */
    override suspend fun emit(value: Any?) {
        if (value is Pair<*, *>) {
            downstream.emit(value)
        }
    }
}
