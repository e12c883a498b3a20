package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.GoldPrice

class GetGoldPriceCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val myResult = value as DataResult<*>
        val emitValue = when {
            // Success is kept only when its data is a GoldPrice passing isValid(). Non-GoldPrice
            // data makes the cast throw rather than yield Empty.
            myResult is DataResult.Success && (myResult.data as GoldPrice).isValid() -> DataResult.Success(myResult.data)
            else -> DataResult.Empty
        }
        // Failures and invalid prices both arrive downstream as Empty.
        downstream.emit(emitValue)
    }
}
