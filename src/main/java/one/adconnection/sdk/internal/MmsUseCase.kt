package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.MmsData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The MMS the MMS receiver was just told about, read back from the phone's message store by its
 * message id (m_id) with its sender and text parts.
 */
class MmsUseCase @Inject constructor(
    private val callLogLocalDataSource: CallLogLocalDataSource,
) {
    /** Success with the row, or Finish(true) while it is not stored yet (the receiver retries). */
    suspend operator fun invoke(id: String): Flow<DataResult<MmsData>> =
        callLogLocalDataSource.fetchRealTimeMmsData(id)
}
