package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.dto.VpAdsCheckDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the VP ads check of [useCase]'s repository for [dto] and streams only
 * the success payload to [collector].
 */
suspend fun collectVpAdsCheck(
    useCase: CheckVpAdsUseCase,
    dto: VpAdsCheckDTO,
    collector: FlowCollector<Any?>,
) {
    // Collection suspends until the repository flow completes; if no result succeeds, collector
    // receives nothing.
    useCase.repository.requestVpAdsCheck(dto).collect(SuccessOnlyCollector(collector))
}
