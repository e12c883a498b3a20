/*
 * Collects DataResult values carrying no payload and drops each one, so collecting only runs the
 * flow.
 */
package com.melvevex.whowho.receiver

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

object DiscardResultCollector : FlowCollector<DataResult<Nothing?>> {
    override suspend fun emit(value: DataResult<Nothing?>) {
        /* discard result */
    }
}
