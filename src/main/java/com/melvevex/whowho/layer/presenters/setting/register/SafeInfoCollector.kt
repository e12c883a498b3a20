/*
 * Applies one page of a safe-number search to the view model. A success with resultCode "0" sets
 * pageIndex to the total count. Page 1 replaces safeList, and any later page appends to the
 * current safeListData value. A success with any other resultCode changes nothing, while a failed
 * result clears the list and is logged.
 */
package com.melvevex.whowho.layer.presenters.setting.register

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SafeData
import com.melvevex.whowho.data.vo.SafeSearchResponse
import com.melvevex.whowho.extension.logDebug
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.intOrDefault
import one.adconnection.sdk.internal.orEmptyList

class SafeInfoCollector(
    private val model: NumberMangeViewModel,
    private val pageNumber: Int
) : FlowCollector<DataResult<SafeSearchResponse>> {

    override suspend fun emit(value: DataResult<SafeSearchResponse>) = handleSafeInfo(value)
    suspend fun handleSafeInfo(result: DataResult<SafeSearchResponse>) {
        when (result) {
            is DataResult.Success -> {
                // Only a "0" code updates state; other codes leave the list and the count as they
                // were.
                if (result.data.resultCode == "0") {
                    model.pageIndex.postValue(result.data.totalCnt.intOrDefault())

                    if (pageNumber == 1) {
                        model.safeList.postValue(result.data.safeList.orEmptyList())
                    } else {
                        model.safeList.postValue(
                            arrayListOf<SafeData>().apply {
                                // For example, 10 shown rows plus a 10-row page posts 20 rows. A
                                // null current value leaves only the new rows.
                                model.safeListData.value?.let { this.addAll(it) }
                                this.addAll(result.data.safeList.orEmptyList())
                            }
                        )
                    }
                }
            }

            else -> {
                // Clears the list whatever page was requested.
                model.safeList.postValue(emptyList())
                logDebug(">>>>>>> result: $result")
            }
        }
    }

}
