package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.rr0
import one.adconnection.sdk.internal.sr0

/**
 * Wraps the upstream flow so each collector gets a fresh mapping collector; the upstream runs once
 * per collect call.
 */
internal class PointSeasonMapFlow(private val upstream: rr0<DataResult<PointSeasonResult>>) :
    rr0<DataResult<PointSeasonResult>> {
        override suspend fun collect(collector: sr0<DataResult<PointSeasonResult>>) {
            upstream.collect(PointSeasonMapFlowCollector(collector))
        }
    }
