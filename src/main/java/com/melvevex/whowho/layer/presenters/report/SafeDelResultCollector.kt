/*
 * Handles the server reply to a safe-delete request, mirroring the add handler. Only a Success
 * reply whose ret is "0" has any effect. It removes the number's local "W" row, refreshes its line
 * info, broadcasts UPDATE_LINE_INFO, then calls onDone.
 */
package com.melvevex.whowho.layer.presenters.report

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SafeDeleteResponse
import com.melvevex.whowho.extension.logMessage
import com.melvevex.whowho.util.EventBus
import kotlinx.coroutines.flow.FlowCollector

internal class SafeDelResultCollector(private val model: ReportViewModel, private val number: String, private val onDone: Function0<Unit>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as DataResult<*>
        when (result) {
            is DataResult.Success<*> -> {
                // A Success with a ret other than "0" is ignored without logging, and onDone is
                // not called.
                if ((result.data as SafeDeleteResponse).ret == "0") {
                    // The single number is wrapped in a one-element list for the use case; false
                    // is passed as it stands.
                    model.deleteUserPhoneBlockUseCase.lookupNumbers(listOf(number), "W", false)
                    model.lineInfoManager.updateLineInfo(number)
                    EventBus.post(Pair("UPDATE_LINE_INFO", true))
                    onDone.invoke()
                }
            }

            else -> {
                logMessage(">>>>>>>>>  result: $result")
            }
        }
    }
}
