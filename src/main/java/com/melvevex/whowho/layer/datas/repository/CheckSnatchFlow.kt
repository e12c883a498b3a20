/*
 * Wraps an upstream flow of ResponseBadPackageInfos results so that each collector receives them
 * through CheckSnatchCollector as Success or Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.ResponseBadPackageInfos

class CheckSnatchFlow(
    private val upstream: Flow<DataResult<ResponseBadPackageInfos>>,
) : Flow<DataResult<ResponseBadPackageInfos>> {
    override suspend fun collect(collector: FlowCollector<DataResult<ResponseBadPackageInfos>>) {
        // Each call collects the upstream anew with its own wrapper.
        upstream.collect(CheckSnatchCollector(collector))
    }
}
