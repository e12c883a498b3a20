package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

class PostCdrMessageMapCollector<T>(private val downstream: FlowCollector<DataResult<T>>) :
    FlowCollector<DataResult<T>> {
    override suspend fun emit(value: DataResult<T>) {
        // A success whose payload does not report success is passed on as empty
        val transformed =
            if (value is DataResult.Success && (value.data as JsonResponse).isValid()) DataResult.Success(value.data)
            else DataResult.Empty
        downstream.emit(transformed)
    }
}
