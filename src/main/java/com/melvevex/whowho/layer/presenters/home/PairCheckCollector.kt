package com.melvevex.whowho.layer.presenters.home

import one.adconnection.sdk.internal.sr0

class PairCheckCollector(
    private val downstream: sr0<Any?>
) : sr0<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException for a non-Pair value; the cast is not checked per element.
        downstream.emit(value as Pair<String, Any>)
    }
}
