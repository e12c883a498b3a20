/*
 * Passes each upstream result to the downstream collector. A Success is rewrapped with its data,
 * and any other result becomes Empty.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

class PostGuardiansWardsMapCollector<T>(private val downstream: FlowCollector<DataResult<T>>) :
    FlowCollector<DataResult<T>> {
    override suspend fun emit(value: DataResult<T>) {
        // For example, a non-Success emission still produces exactly one downstream emission,
        // DataResult.Empty.
        val transformed = if (value is DataResult.Success) DataResult.Success(value.data) else DataResult.Empty
        downstream.emit(transformed)
    }
}
