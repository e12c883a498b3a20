package com.melvevex.whowho.layer.presenters.setting.general

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect call starts a new upstream collection with its own checking collector.
 */
class NullCheckFlow(
    // 업스트림(원본) Flow를 보관
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // 업스트림을 collect하는 동시에, 새로운 Collector를 전달하여 위임
        upstream.collect(NullCheckCollector(collector))
    }
}
