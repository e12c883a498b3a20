package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.rr0
import one.adconnection.sdk.internal.sr0

/**
 * Wraps the upstream flow; each collect call runs the upstream once through a new push collect
 * mapping collector.
 */
internal class PushCollectMapFlow(private val upstream: rr0<DataResult<PushCollectResult>>) :
    rr0<DataResult<PushCollectResult>> {
    override suspend fun collect(collector: sr0<DataResult<PushCollectResult>>) {
        upstream.collect(PushCollectMapFlowCollector(collector))
    }
}
