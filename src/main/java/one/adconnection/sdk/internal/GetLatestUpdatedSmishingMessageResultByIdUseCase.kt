package one.adconnection.sdk.internal

import com.melvevex.whowho.database.dao.SmishingDetectionMessageResultDao
import com.melvevex.whowho.database.entities.SmishingDetectionMessageResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The stored smishing check of one message, re-emitted whenever its row is updated.
 */
class GetLatestUpdatedSmishingMessageResultByIdUseCase @Inject constructor(
    private val smishingDetectionMessageResultDao: SmishingDetectionMessageResultDao,
) {
    operator fun invoke(messageId: String): Flow<SmishingDetectionMessageResult> =
        smishingDetectionMessageResultDao.getLatestUpdatedSmishingDetectionResultWithMessageId(messageId)
}
