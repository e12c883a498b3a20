/*
 * Handles a notice fetch result. On success it saves the user id, resets the notice page to 0,
 * posts the notice list and sets the news list, with a null news list becoming empty.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.NoticeResponse
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.appSharedPreferences
import one.adconnection.sdk.internal.orEmptyList

internal class NoticeResultCollector(
    private val model: HomeViewModel,
) : FlowCollector<DataResult<NoticeResponse>> {

    override suspend fun emit(value: DataResult<NoticeResponse>) {
        handleResult(value)
    }

    private fun handleResult(result: DataResult<NoticeResponse>) {
        result.isSuccess {
            appSharedPreferences.set("SPU_K_USER_SEQ_ID", it.userId)

            // The page and the notice list are both posted, so they reach observers later on the
            // main thread. The news list is assigned directly and can change before them.
            model.mutableNoticePage.postValue(0)
            // Unlike the news list, the notice list is passed on without the orEmptyList fallback.
            model.mutableNoticeList.postValue(it.noticeInfoList)
            model.mutableNewsList.value = it.newsInfoList.orEmptyList()
        }.isError {
        }
    }
}
