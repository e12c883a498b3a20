package com.melvevex.whowho.service

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.AppEvents

class UnregisterSpamListCollector(
    private val service: PopupCallEstimateService
) : FlowCollector<DataResult> {

    override suspend fun emit(value: DataResult) {
        // The result value is ignored; any emission refreshes the stored number and notifies
        // listeners.
        service.lineInfoManager.updatePhoneNumber(service.lineInfo.phoneNumber)
        AppEvents.post("UPDATE_LINE_INFO" to true)
    }
}
