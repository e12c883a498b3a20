package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.RcsData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The RCS chat message the RCS receiver was just told about, read back from the chat store by its
 * IMDN id (or, without one, by its RCS database id).
 */
class RcsUseCase @Inject constructor(
    private val callLogLocalDataSource: CallLogLocalDataSource,
) {
    /** Success with the row, or Finish(true) when no row matches (yet). */
    suspend fun getLastMessage(imdnMessageId: String, rcsdbId: Long): Flow<DataResult<RcsData>> =
        callLogLocalDataSource.fetchRealTimeRcsData(imdnMessageId, rcsdbId)
}
