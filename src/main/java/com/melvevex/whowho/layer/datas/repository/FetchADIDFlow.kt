/*
 * Wraps an upstream flow so each collection passes through FetchADIDCollector, which keeps only
 * Success payloads whose JsonResponse is valid.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FetchADIDFlow(
    private val `receiver`: Flow<DataResult<*>>,
) : Flow<DataResult<*>> {
  public override suspend fun collect(collector: FlowCollector<DataResult<*>>) {
    `receiver`.collect(FetchADIDCollector(collector))
  }
}
