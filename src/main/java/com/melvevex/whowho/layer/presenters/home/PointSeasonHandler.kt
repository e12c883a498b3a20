/*
 * Parses point seasons out of a JSON response. When at least one is found, the first becomes a
 * successful UiState in the view model's season point.
 */
package com.melvevex.whowho.layer.presenters.home

import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.UiState

internal class PointSeasonHandler(
    private val model: HomeViewModel,
) : (JsonResponse) -> Unit {

    override fun invoke(it: JsonResponse) {
        // If parsing yields no seasons, let does not run and the existing season state stays
        // untouched.
        OptionalValue(
            model.seasonMapper.parsePointSeasons(it).firstOrNull()?.let { season ->
                model.mutableSeasonPoint.value =
                    UiState(resultType = NetworkResultType.SUCCESS, data = season)
            }
        )
    }
}
