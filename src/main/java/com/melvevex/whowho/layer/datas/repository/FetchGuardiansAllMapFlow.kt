package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchGuardiansAllMapFlow(
    private val source: Flow<DataResult<GuardianAllData>>
) : Flow<DataResult<GuardianAllData>> {
    override suspend fun collect(collector: FlowCollector<DataResult<GuardianAllData>>) {
        // Each collection builds a fresh mapping collector, so collecting this flow twice collects
        // the source twice.
        source.collect(FetchGuardiansAllMapCollector(collector))
    }
}
