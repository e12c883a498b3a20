package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.SmishingDetectionMessageResultDao
import javax.inject.Inject

/**
 * Passes every call straight to the DAO.
 */
class SmishingDetectionMessageResultRepositoryImpl @Inject constructor(
    private val smishingDetectionMessageResultDao: SmishingDetectionMessageResultDao,
) : SmishingDetectionMessageResultRepository {
    override suspend fun deleteResult(messageId: String): Int =
        smishingDetectionMessageResultDao.removeSmishingDetectionResults(listOf(messageId))

    override suspend fun insertResult(
        messageId: String,
        receiveDate: String,
        userPh: String,
        rowUpdateDate: String,
        typicalResult: String,
        appTitle: String,
        messageContents: String,
        appIconPath: String,
        removed: String,
    ) = smishingDetectionMessageResultDao.updateSmishingDetectionResult(
        messageId, receiveDate, userPh, rowUpdateDate, typicalResult, appTitle, messageContents, appIconPath, removed,
    )
}
