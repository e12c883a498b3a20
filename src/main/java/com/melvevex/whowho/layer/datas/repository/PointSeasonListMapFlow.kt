package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.rr0
import one.adconnection.sdk.internal.sr0

/**
 * Wraps the upstream flow so each collect call runs the upstream once through a new list mapping
 * collector.
 */
internal class PointSeasonListMapFlow(private val upstream: rr0<DataResult<PointSeasonItems>>) :
    rr0<DataResult<PointSeasonItems>> {
    override suspend fun collect(collector: sr0<DataResult<PointSeasonItems>>) {
        upstream.collect(PointSeasonListMapFlowCollector(collector))
    }
}
