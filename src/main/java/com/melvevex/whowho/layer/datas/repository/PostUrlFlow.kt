package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.rr0
import one.adconnection.sdk.internal.sr0

/**
 * Wraps upstream so every value it emits passes through PostUrlFlowCollector before reaching the
 * given collector.
 */
internal class PostUrlFlow<T : Any>(private val upstream: rr0<DataResult<T>>): rr0<DataResult<T>> {

    override suspend fun collect(collector: sr0<DataResult<T>>) {
        upstream.collect(PostUrlFlowCollector(collector))
    }
}
