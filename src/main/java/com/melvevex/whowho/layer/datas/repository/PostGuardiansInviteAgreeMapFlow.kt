/*
 * Wraps an upstream DataResult flow so that collectors receive values after
 * PostGuardiansInviteAgreeMapCollector's Success-or-Empty mapping.
 */
package com.melvevex.whowho.layer.datas.repository

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostGuardiansInviteAgreeMapFlow<T>(private val upstream: Flow<DataResult<T>>) : Flow<DataResult<T>> {
    override suspend fun collect(collector: FlowCollector<DataResult<T>>) {
        // Collection is deferred to this call, and each call wraps the given collector anew around
        // upstream.
        upstream.collect(PostGuardiansInviteAgreeMapCollector(collector))
    }
}
