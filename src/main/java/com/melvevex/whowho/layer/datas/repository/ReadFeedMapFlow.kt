package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.rr0
import one.adconnection.sdk.internal.sr0

/**
 * Wraps the upstream flow; each collect call runs the upstream once through a new feed mapping
 * collector.
 */
internal class ReadFeedMapFlow(private val upstream: rr0<DataResult<ReadFeedVoListItems>>) :
    rr0<DataResult<ReadFeedVoListItems>> {
    override suspend fun collect(collector: sr0<DataResult<ReadFeedVoListItems>>) {
        upstream.collect(ReadFeedMapFlowCollector(collector))
    }
}
