package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.remote.Failure
import kotlin.jvm.internal.Lambda

// Lambda 클래스 - 사용자 이용등급 조회 실패 시 처리
internal class SpamGradeFailureHandler(
    private val viewModel: HomeViewModel
) : Lambda<Unit>(1), (Failure) -> Unit {

    /**
     * A failure posts only the error. Any previously posted grade info stays in place.
     */
    override fun invoke(it: Failure) {
        viewModel.mutableSpamGradeError.postValue(it)
    }
}
