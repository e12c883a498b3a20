/*
 * Discards every emitted sync result, so sync flows can be collected without handling their
 * outcome.
 */
package com.melvevex.whowho.service

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector

// Sync results are ignored.
object DataResultCollector : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
    }
}
