/*
 * Collects the point-save outcome of a spam registration and, on the main thread, shows the point
 * toast; when points were saved it first sends two analytics events.
 */
package com.melvevex.whowho.service

import com.melvevex.whowho.data.vo.PointSaveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RegisterSpamListCollector(
    private val scope: CoroutineScope,
    private val service: PopupCallEstimateService
) : FlowCollector<PointSaveData?> {

    /**
     * The toast and analytics calls run on the main dispatcher, so the flow may emit from any
     * dispatcher.
     */
    override suspend fun emit(value: PointSaveData?) = withContext(Dispatchers.Main) {
        // A null value means no points were saved: the registration ends with the plain toast.
        if (value == null) {
            service.showPointSaveToast()
            return@withContext
        }
        service.analytics.sendEvent(*service.getAnalyticsDepth().toTypedArray(), "포인트_적립")
        service.sendAnalytics("POINT")
        service.showPointSaveToast(value)
    }
}
