/*
 * Turns each incoming DataResult into a Boolean for a downstream collector, true only for a
 * Success; on success it first asks the view model's callerInfoLoader to look up the one phone
 * number again.
 */
package com.melvevex.whowho.layer.presenters.setting.spam

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.extension.logDebug
import kotlinx.coroutines.flow.FlowCollector

class BlockDeleteResultCollector(
    private val viewModel: RealTimeSpamViewModel,
    private val phoneNumber: String,
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        val success = value is DataResult.Success
        if (success) {
            // The lookup result is only logged, not passed downstream.
            viewModel.callerInfoLoader.lookupNumbers(
                listOf(phoneNumber),
                "N",
                false,
            )
                .also { result ->
                    logDebug("blockDeletePhoneNumber: deleteBlock, { phoneNumber: $phoneNumber, result: $result }", "RealTimeSpamViewModel")
                }
        }

        // Any value other than Success emits false.
        collector.emit(success)
    }
}
