/*
 * Rewraps each upstream result for downstream: a Success keeps its data, and every other case
 * collapses to Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

public class FetchAddQnaCollector(
    private val downstream: FlowCollector<DataResult<*>>,
) : FlowCollector<DataResult<*>> {
  public override suspend fun emit(value: DataResult<*>): Unit {
    // An Error's failure details are dropped here, so downstream sees only Empty.
    downstream.emit(
        when(value) {
          is DataResult.Success<*> -> DataResult.Success(value.data)
          else -> DataResult.Empty
        })
  }
}
