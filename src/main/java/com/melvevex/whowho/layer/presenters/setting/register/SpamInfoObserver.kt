/*
 * Applies one page of a spam search result to the model. On a Success with resultCode "0", it
 * posts totalCnt to pageIndex; page 1 replaces spamList, and later pages append to the current
 * list. A non-success result clears the list, while a Success with another code changes nothing.
 */
package com.melvevex.whowho.layer.presenters.setting.register

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SpamData
import com.melvevex.whowho.data.vo.SpamSearchResponse
import com.melvevex.whowho.extension.logInfo
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.intOrZero
import one.adconnection.sdk.internal.orEmptyList

class SpamInfoObserver(
    private val model: NumberMangeViewModel,
    private val page: Int
) : FlowCollector<DataResult<SpamSearchResponse>> {
    override suspend fun emit(value: DataResult<SpamSearchResponse>) = handleResult(value)

    private fun handleResult(result: DataResult<SpamSearchResponse>) {
        if (result is DataResult.Success) {
            if (result.data.resultCode == "0") {
                // A missing or unparsable count becomes 0 through intOrZero.
                model.pageIndex.postValue((result.data.totalCnt).intOrZero())
                if (page == 1) {
                    model.spamList.postValue(result.data.spamList.orEmptyList())
                } else {
                    // The list is rebuilt as a new ArrayList of the existing items followed by the
                    // new ones. For example, 20 shown plus 10 fetched posts 30 items.
                    model.spamList.postValue(arrayListOf<SpamData>().apply {
                        addAll(model.getSpamListData().value.orEmpty())
                        addAll(result.data.spamList.orEmptyList())
                    })
                }
            }
        } else {
            // On failure the list is emptied for every page, including pages after the first.
            model.spamList.postValue(emptyList())
            logInfo(">>>>>>>>>  result: $result")
        }
    }
}
