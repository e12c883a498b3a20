package com.melvevex.whowho.service

import com.melvevex.whowho.data.vo.PointSaveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RegisterSpamListCollector(
    private val scope: CoroutineScope,
    private val service: PopupCallEstimateService
) : FlowCollector<PointSaveData?> {

    override suspend fun emit(value: PointSaveData?) {
        // A null value means no points were saved, so any showing point toast is hidden.
        if (value == null) {
            service.hidePointSaveToast()
            return
        }
        // The event path is spread into the vararg with the point label appended last.
        service.analytics.sendEvent(*service.analyticsEventPath.toTypedArray(), "포인트_적립")
        service.sendAnalytics("POINT")
        service.showPointSaveToast(value)
    }
}
