package com.melvevex.whowho.layer.presenters.home

import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.PointSeasonResponse
import one.adconnection.sdk.internal.UiState

internal class PointSeasonHandler(
    private val model: HomeViewModel,
) : (PointSeasonResponse) -> Unit {

    override fun invoke(it: PointSeasonResponse) {
        OptionalValue(
            model.pointSeasonMapper.mapSeasons(it).firstOrNull()?.let { season ->
                model.mutablePointState.value =
                    UiState(resultType = NetworkResultType.SUCCESS, data = season)
            }
        )
    }
}
