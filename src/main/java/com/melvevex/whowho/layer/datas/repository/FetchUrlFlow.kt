package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.rr0
import one.adconnection.sdk.internal.sr0

/**
 * Every value from the wrapped flow passes through FetchUrlCollector before reaching the caller's
 * collector.
 */
class FetchUrlFlow constructor(private val flow: rr0<DataResult<*>>) :
    rr0<DataResult<*>> {
    override suspend fun collect(collector: sr0<DataResult<*>>) {
        flow.collect(FetchUrlCollector(collector))
    }
}
