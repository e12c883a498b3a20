/*
 * Works as a suspending collector body: each time it runs, it reads provider.isGpsEnabledNow once,
 * emits that single Boolean and returns.
 */
package com.melvevex.whowho.layer.datas.location

import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.LocationProviderImpl

internal class LocationProviderImplIsGpsEnabled1(
    private val provider: LocationProviderImpl
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        val status: Boolean = provider.isGpsEnabledNow
        collector.emit(status)
    }
}
