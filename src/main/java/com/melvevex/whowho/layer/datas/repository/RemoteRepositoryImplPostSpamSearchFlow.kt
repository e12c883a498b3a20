/*
 * Forwards a delegate flow of DataResult values one by one, rewrapping Success results unchanged
 * and collapsing all other results into DataResult.Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RemoteRepositoryImplPostSpamSearchFlow<T>: Flow<DataResult<T>> {
   private val delegate: Flow<DataResult<T>>

   public constructor(delegate: Flow<DataResult<T>>) {
      this.delegate = delegate
   }

   override suspend fun collect(collector: FlowCollector<DataResult<T>>) {
      delegate.collect(object : FlowCollector<DataResult<T>> {
   override suspend fun emit(value: DataResult<T>) {
      val b: Boolean = if (value is DataResult.Success) true else false
      val mapped: DataResult<T> =
         if (b) DataResult.Success((value as DataResult.Success<T>).data) else DataResult.Empty
      // Because this call suspends inside the delegate's collection, a slow downstream collector
      // also holds back the delegate.
      collector.emit(mapped)
   }
})
   }
}
