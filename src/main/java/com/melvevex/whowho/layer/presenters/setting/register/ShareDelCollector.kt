/*
 * Handles the result of deleting shared numbers. On success the deleted numbers are removed from
 * lineInfoManager, a line-info update goes out on the event bus, the share list reloads and event
 * 4001 is posted. Other results are only logged.
 */
package com.melvevex.whowho.layer.presenters.setting.register

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ShareData
import com.melvevex.whowho.extension.logDebug
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.util.EventBus as PairEventBus
import com.melvevex.whowho.extension.formatPhoneNumber

class ShareDelCollector(
    private val model: NumberMangeViewModel,
    private val shareList: List<ShareData>
) : FlowCollector<DataResult<*>> {
        override suspend fun emit(value: DataResult<*>) = handleShareDel(value)
    suspend fun handleShareDel(result1: DataResult<*>) {
        when (result1) {
            is DataResult.Success -> {
                // Formats each number before removal. A null number becomes an empty string first.
                model.lineInfoManager.removePhoneNumbers(shareList.map { it.phoneNumber.orEmpty().formatPhoneNumber() })
                PairEventBus.emit("UPDATE_LINE_INFO" to true)
                model.reloadShareList()
                model.eventSource.postValue(4001)
            }

            else -> logDebug(">>>>>>>>>  result: $result1")
        }
    }

}
