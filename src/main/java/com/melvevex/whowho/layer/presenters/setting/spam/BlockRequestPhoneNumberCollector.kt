/*
 * Reacts to a server block response by recording each phone number locally, then forwards one
 * success flag to the downstream Boolean collector, so each upstream result yields exactly one
 * downstream emission.
 */
package com.melvevex.whowho.layer.presenters.setting.spam

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.extension.logDebug
import kotlinx.coroutines.flow.FlowCollector

class BlockRequestPhoneNumberCollector constructor(
    private val phoneNumbers: List<String>,
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: RealTimeSpamViewModel
) : FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: DataResult<*>) {
        var isSuccess = true
        if (result is DataResult.Success<*>) {
            // Inserts run one after another with preFlag "N". Each insert's return value is only
            // logged and never changes isSuccess, so a Success reply with an empty list still
            // emits true without inserting anything.
            phoneNumbers.forEach { phoneNumber ->
                val blockResult = viewModel.insertUserPhoneBlockUseCase.insertUserPhoneBlock(
                    phone = phoneNumber,
                    preFlag = "N"
                )
                logDebug("blockRequestPhoneNumber: insertBlock, { phoneNumber: $phoneNumbers, result: $blockResult }", "RealTimeSpamViewModel")
            }
        } else if (result is DataResult.Error<*>) {
            logDebug("blockRequestPhoneNumber: insertBlock, { failure: ${result.failure} }", "RealTimeSpamViewModel")
            isSuccess = false
        } else {
            // A result that is neither Success nor Error also counts as failure.
            isSuccess = false
        }

        downstream.emit(isSuccess)
    }
}
