/*
 * Turns queries from a CallLogResolver into Flows of DataResult for call logs, SMS, MMS, RCS,
 * contacts and blocked numbers, and writes deletions and blocked numbers back through the same
 * resolver. Most reads check a runtime permission first and emit a single ResolverError(5000)
 * instead of querying when it is denied. Multi-source reads merge several resolver flows with
 * combine and add the results into one mutable list that is created once per collection and
 * emitted again and again. Deletion also records every deleted item in deleteRecentCache and
 * deleteRecentsRepository.
 */
package com.melvevex.whowho.layer.datas.source

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.ContentObserver

import androidx.core.content.ContextCompat

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.common.CallLog
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.Failure
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.ContactGroup
import com.melvevex.whowho.data.vo.MmsData
import com.melvevex.whowho.data.vo.RcsData
import com.melvevex.whowho.data.vo.SmsData
import com.melvevex.whowho.database.entities.DeleteRecents
import com.melvevex.whowho.db.CallLogResolver

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import one.adconnection.sdk.internal.CallLogLocalDataSource
import one.adconnection.sdk.internal.DeleteRecentCache
import one.adconnection.sdk.internal.DeleteRecentsRepository
import one.adconnection.sdk.internal.intFromDigits

/**
 * All four dependencies are injected, and ioDispatcher is the context that every flowOn here uses.
 * The permission checks read the context from WhoWhoApp.instance rather than from a constructor
 * parameter.
 */
