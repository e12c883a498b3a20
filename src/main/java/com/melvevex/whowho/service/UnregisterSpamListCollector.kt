package com.melvevex.whowho.service

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.util.EventBus

class UnregisterSpamListCollector(
    private val service: PopupCallEstimateService
) : FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        // The result value is ignored; any emission drops the number's cached line info (the next
        // lookup fetches it again) and notifies listeners.
        service.lineInfoManager.removePhoneNumber(service.lineInfo.phoneNumber)
        EventBus.post("UPDATE_LINE_INFO" to true)
    }
}
