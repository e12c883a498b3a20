package one.adconnection.sdk.internal

import com.melvevex.whowho.database.entities.SmishingDetectionUrlResult
import kotlinx.coroutines.flow.Flow

/**
 * The grade of each URL found in a checked message (TBL_SMISHING_DETECTION_URL_RESULT);
 * DatabaseDataModule binds SmishingDetectionUrlResultRepositoryImpl.
 */
interface SmishingDetectionUrlResultRepository {
    /** How many rows the message has for the URL (0 or 1). */
    fun getUrlCount(messageId: String, url: String): Flow<Int>

    suspend fun updateUrlResult(detectionResult: String, rowUpdateDate: String, messageId: String, url: String)

    suspend fun insertUrlResult(result: SmishingDetectionUrlResult): Long

    /** Removes every URL row of the message; answers how many went. */
    suspend fun deleteUrlResult(messageId: String): Int
}
