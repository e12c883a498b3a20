/*
 * Collects the result of adding the current number to the safe list, and on success records a
 * local block entry, clears the number's cached line info and notifies listeners.
 */
package com.melvevex.whowho.service

import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.util.EventBus

class RegisterSafeListCollector(
    private val service: PopupCallEstimateService
) : FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        // Only a successful registration is recorded; a failed one changes nothing locally.
        if (value is DataResult.Success) {
            service.insertUserPhoneBlockUseCase(service.lineInfo.phoneNumber, "W")
            service.lineInfoManager.removePhoneNumber(service.lineInfo.phoneNumber)
            EventBus.post("UPDATE_LINE_INFO" to true)
        }
    }
}
