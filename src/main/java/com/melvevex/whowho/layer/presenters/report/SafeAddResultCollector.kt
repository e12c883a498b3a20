/*
 * Handles the server reply to a safe-add request for one number. Only a Success reply whose ret is
 * "0" has any effect. It stores a local "W" row for the number, refreshes that number's line info,
 * broadcasts UPDATE_LINE_INFO, and runs onDone last, so the local state is already updated when
 * the caller continues.
 */
package com.melvevex.whowho.layer.presenters.report

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SafeRequestEncResponse
import com.melvevex.whowho.extension.logMessage
import com.melvevex.whowho.util.EventBus
import kotlinx.coroutines.flow.FlowCollector

internal class SafeAddResultCollector(private val model: ReportViewModel, private val number: String, private val onDone: Function0<Unit>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as DataResult<*>
        when (result) {
            is DataResult.Success<*> -> {
                // A Success with any other ret, such as "1", stores nothing, logs nothing and
                // never calls onDone.
                if ((result.data as SafeRequestEncResponse).ret == "0") {
                    model.insertUserPhoneBlockUseCase.invoke(number, "W")
                    model.lineInfoManager.updateLineInfo(number)
                    EventBus.post(Pair("UPDATE_LINE_INFO", true))
                    onDone.invoke()
                }
            }

            else -> {
                // Any result other than Success is only logged.
                logMessage(">>>>>>>>>  result: $result")
            }
        }
    }
}
