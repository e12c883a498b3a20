package one.adconnection.sdk.internal

import android.content.ContentValues
import android.database.ContentObserver
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.ContactGroup
import com.melvevex.whowho.data.vo.MmsData
import com.melvevex.whowho.data.vo.RcsData
import com.melvevex.whowho.data.vo.SmsData
import kotlinx.coroutines.flow.Flow

/**
 * The device's own records (call log, SMS, RCS, MMS, contacts and the system block list) as the
 * recent list, the popups and the message receivers read them; CallLogLocalDataSourceImpl reads
 * them through CallLogResolver.
 */
interface CallLogLocalDataSource {
    /** Received entries of the numbers: calls, else SMS, else RCS, else MMS (the first source that has any). */
    suspend fun fetchReceiveData(
        numberList: ArrayList<String>,
        date: Long,
        limit: Int,
        contentObserver: ContentObserver?,
    ): Flow<DataResult<List<CallLogBaseData>>>

    suspend fun fetchAllData(
        numberList: ArrayList<String>,
        date: Long,
        limit: Int,
        contentObserver: ContentObserver?,
    ): Flow<DataResult<ArrayList<CallLogBaseData>>>

    suspend fun fetchMsg(
        numberList: ArrayList<String>,
        date: Long,
        limit: Int,
        contentObserver: ContentObserver?,
    ): Flow<DataResult<ArrayList<CallLogBaseData>>>

    suspend fun fetchCall(
        numberList: ArrayList<String>,
        date: Long,
        limit: Int,
        contentObserver: ContentObserver?,
    ): Flow<DataResult<ArrayList<CallLogBaseData>>>

    suspend fun fetchRealTimeRcsData(imdnMessageId: String, rcsdbId: Long): Flow<DataResult<RcsData>>

    suspend fun fetchRealTimeSmsData(timeMillis: Long): Flow<DataResult<SmsData>>

    suspend fun fetchRealTimeMmsData(id: String): Flow<DataResult<MmsData>>

    suspend fun updateContact(contactValue: ContentValues): Flow<DataResult<Int>>

    suspend fun getGroupInfo(): Flow<DataResult<List<ContactGroup>>>

    /** Hides the entries from the app's lists (call entries also leave the system call log). */
    suspend fun deleteDataHistory(list: List<CallLogBaseData>)

    fun insertBlockedNumber(phoneNumer: String)

    fun deleteBlockedNumber(phoneNumer: String)

    fun getBlockNumber(
        numberList: ArrayList<String>,
        contentObserver: ContentObserver?,
    ): Flow<DataResult<ArrayList<String>>>

    /** Releases an observer passed to one of the reads above. */
    fun clearContentObserver(observer: ContentObserver?)

    suspend fun getContactData(
        keyword: String,
        isKeyPad: Boolean,
        contentObserver: ContentObserver?,
    ): Flow<DataResult<ArrayList<CallLogBaseData>>>
}
