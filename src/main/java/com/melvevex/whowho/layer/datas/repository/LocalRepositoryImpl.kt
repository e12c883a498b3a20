/*
 * Adapts a call-log local data source to the CallerInfoLocalRepository interface by forwarding
 * each call to the matching source method. Most query methods re-wrap the returned flow so that
 * Success passes its data through while other results are replaced or kept, and they shift
 * upstream work to the IO dispatcher with flowOn. Write methods (block list edits, history
 * deletion, observer removal) forward directly and return nothing. ContentObserver arguments are
 * handed to the source untouched.
 */
package com.melvevex.whowho.layer.datas.repository

import android.content.ContentValues
import android.database.ContentObserver
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.ContactGroup
import com.melvevex.whowho.data.vo.MmsData
import com.melvevex.whowho.data.vo.RcsData
import com.melvevex.whowho.data.vo.SmsData
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.CallLogLocalDataSource
import one.adconnection.sdk.internal.CallerInfoLocalRepository

/**
 * Holds no state of its own; all behaviour comes from the injected source plus the result mapping
 * in each method.
 */
class LocalRepositoryImpl (
    private val callLogLocalDataSource: CallLogLocalDataSource
): CallerInfoLocalRepository {
    override fun getBlockNumber(
        numberList: ArrayList<String>,
        observer: ContentObserver?
    ): Flow<DataResult<ArrayList<String>>> {
        // Any non-success result, including an error, is turned into Empty, so a collector cannot
        // tell a failed lookup from a lookup with no blocked numbers. flowOn moves only the source
        // flow and this map onto the IO dispatcher; the collector keeps its own context.
        return callLogLocalDataSource.getBlockNumber(numberList,observer).map { dataResult ->
            when (dataResult) {
                is DataResult.Success -> {
                    DataResult.Success(dataResult.data)
                }

                else -> DataResult.Empty
            }
        }.flowOn(AppDispatchers.getIoDispatcher())
    }

    override suspend fun fetchRealTimeMmsData(last_mms_id: String): Flow<DataResult<MmsData>> {
        // Unlike the lookup queries, a non-success result here becomes Finish(true), signalling
        // the end of the real-time MMS feed rather than an empty answer.
        return callLogLocalDataSource.fetchRealTimeMmsData(last_mms_id).map { it ->
            when (it) {
                is DataResult.Success -> {
                    DataResult.Success(it.data)
                }

                else -> DataResult.Finish(true)
            }
        }.flowOn(AppDispatchers.getIoDispatcher())
    }

    override suspend fun getGroupInfo(): Flow<DataResult<List<ContactGroup>>> {
        // Errors are rebuilt with the same failure so they reach the caller, and any other result
        // such as Empty is emitted unchanged.
        return callLogLocalDataSource.getGroupInfo().map { dataResult ->
            when (dataResult) {
                is DataResult.Success -> {
                    DataResult.Success(dataResult.data)
                }
                is DataResult.Error -> DataResult.Error(dataResult.failure)
                else -> dataResult
            }
        }.flowOn(AppDispatchers.getIoDispatcher())
    }

    override suspend fun fetchRealTimeRcsData(
        last_rcs_id: String,
        last_rcs_timestamp: Long
    ): Flow<DataResult<RcsData>> {
        // Both the last id and the timestamp are forwarded to the source; as with SMS and MMS, any
        // non-success result ends the feed with Finish(true).
        return callLogLocalDataSource.fetchRealTimeRcsData(last_rcs_id,last_rcs_timestamp).map { it ->
            when (it) {
                is DataResult.Success -> {
                    DataResult.Success(it.data)
                }

                else -> DataResult.Finish(true)
            }
        }.flowOn(AppDispatchers.getIoDispatcher())
    }

    /**
     * The observer may be null and is passed as given; the source decides what clearing a null
     * observer means.
     */
    override fun unregisterObserver(observer: ContentObserver?) {
        callLogLocalDataSource.clearContentObserver(observer)
    }

    override suspend fun deleteNumbers(phoneNumber: List<CallLogBaseData>) {
        callLogLocalDataSource.deleteDataHistory(phoneNumber)
    }

    override suspend fun getContactData(
        phoneNumber: String,
        flow_tag: Boolean,
        observer: ContentObserver?
    ): Flow<DataResult<ArrayList<CallLogBaseData>>> {
        // flow_tag and the observer go straight to the source; the mapping only collapses
        // non-success results to Empty.
        return callLogLocalDataSource.getContactData(phoneNumber,flow_tag,observer).map { dataResult ->
            when (dataResult) {
                is DataResult.Success -> {
                    DataResult.Success(dataResult.data)
                }

                else -> DataResult.Empty
            }
        }.flowOn(AppDispatchers.getIoDispatcher())
    }

    override suspend fun fetchRealTimeSmsData(last_sms_id: Long): Flow<DataResult<SmsData>> {
        return callLogLocalDataSource.fetchRealTimeSmsData(last_sms_id).map { it ->
            when (it) {
                is DataResult.Success -> {
                    DataResult.Success(it.data)
                }

                else ->  DataResult.Finish(true)
            }
        }.flowOn(AppDispatchers.getIoDispatcher())
    }

    override fun addNumber(phoneNumer: String) {
        // Fire-and-forget: no result or error is reported back to the caller.
        callLogLocalDataSource.insertBlockedNumber(phoneNumer)
    }

    override suspend fun updateContact(values: ContentValues): kotlinx.coroutines.flow.Flow<DataResult<Int>> {
        // Mirrors getGroupInfo: Success and Error are re-created with the same payload, anything
        // else passes through, so the updated-row count or failure stays visible.
        return callLogLocalDataSource.updateContact(values).map { dataResult ->
            when (dataResult) {
                is DataResult.Success -> DataResult.Success(dataResult.data)
                is DataResult.Error -> DataResult.Error(dataResult.failure)
                else -> dataResult
            }
        }.flowOn(AppDispatchers.getIoDispatcher())
    }

    override fun removeNumber(phoneNumer: String) {
        callLogLocalDataSource.deleteBlockedNumber(phoneNumer)
    }

    override suspend fun fetchCallHistory(
        phonNumList: ArrayList<String>,
        timeStamp: Long,
        time: Int,
        observer: ContentObserver?
    ): Flow<DataResult<ArrayList<CallLogBaseData>>> {
        // phonNumList, timeStamp and time are forwarded unchanged; only successful lists survive,
        // everything else becomes Empty.
        return callLogLocalDataSource.fetchCall(phonNumList,timeStamp,time,observer).map {
            when (it) {
                is DataResult.Success -> DataResult.Success(it.data)
                else -> DataResult.Empty
            }
        }.flowOn(AppDispatchers.getIoDispatcher())
    }

    override suspend fun fetchAllDataHistory(
        phonNumList: java.util.ArrayList<String>,
        timeStamp: Long,
        time: Int,
        observer: ContentObserver?
    ): kotlinx.coroutines.flow.Flow<DataResult<ArrayList<CallLogBaseData>>> {
        return callLogLocalDataSource.fetchAllData(phonNumList,timeStamp,time,observer).map {
            when (it) {
                is DataResult.Success -> DataResult.Success(it.data)
                else -> DataResult.Empty
            }
        }.flowOn(AppDispatchers.getIoDispatcher())
    }

    override suspend fun fetchAllDataSource(phonNumList: java.util.ArrayList<String>, timeStamp: Long, time: Int, observer: ContentObserver?): kotlinx.coroutines.flow.Flow<DataResult<List<CallLogBaseData>>> {
        // Returned without mapping or flowOn, so Error and other results reach the caller as the
        // source emits them, and the work runs in the collector's context unless the source
        // switches it.
        return callLogLocalDataSource.fetchReceiveData(phonNumList,timeStamp,time,observer)
    }

    override suspend fun fetchMsgHistory(
        phonNumList: ArrayList<String>,
        timeStamp: Long,
        time: Int,
        observer: ContentObserver?
    ): Flow<DataResult<ArrayList<CallLogBaseData>>> {
        // Same shape as fetchCallHistory but reads message history through fetchMsg; non-success
        // results become Empty.
        return callLogLocalDataSource.fetchMsg(phonNumList,timeStamp,time,observer).map {
            when (it) {
                is DataResult.Success -> DataResult.Success(it.data)
                else -> DataResult.Empty
            }
        }.flowOn(AppDispatchers.getIoDispatcher())
    }
}
