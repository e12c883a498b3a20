/*
 * Receives each user grade result from a flow. A success goes to a handler that stores the grade
 * info, and a failure goes to one that posts the Failure as the grade error.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.SpamGradeResponse
import kotlinx.coroutines.flow.FlowCollector

// FlowCollector 클래스 - 사용자 이용등급 응답 수집 및 처리
internal class SpamGradeCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<DataResult<SpamGradeResponse>> {

    override suspend fun emit(value: DataResult<SpamGradeResponse>) {
        handleGradeResult(value)
    }

    suspend fun handleGradeResult(result: DataResult<SpamGradeResponse>) {
        result
            .isSuccess(SpamGradeResponseHandler(viewModel))
            .isError(SpamGradeFailureHandler(viewModel))
    }
}
