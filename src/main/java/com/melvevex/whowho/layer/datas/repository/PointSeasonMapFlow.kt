package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the upstream flow so each collector gets a fresh mapping collector; the upstream runs once
 * per collect call.
 */
internal class PointSeasonMapFlow(private val upstream: Flow<DataResult<PointSeasonResult>>) :
    Flow<DataResult<PointSeasonResult>> {
        override suspend fun collect(collector: FlowCollector<DataResult<PointSeasonResult>>) {
            upstream.collect(PointSeasonMapFlowCollector(collector))
        }
    }
