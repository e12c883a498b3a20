/*
 * Collector that drops every emitted DataResult, so a flow runs only for its effects.
 */
package com.melvevex.whowho.util

import com.melvevex.whowho.data.remote.DataResult

import kotlinx.coroutines.flow.FlowCollector

internal object DataResultSink : FlowCollector<DataResult> {
    override suspend fun emit(value: DataResult) {
        // Results are discarded.
    }
}
