package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

/**
 * A Success passes only if its payload passes isValid; any other case emits Empty.
 */
public class FetchADIDCollector(
    private val downstream: FlowCollector<DataResult<*>>,
) : FlowCollector<DataResult<*>> {
  public override suspend fun emit(value: DataResult<*>): Unit {
    downstream.emit(
        when(value) {
          // Only successful responses are passed on; everything else becomes Empty
          is DataResult.Success<*> -> when {
                (value.data as JsonResponse).isValid() -> DataResult.Success(value.data)
                else -> DataResult.Empty
              }
          else -> DataResult.Empty
        })
  }
}
