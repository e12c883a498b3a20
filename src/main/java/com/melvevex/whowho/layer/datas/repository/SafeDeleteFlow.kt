/*
 * Wraps a flow of deletion results so that every value passes through SafeDeleteCollector before
 * the caller sees it.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.data.vo.SafeDeleteResponse

class SafeDeleteFlow(private val flow: Flow<DataResult<SafeDeleteResponse?>>) : Flow<DataResult<SafeDeleteResponse?>> {
    /**
     * Each call to collect collects the wrapped flow again through a new SafeDeleteCollector.
     */
    override suspend fun collect(collector: FlowCollector<DataResult<SafeDeleteResponse?>>) = flow.collect(SafeDeleteCollector(collector))
}
