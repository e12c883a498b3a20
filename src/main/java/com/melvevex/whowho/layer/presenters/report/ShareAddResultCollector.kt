/*
 * Handles the server reply to a share request. A Success whose ret is "0" refreshes the number's
 * line info and broadcasts UPDATE_LINE_INFO. It then signals the view model through _updateEvent
 * and phoneStatus. Unlike the safe handlers, it stores no local row and takes no completion
 * callback.
 */
package com.melvevex.whowho.layer.presenters.report

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ShareRequestEncResponse
import com.melvevex.whowho.extension.logMessage
import com.melvevex.whowho.util.EventBus
import kotlinx.coroutines.flow.FlowCollector

internal class ShareAddResultCollector(private val model: ReportViewModel, private val number: String) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as DataResult<*>
        when (result) {
            is DataResult.Success<*> -> {
                // Any other ret leaves phoneStatus unposted, so the share screen shows no
                // "registered" message.
                if ((result.data as ShareRequestEncResponse).ret == "0") {
                    model.lineInfoManager.updateLineInfo(number)
                    EventBus.post(Pair("UPDATE_LINE_INFO", true))
                    // Unit carries no data here; observers only react to the fact that an update
                    // happened.
                    model._updateEvent.postValue(Unit)
                    // The share screen shows the "registered" message itself when it gets true.
                    model.phoneStatus.postValue(true)
                }
            }

            else -> {
                logMessage(">>>>>>>>>  result: $result")
            }
        }
    }
}
