/*
 * On a failed season request, stores a FAIL UiState with a default PointSeasonData and ignores the
 * Failure, so any later season-minimum math uses that default.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.remote.Failure
import com.melvevex.whowho.data.vo.PointSeasonData
import kotlin.jvm.internal.Lambda
import one.adconnection.sdk.internal.UiState

// Lambda 클래스 - 포인트 시즌 데이터 조회 실패 시 처리
internal class HomeViewModelGetPointDataSeasonFailed(private val viewModel: HomeViewModel) :
    Lambda<Unit>(1), (Failure) -> Unit {

    override fun invoke(it: Failure) {
        viewModel.mutableSeasonPoint.value = UiState(
            resultType = NetworkResultType.FAIL,
            data = PointSeasonData()
        )
    }
}
