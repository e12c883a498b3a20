/*
 * Handles the server response to a spam-number deletion for the given spamDataList. Only a Success
 * whose ret is "0" updates the app: it removes the numbers from the line info, posts a line-info
 * update on the EventBus, reloads the spam page and posts 4001 to the model's eventSource. A
 * Success with any other ret is ignored, and a non-success result is only logged.
 */
package com.melvevex.whowho.layer.presenters.setting.register

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SpamData
import com.melvevex.whowho.data.vo.SpamDeleteResponse
import com.melvevex.whowho.extension.logInfo
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.util.EventBus
import one.adconnection.sdk.internal.normalizeNumber

class SpamDeleteCollector(
    private val model: NumberMangeViewModel,
    private val spamDataList: List<SpamData>
) : FlowCollector<DataResult<SpamDeleteResponse>> {
    override suspend fun emit(value: DataResult<SpamDeleteResponse>) = handleResult(value)

    private suspend fun handleResult(result: DataResult<SpamDeleteResponse>) {
        if (result is DataResult.Success) {
            if (result.data.ret == "0") {
                // A null phone number becomes an empty string before normalization, so every entry
                // yields a value.
                model.lineInfoManager.removePhoneNumbers(spamDataList.map { it.phoneNumber.orEmpty().normalizeNumber() })
                EventBus.post(Pair("UPDATE_LINE_INFO", true))
                model.reloadSpamPage()
                model.eventSource.postValue(4001)
            }
        } else {
            logInfo(">>>>>>>>>  result: $result")
        }
    }
}
