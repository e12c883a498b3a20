package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.SmishingDetectionUrlResultDao
import com.melvevex.whowho.database.entities.SmishingDetectionUrlResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Passes every call straight to the DAO.
 */
class SmishingDetectionUrlResultRepositoryImpl @Inject constructor(
    private val smishingDetectionUrlResultDao: SmishingDetectionUrlResultDao,
) : SmishingDetectionUrlResultRepository {
    override fun getUrlCount(messageId: String, url: String): Flow<Int> =
        smishingDetectionUrlResultDao.getUrlCountWithMessageId(messageId, url)

    override suspend fun updateUrlResult(detectionResult: String, rowUpdateDate: String, messageId: String, url: String) =
        smishingDetectionUrlResultDao.updateSmishingDetectionUrl(detectionResult, rowUpdateDate, messageId, url)

    override suspend fun insertUrlResult(result: SmishingDetectionUrlResult): Long =
        smishingDetectionUrlResultDao.insert(result)

    override suspend fun deleteUrlResult(messageId: String): Int =
        smishingDetectionUrlResultDao.removeSmishingDetectionUrlResults(messageId)
}
