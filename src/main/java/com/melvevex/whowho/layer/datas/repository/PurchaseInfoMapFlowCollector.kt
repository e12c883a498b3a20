package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.sr0

internal class PurchaseInfoMapFlowCollector(private val downstream: sr0<DataResult<PurchaseInfo>>) :
    sr0<DataResult<PurchaseInfo>> {
    /**
     * Success data passes through unchanged; any other result reaches downstream as Empty, so
     * failure causes are not forwarded.
     */
    override suspend fun emit(value: DataResult<PurchaseInfo>) {
        downstream.emit(
            when (value) {
                is DataResult.Success -> DataResult.Success(value.data)

                else -> DataResult.Empty
            }
        )
    }
}
