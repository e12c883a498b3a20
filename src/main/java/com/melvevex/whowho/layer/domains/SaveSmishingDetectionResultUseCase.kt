/*
 * Stores a real-time smishing detection result by passing it to two update use cases in turn. The
 * URL update starts only after the first update returns, so an exception there skips it.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.gson.RealTimeSmishingDetectionResult
import javax.inject.Inject

class SaveSmishingDetectionResultUseCase @Inject constructor(
    private val updateSmishingDetectionResultUseCase: UpdateSmishingDetectionResultUseCase,
    private val updateSmishingDetectionUrlResultUseCase: UpdateSmishingDetectionUrlResultUseCase
) {
    suspend operator fun invoke(result: RealTimeSmishingDetectionResult) {
        updateSmishingDetectionResultUseCase(result)
        updateSmishingDetectionUrlResultUseCase(result)
    }
}
