package one.adconnection.sdk.internal

import com.melvevex.whowho.data.vo.CallLogBaseData
import javax.inject.Inject

/**
 * Deletes recent-list items: calls also leave the system call log (with WRITE_CALL_LOG), and every
 * item is marked deleted for this app's lists.
 */
class DeleteHistoryUseCase @Inject constructor(
    private val callLogLocalDataSource: CallLogLocalDataSource,
) {
    suspend operator fun invoke(list: List<CallLogBaseData>) =
        callLogLocalDataSource.deleteDataHistory(list)
}
