package com.melvevex.whowho.layer.datas.repository

import one.adconnection.sdk.internal.Flow
import one.adconnection.sdk.internal.FlowCollector

/**
 * Wraps the source so each emitted value is mapped by SpamCallOemMapCollector when collected.
 */
class SpamCallOemMapFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(SpamCallOemMapCollector(collector))
    }
}
