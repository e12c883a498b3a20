package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.rr0
import one.adconnection.sdk.internal.sr0

/**
 * Wraps the upstream flow; each collect call runs the upstream once through a new purchase info
 * mapping collector.
 */
internal class PurchaseInfoMapFlow(private val upstream: rr0<DataResult<PurchaseInfo>>) :
    rr0<DataResult<PurchaseInfo>> {
    override suspend fun collect(collector: sr0<DataResult<PurchaseInfo>>) {
        upstream.collect(PurchaseInfoMapFlowCollector(collector))
    }
}
