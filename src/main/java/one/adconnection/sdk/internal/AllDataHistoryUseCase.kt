package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallLogBaseData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * The device's calls and messages together, as CallLogBaseData rows (the FDS dialog's spam count
 * reads the last day of them).
 */
class AllDataHistoryUseCase @Inject constructor(
    private val repository: CallerInfoLocalRepository,
) {
    /**
     * The entries for the numbers of [items] (empty: every number); [fromDate] (ms) and [limit] go
     * to the repository's read as they are. The read runs when the flow is collected.
     */
    fun fetch(items: List<CallLogBaseData>, fromDate: Long, limit: Int): Flow<DataResult<ArrayList<CallLogBaseData>>> =
        flow {
            val numbers = ArrayList(items.map { it.phoneNumber })
            emitAll(repository.fetchAllDataHistory(numbers, fromDate, limit, null))
        }
}
