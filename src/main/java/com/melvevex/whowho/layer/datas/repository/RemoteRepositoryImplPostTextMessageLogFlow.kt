package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

/**
 * Like the other wrappers, but T must be a JsonResponse so the body's isValid()
 * flag can also be checked.
 */
public class RemoteRepositoryImplPostTextMessageLogFlow<T : JsonResponse>: Flow<DataResult<T>> {
   private val delegate: Flow<DataResult<T>>

   public constructor(delegate: Flow<DataResult<T>>) {
      this.delegate = delegate
   }

   /**
    * Emits exactly one mapped value for each delegate value, in the same order.
    */
   override suspend fun collect(collector: FlowCollector<DataResult<T>>) {
      delegate.collect(object : FlowCollector<DataResult<T>> {
   override suspend fun emit(value: DataResult<T>) {
      // Only a success whose body reports success is passed on; everything else becomes Empty.
      val b: Boolean = if (value is DataResult.Success && (value as DataResult.Success<T>).data.isValid()) true else false
      // A Success whose body reports failure yields Empty, same as a transport error.
      val mapped: DataResult<T> =
         if (b) DataResult.Success((value as DataResult.Success<T>).data) else DataResult.Empty
      collector.emit(mapped)
   }
})
   }
}
