package com.melvevex.whowho.layer.presenters.home

import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.ApiResponse2
import one.adconnection.sdk.internal.UiState

internal class PointSeasonHandler(
    private val model: HomeViewModel,
) : (ApiResponse2) -> Unit {

    override fun invoke(it: ApiResponse2) {
        OptionalValue(
            model.seasonMapper.parsePointSeasons(it).firstOrNull()?.let { season ->
                model.mutableSeasonPoint.value =
                    UiState(resultType = NetworkResultType.SUCCESS, data = season)
            }
        )
    }
}
