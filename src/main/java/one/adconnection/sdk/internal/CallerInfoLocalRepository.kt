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
 * The device's own records (call log, messages, contacts, the system block list) as the use cases
 * read them; LocalRepositoryImpl passes each call to CallLogLocalDataSource and reshapes the
 * results (DataModule provides it).
 */
interface CallerInfoLocalRepository {
    /** The numbers' entries in the system block list. */
    fun getBlockNumber(numberList: ArrayList<String>, observer: ContentObserver?): Flow<DataResult<ArrayList<String>>>

    suspend fun fetchRealTimeMmsData(last_mms_id: String): Flow<DataResult<MmsData>>

    suspend fun getGroupInfo(): Flow<DataResult<List<ContactGroup>>>

    suspend fun fetchRealTimeRcsData(last_rcs_id: String, last_rcs_timestamp: Long): Flow<DataResult<RcsData>>

    /**
     * Releases an observer passed earlier to one of the reads.
     */
    fun unregisterObserver(observer: ContentObserver?)

    /** Hides the entries from the app's lists (call entries also leave the system call log). */
    suspend fun deleteNumbers(phoneNumber: List<CallLogBaseData>)

    suspend fun getContactData(phoneNumber: String, flow_tag: Boolean, observer: ContentObserver?): Flow<DataResult<ArrayList<CallLogBaseData>>>

    suspend fun fetchRealTimeSmsData(last_sms_id: Long): Flow<DataResult<SmsData>>

    /** Adds the number to the system block list. */
    fun addNumber(phoneNumer: String)

    suspend fun updateContact(values: ContentValues): Flow<DataResult<Int>>

    /** Removes the number from the system block list. */
    fun removeNumber(phoneNumer: String)

    /**
     * The four list reads share one parameter list: numbers (empty for all), time, count and
     * observer.
     */
    suspend fun fetchCallHistory(phonNumList: ArrayList<String>, timeStamp: Long, time: Int, observer: ContentObserver?): Flow<DataResult<ArrayList<CallLogBaseData>>>

    suspend fun fetchAllDataHistory(phonNumList: ArrayList<String>, timeStamp: Long, time: Int, observer: ContentObserver?): Flow<DataResult<ArrayList<CallLogBaseData>>>

    suspend fun fetchAllDataSource(phonNumList: ArrayList<String>, timeStamp: Long, time: Int, observer: ContentObserver?): Flow<DataResult<List<CallLogBaseData>>>

    suspend fun fetchMsgHistory(phonNumList: ArrayList<String>, timeStamp: Long, time: Int, observer: ContentObserver?): Flow<DataResult<ArrayList<CallLogBaseData>>>
}
