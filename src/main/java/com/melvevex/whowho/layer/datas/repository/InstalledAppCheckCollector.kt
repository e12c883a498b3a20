package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

internal class InstalledAppCheckCollector(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any>
{
    /**
     * Emits exactly one result per upstream value; failures and other non-success values are never
     * dropped, only turned into Empty.
     */
    override suspend fun emit(value: Any) {
        // Only a success whose response reports success is passed on; anything else becomes Empty
        val newResult = when(value){
            is DataResult.Success<*> -> {
                // The cast assumes every success carries a JsonResponse; any other payload throws
                // ClassCastException inside the collection.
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
