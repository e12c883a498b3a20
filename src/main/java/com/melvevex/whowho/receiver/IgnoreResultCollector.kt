/*
 * Receives each payload-less DataResult emitted by a flow and ignores it, so a flow can be
 * collected only for what it does upstream.
 */
package com.melvevex.whowho.receiver

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

object IgnoreResultCollector : FlowCollector<DataResult<Nothing?>> {
    override suspend fun emit(value: DataResult<Nothing?>) {
        // discard result
    }
}
