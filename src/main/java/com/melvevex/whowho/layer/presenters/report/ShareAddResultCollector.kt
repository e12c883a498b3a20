package com.melvevex.whowho.layer.presenters.report

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ShareRequestEncResponse
import com.melvevex.whowho.extension.logMessage
import com.whox2.lguplus.R
import com.melvevex.whowho.util.EventBus
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.ResourceHelper

/**
 * Handles the share registration result; unlike the other collectors it writes no local record and
 * takes no callback.
 */
internal class ShareAddResultCollector(private val model: ReportViewModel, private val number: String) : FlowCollector {
    override suspend fun emit(value: Any?) {
        val result = value as DataResult<*>
        when (result) {
            is DataResult.Success<*> -> {
                // A non-"0" ret posts neither event, so observers get no feedback on rejection.
                if ((result.data as ShareRequestEncResponse).ret == "0") {
                    model.lineInfoManager.updateLineInfo(number)
                    EventBus.post(Pair("UPDATE_LINE_INFO", true))
                    model._updateEvent.postValue(ResourceHelper.getString(R.string.regist_successed))
                    // Posting true to the delete event follows the success message, so both arrive
                    // together.
                    model._deleteEvent.postValue(true)
                }
            }

            else -> {
                logMessage(">>>>>>>>>  result: $result")
            }
        }
    }
}
