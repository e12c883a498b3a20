package com.melvevex.whowho.layer.presenters.home

import one.adconnection.sdk.internal.Flow
import one.adconnection.sdk.internal.FlowCollector

class NoticePageChangeFlow(
    private val source: Flow<Unit>,
    private val model: HomeViewModel,
) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Each source tick becomes the notice page current at that moment.
        source.collect(NoticePageChangeCollector(collector, model))
    }
}
