/*
 * Applies one page of a shared-number search to the view model. A success with resultCode "0" sets
 * pageIndex to the total count. Page 1 replaces shareList, and later pages append to the current
 * shareListData value. Any other code leaves state untouched, and a failed result clears the list
 * and is logged.
 */
package com.melvevex.whowho.layer.presenters.setting.register

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.ShareData
import com.melvevex.whowho.data.vo.ShareSearchResponse
import com.melvevex.whowho.extension.logDebug
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.intOrDefault
import one.adconnection.sdk.internal.orEmptyList

class ShareInfoCollector(
    private val model: NumberMangeViewModel,
    private val pageNumber: Int
) : FlowCollector<DataResult<ShareSearchResponse>> {

    override suspend fun emit(value: DataResult<ShareSearchResponse>) = handleShareInfo(value)
    suspend fun handleShareInfo(result: DataResult<ShareSearchResponse>) {
        when (result) {
            is DataResult.Success -> {
                if (result.data.resultCode == "0") {
                    // The total count is stored here, not the page number.
                    model.pageIndex.postValue(result.data.totalCnt.intOrDefault())

                    if (pageNumber == 1) {
                        model.shareList.postValue(result.data.shareList)
                    } else {
                        model.shareList.postValue(
                            arrayListOf<ShareData>().apply {
                                // Existing rows come first, then the new page. For example, 15
                                // existing rows plus 5 new ones posts 20. When shareListData is
                                // null, only the page is posted.
                                model.shareListData.value?.let { this.addAll(it) }
                                this.addAll(result.data.shareList.orEmptyList())
                            }
                        )
                    }
                }
            }

            else -> {
                // Failure empties the list regardless of pageNumber.
                model.shareList.postValue(emptyList())
                logDebug(">>>>>>>>>  result: $result")
            }
        }
    }

}
