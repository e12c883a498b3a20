package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchLastVersionMapFlow(
    private val source: Flow<DataResult<VersionData<DetailVersion>>>
) : Flow<DataResult<VersionData<DetailVersion>>> {
    override suspend fun collect(collector: FlowCollector<DataResult<VersionData<DetailVersion>>>) {
        // Each collection builds a fresh mapping collector, so collecting twice also collects the
        // source twice.
        source.collect(FetchLastVersionMapCollector(collector))
    }
}