class CallLogLocalDataSourceImpl(
    private val callLogResolver: CallLogResolver,
    private val deleteRecentsRepository: DeleteRecentsRepository,
    private val deleteRecentCache: DeleteRecentCache,
    private val ioDispatcher: CoroutineDispatcher
) : CallLogLocalDataSource {

    // Falls back from calls to SMS, RCS and MMS until one source returns data
    override suspend fun fetchReceiveData(
        numberList: ArrayList<String>
        , date: Long
        , limit: Int
        , contentObserver: ContentObserver?
    ): Flow<DataResult<List<CallLogBaseData>>> =
        flow {
            // Each query takes only the first emission of its resolver flow, and a null first
            // value counts as empty. A later ifEmpty block runs its query only when every earlier
            // source returned nothing, so at most one source's rows reach the result. Each query
            // passes a trailing numeric argument that the other fetch methods do not pass.
            val receiveList: List<CallLogBaseData> =
                (callLogResolver.getCallData(
                    numberList
                    , date
                    , limit
                    , contentObserver
                    , 1
                ).firstOrNull() ?: emptyList())
                    .ifEmpty {
                        callLogResolver.getSmsData(
                            numberList
                            , date
                            , limit
                            , contentObserver
                            , 1
                        ).firstOrNull() ?: emptyList()
                    }
                    .ifEmpty {
                        callLogResolver.getRcsData(
                            numberList
                            , date
                            , limit
                            , contentObserver
                            , 1
                        ).firstOrNull() ?: emptyList()
                    }
                    .ifEmpty {
                        callLogResolver.getMmsData(
                            numberList
                            , date
                            , limit
                            , contentObserver
                            , 132
                        ).firstOrNull() ?: emptyList()
                    }
            // This flow emits exactly once and has no flowOn, so the resolver calls run in the
            // collector's context. Unlike the other reads, it does not check a permission.
            emit(DataResult.Success(receiveList))
        }

    override suspend fun fetchAllData(
        numberList: ArrayList<String>
        , date: Long
        , limit: Int
        , contentObserver: ContentObserver?
    ): Flow<DataResult<ArrayList<CallLogBaseData>>> =
        flow {
            // This list is created once per collection and is shared by every combine step, so all
            // emissions return this same growing list.
            val messageDataList: ArrayList<CallLogBaseData> =
                arrayListOf()

            // This one READ_CALL_LOG check gates the SMS, MMS and RCS queries as well as the call
            // query.
            if (ContextCompat.checkSelfPermission(
                    WhoWhoApp.instance.applicationContext,
                    Manifest.permission.READ_CALL_LOG
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                // combine emits nothing until every source has emitted at least once. After that
                // it reruns the lambdas with the latest value from each source whenever any source
                // emits. Rows are appended in the order calls, SMS, MMS, RCS, and each rerun
                // appends again to the existing list rather than replacing its contents.
                callLogResolver.getCallData(
                    numberList
                    , date
                    , limit
                    , contentObserver
                )
                    .combine(
                        callLogResolver.getSmsData(
                            numberList
                            , date
                            , limit
                            , contentObserver
                        )
                    ) { calllogList: List<CallLogBaseData>, smsList: List<CallLogBaseData> ->
                        messageDataList.addAll(calllogList)
                        messageDataList.addAll(smsList)
                        messageDataList
                    }
                    .combine(
                        callLogResolver.getMmsData(
                            numberList
                            , date
                            , limit
                            , contentObserver
                        )
                    ) { it: ArrayList<CallLogBaseData>, mmsList: List<CallLogBaseData> ->
                        it.addAll(mmsList)
                        it
                    }
                    .combine(
                        callLogResolver.getRcsData(
                            numberList
                            , date
                            , limit
                            , contentObserver
                        )
                    ) { it: ArrayList<CallLogBaseData>, rcsList: List<CallLogBaseData> ->
                        it.addAll(rcsList)
                        it
                    }
                    .collect { emit(DataResult.Success(it)) }
            } else {
                // When permission is denied, no resolver query runs and this single error is the
                // only emission.
                emit(DataResult.Error(Failure.ResolverError(5000)))
            }
        }.flowOn(ioDispatcher)

    /**
     * Reads messages only and checks no permission. The list is built the same way as in
     * fetchAllData, in the order SMS, MMS, RCS.
     */
    override suspend fun fetchMsg(
        numberList: ArrayList<String>
        , date: Long
        , limit: Int
        , contentObserver: ContentObserver?
    ): Flow<DataResult<ArrayList<CallLogBaseData>>> =
        flow {
            val messageDataList: ArrayList<CallLogBaseData> = arrayListOf()
            callLogResolver.getSmsData(
                numberList
                , date
                , limit
                , contentObserver
            )
                .combine(
                    callLogResolver.getMmsData(
                        numberList
                        , date
                        , limit
                        , contentObserver
                    )
                ) { smsList: List<CallLogBaseData>, mmsList: List<CallLogBaseData> ->
                    messageDataList.addAll(smsList)
                    messageDataList.addAll(mmsList)
                    messageDataList
                }
                .combine(
                    callLogResolver.getRcsData(
                        numberList
                        , date
                        , limit
                        , contentObserver
                    )
                ) { it: ArrayList<CallLogBaseData>, rcsList: List<CallLogBaseData> ->
                    it.addAll(rcsList)
                    it
                }
                .collect { emit(DataResult.Success(it)) }
        }.flowOn(ioDispatcher)

    override suspend fun fetchCall(
        numberList: ArrayList<String>
        , date: Long
        , limit: Int
        , contentObserver: ContentObserver?
    ): Flow<DataResult<ArrayList<CallLogBaseData>>> =
        flow {

            // Each resolver emission is appended here and the same list instance is emitted, so a
            // collector sees the running total.
            val resultList: ArrayList<CallLogBaseData> = arrayListOf()
            if (ContextCompat.checkSelfPermission(
                    WhoWhoApp.instance.applicationContext,
                    Manifest.permission.READ_CALL_LOG
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                callLogResolver.getCallData(
                    numberList
                    , date
                    , limit
                    , contentObserver
                )
                    .collect {
                        resultList.addAll(it)
                        emit(DataResult.Success(resultList))
                    }
            } else {
                emit(DataResult.Error(Failure.ResolverError(5000)))
            }
        }.flowOn(ioDispatcher)

    /**
     * A null value from the resolver becomes Finish(true), and the flow keeps collecting, so a
     * later non-null value can still emit Success.
     */
    override suspend fun fetchRealTimeRcsData(
        imdnMessageId: String
        , rcsdbId: Long
    ): Flow<DataResult<RcsData>> =
        flow {
            callLogResolver.getRealTimeRcsData(
                imdnMessageId
                , rcsdbId
            ).collect { rcsData ->
                rcsData?.let { rcs ->
                    emit(DataResult.Success(rcs))
                } ?: run {
                    emit(DataResult.Finish(true))
                }
            }
        }.flowOn(ioDispatcher)

    override suspend fun fetchRealTimeSmsData(
        timeMillis: Long
    ): Flow<DataResult<SmsData>> =
        flow {
            // Follows the same null-to-Finish rule as the RCS and MMS real-time reads.
            callLogResolver.getRealTimeSmsData(timeMillis)
                .collect { smsData ->
                    smsData?.let { sms ->
                        emit(DataResult.Success(sms))
                    } ?: run {
                        emit(DataResult.Finish(true))
                    }
                }
        }.flowOn(ioDispatcher)

    override suspend fun fetchRealTimeMmsData(
        id: String
    ): Flow<DataResult<MmsData>> =
        flow {
            callLogResolver.getRealTimeMmsData(
                id
            ).collect { mmsData ->
                mmsData?.run {
                    // Inside run, this refers to the non-null value, so emitting mmsData is the
                    // same as emitting the receiver.
                    emit(DataResult.Success(mmsData))
                } ?: run {
                    emit(DataResult.Finish(true))
                }
            }
        }.flowOn(ioDispatcher)

    override suspend fun updateContact(contactValue: ContentValues)
    : Flow<DataResult<Int>> = flow {
        // Needs WRITE_CONTACTS. The Int result comes straight from the resolver's update flow.
        if(ContextCompat.checkSelfPermission(
                WhoWhoApp.instance.applicationContext,
                Manifest.permission.WRITE_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Only exceptions raised while collecting the resolver flow are caught and turned into
            // Failure.Exception, so a collector gets an Error value instead of a thrown exception.
            try {
                callLogResolver.updateContact(contactValue).collect {
                    emit(DataResult.Success(it))
                }
            } catch (e: Exception) {
                emit(DataResult.Error(Failure.Exception(e)))
            }
        } else {
            emit(DataResult.Error(Failure.ResolverError(5000)))
        }
    }.flowOn(ioDispatcher)


    override suspend fun getGroupInfo(): Flow<DataResult<List<ContactGroup>>> = flow {
        // Has no permission check. Every resolver emission is forwarded as its own Success.
        try {
            callLogResolver.getGroupInfo().collect {
                emit(DataResult.Success(it))
            }
        } catch (e: Exception) {
            emit(DataResult.Error(Failure.Exception(e)))
        }
    }.flowOn(ioDispatcher)

    /**
     * Only entries whose type is CALL go to the system call log delete.
     */
    override suspend fun deleteDataHistory(list: List<CallLogBaseData>) {
        val calllogList = arrayListOf<CallLogBaseData>()
        list.forEach {
            if (it.callLogType == CallLog.DATA_TYPE.CALL) {
                calllogList.add(it)
            }
        }

        // The resolver delete is skipped when there are no call entries or WRITE_CALL_LOG is
        // denied. The cache and repository steps below still run in both cases.
        if(calllogList.isNotEmpty() &&
            ContextCompat.checkSelfPermission(
                WhoWhoApp.instance.applicationContext,
                Manifest.permission.WRITE_CALL_LOG
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // collect() with no action runs the delete flow to completion and discards what it
            // emits, so this call suspends until the delete finishes.
            callLogResolver.deleteHistory(calllogList).collect()
        }

        // Every item, of any type, is marked deleted in the cache under "<typeCode>_<id>". For
        // example, type code 2 with id "15" gives the key "2_15".
        list.map { data ->
            val cacheKey = "${data.callLogTypeCode}_${data.id}"
            deleteRecentCache.put(cacheKey, true)

            // Each row stores the id converted with intFromDigits, the type code and the current
            // time in milliseconds.
            DeleteRecents(
                data.id.intFromDigits(),
                data.callLogTypeCode,
                System.currentTimeMillis()
            )
        }.also {
            // All rows are inserted in one repository call, after every cache entry has been
            // written.
            deleteRecentsRepository.insert(it)
        }
    }

    /**
     * Passes straight to the resolver and checks no permission.
     */
    override fun insertBlockedNumber(phoneNumer: String) {
        callLogResolver.insertBlockedNumber(phoneNumer)
    }

    override fun deleteBlockedNumber(phoneNumer: String) {
        callLogResolver.deleteBlockedNumber(phoneNumer)
    }

    /**
     * Checks no permission. Blocked numbers from each emission are added to one list, which is
     * emitted again each time.
     */
    override fun getBlockNumber(
        numberList: ArrayList<String>
        , contentObserver: ContentObserver?
    ) : Flow<DataResult<ArrayList<String>>> = flow {
        val resultList: ArrayList<String> = arrayListOf()
        callLogResolver.getBlockNumber(numberList, contentObserver) .collect {
            resultList.addAll(it)
            emit(DataResult.Success(resultList))
        }
    }.flowOn(ioDispatcher)

    /**
     * Passes the observer, which may be null, straight to the resolver.
     */
    override fun clearContentObserver(
        observer: ContentObserver?
    ) {
        callLogResolver.clearContentObserver(observer)
    }

    override suspend fun getContactData(
        keyword: String
        , isKeyPad: Boolean
        , contentObserver: ContentObserver?
    ) : Flow<DataResult<ArrayList<CallLogBaseData>>> = flow {
        val resultList: ArrayList<CallLogBaseData> = arrayListOf()
        if(ContextCompat.checkSelfPermission(
                WhoWhoApp.instance.applicationContext,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED) {
            // Named arguments pass isKeyPad and contentObserver by name to the resolver. Each
            // emission is added to resultList and the whole list is emitted again.
            callLogResolver.getContactData(keyword, contentObserver = contentObserver, isKeyPad = isKeyPad)
                .collect {
                    resultList.addAll(it)
                    emit(DataResult.Success(resultList))
                }
        } else {
            // When READ_CONTACTS is denied, this uses the same ResolverError(5000) as the other
            // permission checks.
            emit(DataResult.Error(Failure.ResolverError(5000)))
        }
    }.flowOn(ioDispatcher)
}
