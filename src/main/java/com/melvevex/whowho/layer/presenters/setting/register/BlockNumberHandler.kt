/*
 * Fills the view model's block lists from two lookup results. The call-log result is treated as
 * OEM blocked numbers. Each entry gets a line-info name and a contact name, and the list then goes
 * to oemBlockList. The block search result sets pageIndex and either replaces or extends
 * blockList. A failed result posts an empty list for its side and is logged.
 */
package com.melvevex.whowho.layer.presenters.setting.register

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.BlockData
import com.melvevex.whowho.data.vo.BlockSearchResponse
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.OemBlockNumberData
import com.melvevex.whowho.extension.logDebug
import kotlinx.coroutines.flow.first
import one.adconnection.sdk.internal.intOrDefault
import one.adconnection.sdk.internal.orEmptyList

class BlockNumberHandler(
    private val model: NumberMangeViewModel,
    private val pageNumber: Int
) {

    suspend operator fun invoke(
        result: DataResult<BlockSearchResponse>,
        result1: DataResult<ArrayList<CallLogBaseData>>
    ) {

        if (result1 is DataResult.Success) {
            // Each entry is changed in place and returned. The list posted below therefore carries
            // the new names. Numbers are looked up one at a time, each waiting for the first value
            // of its flow.
            val oemList = (result1.data as ArrayList<OemBlockNumberData>).map { data ->
                data.serverName =
                    model.lineInfoManager.invoke(data.phoneNumber).first()?.name

                // The contact found for the number gives the row its name.
                model.contactDataUseCase.observe(data.phoneNumber).first().isSuccess(OemBlockNumberNameCallback(data))
                data
            }
            model.oemBlockList.postValue(result1.data as ArrayList<OemBlockNumberData>)
        } else {
            model.oemBlockList.postValue(emptyList())
            logDebug(">>>>>>>>>  result: $result1")
        }

        if (result is DataResult.Success) {
            // pageIndex receives the total count from the response, not a page number.
            model.pageIndex.postValue(result.data.totalCnt.intOrDefault())

            if (pageNumber == 1) {
                model.blockList.postValue(result.data.blockList.orEmptyList())
            } else {
                // With 20 rows already in blockListData and 20 new ones, 40 are posted, with the
                // old rows first. If blockListData has no value, only the new page is posted.
                model.blockList.postValue(
                    arrayListOf<BlockData>().apply {
                        model.blockListData.value?.let { this.addAll(it) }
                        this.addAll(result.data.blockList.orEmptyList())
                    }
                )
            }
        } else {
            // On failure the list is cleared whatever page was asked for.
            model.blockList.postValue(emptyList())
            logDebug(">>>>>>>>>  result: $result")
        }
    }

}
