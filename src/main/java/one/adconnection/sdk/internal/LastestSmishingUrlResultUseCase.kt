package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.SmishingDetectionUrlResultDao
import com.melvevex.whowho.database.entities.SmishingDetectionUrlResultTuple
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The URL checks stored for one message (its URLs and their grades), read after the smishing
 * server answered so the message's popup and list can show them.
 */
class LastestSmishingUrlResultUseCase @Inject constructor(
    private val smishingDetectionUrlResultDao: SmishingDetectionUrlResultDao,
) {
    /**
     * beginIndex and limit page through the rows; the receivers read rows 0 to 1000. Only the URL
     * and its result are kept.
     */
    operator fun invoke(messageId: String, beginIndex: Int, limit: Int): Flow<List<SmishingDetectionUrlResultTuple>> =
        smishingDetectionUrlResultDao.getLatestSmishingDetectionUrlResults(messageId, beginIndex, limit)
            .map { rows -> rows.map { SmishingDetectionUrlResultTuple(it.url, it.detectionResult) } }
}
