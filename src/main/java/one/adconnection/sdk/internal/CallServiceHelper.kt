package one.adconnection.sdk.internal

import android.database.ContentObserver
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallLogBaseData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Call-data use case of the call popups: reads the call log and message history of the given
 * numbers (calls, SMS, RCS and MMS together), so a popup can show when the caller was last in
 * touch. The popups pass one number and limit 1 to get only the newest entry.
 */
class CallServiceHelper @Inject constructor(
    private val callLogLocalDataSource: CallLogLocalDataSource,
) {
    /**
     * date 0 reads the whole history; a later time reads only the entries after it. With no
     * observer the history is read once.
     */
    suspend operator fun invoke(
        numberList: ArrayList<String>,
        date: Long = 0L,
        limit: Int,
        contentObserver: ContentObserver? = null,
    ): Flow<DataResult<ArrayList<CallLogBaseData>>> =
        callLogLocalDataSource.fetchAllData(numberList, date, limit, contentObserver)
}
