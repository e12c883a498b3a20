package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SmsData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The SMS the SMS receiver was just told about, read back from the phone's message store by its
 * sent time, so the smishing check works on the stored row (id, number, text).
 */
class SmsUseCase @Inject constructor(
    private val callLogLocalDataSource: CallLogLocalDataSource,
) {
    /** Success with the row, or Finish(true) while the row is not stored yet (the receiver retries). */
    suspend fun loadLastMessage(timeMillis: Long): Flow<DataResult<SmsData>> =
        callLogLocalDataSource.fetchRealTimeSmsData(timeMillis)
}
