/*
 * Combines the season and personal point results into point state. Each result first goes to its
 * success or failure handler, and then the rate and remaining points are derived from stored view
 * model values.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.MyPointData
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.intOrDefault

// 결합 함수 클래스 - 포인트 시즌/내 포인트 응답 처리 후 포인트 비율과 남은 포인트 계산
internal class HomeViewModelGetPointDataCollector(private val viewModel: HomeViewModel) {
    suspend fun invoke(seasonData: DataResult<JsonResponse>, myData: DataResult<MyPointData>): MyPointData {
        seasonData.isSuccess(HomeViewModelGetPointDataSeasonSuccess(viewModel)).isError(
            HomeViewModelGetPointDataSeasonFailed(
                viewModel
            )
        )

        myData.isSuccess(HomeViewModelGetPointDataMyPointSuccess(viewModel))
            .isError(HomeViewModelGetPointDataMyPointFailed(viewModel))

        // These reads come after both results are handled, so the handlers' writes happen first.
        val pointSeasonData = viewModel.seasonPoint.value.data
        val point = viewModel.myPoint.value.data

        viewModel.mutablePointRate.value = when {
            // NFT users, or anyone outside an event season, get a computed rate. Inside an event
            // season without NFT, the rate is all or nothing.
            point.isNftApply.booleanOrDefault() || point.eventSeason.booleanOrDefault().not() -> {
                viewModel.calculateRate(
                    point.myPoint.intOrDefault(),
                    pointSeasonData.seasonMinSwichPoint
                )
            }
            else -> {
                when {
                    // For example, 1 point gives 100 and 0 points give 0.
                    point.myPoint.intOrDefault() > 0 -> 100
                    else -> 0
                }
            }
        }

        // This value can go negative: a season minimum of 1000 with 1200 points gives -200.
        viewModel.mutableRemainingPoint.value =
            pointSeasonData.seasonMinSwichPoint - point.myPoint.intOrDefault()

        return point
    }
}
