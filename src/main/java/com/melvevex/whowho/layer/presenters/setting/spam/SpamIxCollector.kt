/*
 * Converts a spam index response into the list shown for one spam code and type. On a Success with
 * resultCode "0", it stores the selected item and parses the top-10 JSON into ranked SpamItem
 * rows; otherwise the list stays empty. updateSpamList runs once per emission either way, so a
 * failed or rejected response replaces the list with an empty one.
 */
package com.melvevex.whowho.layer.presenters.setting.spam

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SpamItem
import com.melvevex.whowho.data.vo.SpamTypeIxTop
import com.melvevex.whowho.extension.logError
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.JsonResponse

class SpamIxCollector(
    private val viewModel: RealTimeSpamViewModel,
    private val spamIxCd: String,
    private val spamType: String
) : FlowCollector<DataResult<SpamTypeIxTop>>{
    override suspend fun emit(value: DataResult<SpamTypeIxTop>) {
        handleSpamIxResult(value)
    }

    private suspend fun handleSpamIxResult(result: DataResult<SpamTypeIxTop>) {
        val spamList = mutableListOf<SpamItem>()

        if (result is DataResult.Success<SpamTypeIxTop>) {
            val data = result.data
            if (data.resultCode == "0") {
                // Set before the list update so that code reading selectedSpamItem, such as
                // BlockAllResultCollector, sees this code and type.
                viewModel.selectedSpamItem = SpamItem(
                    spamIxCd = spamIxCd,
                    spamIxMsg = data.spamIxMessage,
                    type = spamType,
                )

                JsonResponse.companion.parse(data.spamIxTop10List).toList()
                    .forEachIndexed { index, asset ->
                        spamList.add(
                            SpamItem(
                                spamIxCd = spamIxCd,
                                position = index+1,
                                spamIxPh = asset.getString("SPAM_IX_PH"),
                                newFlag = asset.getString("NEW_FLAG"),
                                curVal = asset.getString("CUR_VAL").toDoubleOrNull() ?: .0,
                                totVal = asset.getString("TOT_VAL").toDoubleOrNull() ?: .0,
                                changeVal = asset.getString("CHANGE_VAL").toDoubleOrNull() ?: .0,
                                spamIx = asset.getString("SPAM_IX").toDoubleOrNull() ?: .0,
                                putDt = asset.getString("PUT_DT"),
                            )
                        )
                    }
            }
        } else {
            // Error and other non-Success results are only logged; a Success with another
            // resultCode is not logged.
            logError(">>>>>>>>>>>> result: $result")
        }

        viewModel.updateSpamList(spamList)
    }
}
