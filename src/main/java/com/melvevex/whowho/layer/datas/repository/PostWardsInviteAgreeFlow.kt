package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import one.adconnection.sdk.internal.rr0
import one.adconnection.sdk.internal.sr0

/**
 * Wraps upstream so every emitted value passes through PostWardsInviteAgreeFlowCollector before
 * reaching the collector.
 */
class PostWardsInviteAgreeFlow<T : Any>(private val upstream: rr0<DataResult<T>>): rr0<DataResult<T>> {

    override suspend fun collect(collector: sr0<DataResult<T>>) {
        upstream.collect(PostWardsInviteAgreeFlowCollector(collector))
    }
}
