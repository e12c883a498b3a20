package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.SmishingDetectionMessageResultDao
import com.vp.whowho.smishing.library.W2SConst
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * How many stored message checks of the given result were received since [fromTime] (epoch
 * millis); the FDS dialog shows the day's dangerous messages.
 */
class SmishingResultSizeUseCase @Inject constructor(
    private val smishingDetectionMessageResultDao: SmishingDetectionMessageResultDao,
) {
    operator fun invoke(type: W2SConst.SmishingType, fromTime: Long): Flow<Int> =
        smishingDetectionMessageResultDao.getSmishingResultSizeFromReceiveDate(type, fromTime)
}
