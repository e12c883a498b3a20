package com.melvevex.whowho.layer.datas.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each result of the installed app check through [InstalledAppCheckCollector].
 */
internal class InstalledAppCheckFlow(
    private val upstream: Flow<Any>
) : Flow<Any>
{

    /**
     * A new collector wraps each downstream collector, so every collection maps independently and
     * no state is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(InstalledAppCheckCollector(collector))
    }
}
