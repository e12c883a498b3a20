/*
 * Receives each activity rank result from a flow. Successes go to a handler that saves the user id
 * and posts any rank info. Failures go to a shared handler that does nothing, leaving the previous
 * rank in place.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.SpamRankResponse
import kotlinx.coroutines.flow.FlowCollector

// FlowCollector 클래스 - 이용활동 등수 응답 수집 및 처리
internal class SpamRankCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<DataResult<SpamRankResponse>> {

    override suspend fun emit(value: DataResult<SpamRankResponse>) {
        handleRankResult(value)
    }

    suspend fun handleRankResult(result: DataResult<SpamRankResponse>) {
        result
            .isSuccess(SpamRankResponseHandler(viewModel))
            .isError(SpamRankFailureHandler)
    }
}
