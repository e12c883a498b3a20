/*
 * Wraps an upstream flow so that each collection routes its values through
 * DeleteGuardiansWardsCollector.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DeleteGuardiansWardsFlow(
    private val `receiver`: Flow<DataResult<*>>,
) : Flow<DataResult<*>> {
  public override suspend fun collect(collector: FlowCollector<DataResult<*>>) {
    // Each collect call builds a new wrapper around its own collector.
    `receiver`.collect(DeleteGuardiansWardsCollector(collector))
  }
}
