/*
 * Reacts to the outcome of deleting one number's spam report: a success is acted on, and any other
 * result is only logged as a warning.
 */
package com.melvevex.whowho.layer.presenters.report

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SpamDeleteResponse
import com.melvevex.whowho.extension.logWarning
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.util.EventBus

internal class DeleteResultCollector(
    private val model: ReportViewModel,
    private val number: String
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        if (value is DataResult.Success) {
            // Only a ret of "0" removes the number and posts UPDATE_LINE_INFO; a success with any
            // other ret does nothing.
            if ((value.data as SpamDeleteResponse).ret == "0") {
                model.lineInfoManager.removeNumber(number)
                EventBus.post(Pair("UPDATE_LINE_INFO", true))
            }
        } else ">>>>>>>>>  result: $value".logWarning()
    }
}
