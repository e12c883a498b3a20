package com.melvevex.whowho.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * [Flow] and [FlowCollector] of one-time events
 *
 * Concurrency:
 * - Replays up to [replay] events to each new subscriber
 */
internal class EventFlowImpl(replay: Int) : Flow<Any?>, FlowCollector<Any?> {
    /**
     * [MutableSharedFlow] is used to replay the data for new subscriber
     */
    private val events = MutableSharedFlow<OnceValueHolder>(replay = replay)

    /**
     * Proxies collect to events
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collector gets its own filter, yet the holders are shared, so a replayed event
        // reaches only the first collector to see it.
        events.collect(FilteredCollector(collector))
    }

    /**
     * Wraps the value as a new event and emits it for collectors
     */
    override suspend fun emit(value: Any?) {
        // A new holder per emit means two equal values are still delivered as two separate events.
        events.emit(OnceValueHolder(value))
    }
}
