package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the upstream flow so each collect call runs the upstream once through a new list mapping
 * collector.
 */
internal class PointSeasonListMapFlow(private val upstream: Flow<DataResult<PointSeasonItems>>) :
    Flow<DataResult<PointSeasonItems>> {
    override suspend fun collect(collector: FlowCollector<DataResult<PointSeasonItems>>) {
        upstream.collect(PointSeasonListMapFlowCollector(collector))
    }
}
