package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.vo.PointSeasonData
import kotlin.jvm.internal.Lambda
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.UiState

// Lambda 클래스 - 포인트 시즌 데이터 조회 성공 시 처리
internal class HomeViewModelGetPointDataSeasonSuccess(private val viewModel: HomeViewModel) :
    Lambda<Unit>(1), (JsonResponse) -> Unit {

    /**
     * The home card shows one season: the first one the answer describes (an answer without any
     * gives the empty PointSeasonData). Set through value so the point collector reads it back
     * on the same call.
     */
    override fun invoke(it: JsonResponse) {
        viewModel.mutableSeasonPoint.value = UiState(
            resultType = NetworkResultType.SUCCESS,
            data = viewModel.seasonMapper.parsePointSeasons(it).firstOrNull() ?: PointSeasonData()
        )
    }
}
