/*
 * Handles the result of deleting safe numbers. On success it removes the deleted numbers from
 * lineInfoManager, broadcasts a line-info update, reloads the safe list and posts an event. Any
 * other result is only logged.
 */
package com.melvevex.whowho.layer.presenters.setting.register

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SafeData
import com.melvevex.whowho.extension.logDebug
import kotlinx.coroutines.flow.FlowCollector
import com.melvevex.whowho.util.EventBus as PairEventBus
import com.melvevex.whowho.extension.formatPhoneNumber

class SafeDelCollector(
    private val model: NumberMangeViewModel,
    private val safeList: List<SafeData>
) : FlowCollector<DataResult<*>> {
        /**
         * Delegates so this object can be passed straight to a flow's collect.
         */
        override suspend fun emit(value: DataResult<*>) = handleSafeDel(value)
    suspend fun handleSafeDel(result1: DataResult<*>) {
        when (result1) {
            is DataResult.Success -> {
                // Numbers are formatted before removal so they take the same form as the stored
                // entries.
                model.lineInfoManager.removePhoneNumbers(safeList.map { it.phoneNumber.orEmpty().formatPhoneNumber() })
                PairEventBus.emit("UPDATE_LINE_INFO" to true)
                model.reloadSafeList()
                // ShareDelCollector posts the same event code.
                model.eventSource.postValue(4001)
            }

            else -> logDebug(">>>>>>>>>  result: $result1")
        }
    }

}
