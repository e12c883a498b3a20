/*
 * Submits prepared stat data through the given use case, suspending until the returned flow
 * completes and discarding its emitted values.
 */
package com.melvevex.whowho.util

import com.melvevex.whowho.data.dto.CommonStatData
import kotlinx.coroutines.flow.collect
import one.adconnection.sdk.internal.SubmitStatsUseCase

internal suspend fun sendDiallerAndOemSettingValue(useCase: SubmitStatsUseCase, commonStatData: CommonStatData) {

    useCase.submitStat(commonStatData).collect()

}
