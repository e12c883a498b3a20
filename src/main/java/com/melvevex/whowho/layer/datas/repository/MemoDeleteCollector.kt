package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

internal class MemoDeleteCollector(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any>
{
    /**
     * Emits one result per upstream value; anything that is not a success ends up as Empty rather
     * than being skipped.
     */
    override suspend fun emit(value: Any) {
        // Only a success whose response reports success is passed on; anything else becomes Empty
        val newResult = when(value){
            is DataResult.Success<*> -> {
                // The cast requires the success payload to be JsonResponse; a different type
                // throws here instead of becoming Empty.
                if((value.data as JsonResponse).isValid()){
                    DataResult.Success(value.data)
                } else {
                    DataResult.Empty
                }

            }
            else -> {
                DataResult.Empty
            }
        }
        downstream.emit(newResult)
    }
}
