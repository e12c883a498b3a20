package com.melvevex.whowho.service

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.AppEvents

class RegisterSafeListCollector(
    private val service: PopupCallEstimateService
) : FlowCollector<DataResult> {

    override suspend fun emit(value: DataResult) {
        // The number is recorded locally with reason "W" before the line info is refreshed.
        service.insertUserPhoneBlockUseCase.insertUserPhoneBlock(
            sender = service.lineInfo.phoneNumber,
            reason = "W"
        )
        service.lineInfoManager.updatePhoneNumber(service.lineInfo.phoneNumber)
        // Posted after the update so listeners read the new number.
        AppEvents.post("UPDATE_LINE_INFO" to true)
    }
}
