/*
 * Queries the SMS provider for messages filtered by address list, minimum date and message type,
 * and emits them once as a list of SmsData inside a cold Flow. Each filter is appended to one
 * WHERE builder, and addresses go in as bound arguments. An optional observer is registered on the
 * SMS URI before the query runs. Cursor rows pass through a JSON array into Gson.
 */
package com.melvevex.whowho.db

import android.Manifest
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.database.Cursor
import android.provider.Telephony
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvevex.whowho.common.CallLog
import com.melvevex.whowho.data.vo.SmsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import one.adconnection.sdk.internal.CursorJsonConverter

fun CallLogResolver
        .getSmsData1(
            limit: Int,
            numberList: ArrayList<String>,
            date: Long,
            logType: Int,
            contentObserver: ContentObserver?
        ): Flow<List<SmsData>> = flow {
    val ret = arrayListOf<SmsData>()
    val uri = Telephony.Sms.CONTENT_URI
    val whereClause = StringBuilder()
    val selectionArgs = arrayListOf<String>()
    // A positive limit appends "LIMIT 0, limit" to the sort order, so limit 20 gives the default
    // order followed by "LIMIT 0, 20"; zero or negative means no cap.
    val order = if(limit > 0){
        "${Telephony.Sms.DEFAULT_SORT_ORDER} LIMIT 0, $limit"
    }else{
        Telephony.Sms.DEFAULT_SORT_ORDER
    }
    val permission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS)
    // Without READ_SMS the flow emits one empty list and completes, so collectors still receive a
    // value.
    if(permission != PackageManager.PERMISSION_GRANTED){
        emit(ret)
        return@flow
    }
    // The address filter is skipped when the list is empty or holds any empty string, so messages
    // from all addresses are returned.
    if(numberList.isNotEmpty() && !numberList.contains("")){
        if(whereClause.isNotEmpty()){
            whereClause.append("AND ")
        }
        whereClause.append(Telephony.Sms.ADDRESS).append(" IN(")
        // numbers are bound as selection arguments instead of being quoted into the clause
        whereClause.append(numberList.map { "?" }.joinToString(",")).append(") ")
        selectionArgs.addAll(numberList)
    }
    if(date > 0){
        if(whereClause.isNotEmpty()){
            whereClause.append("AND ")
        }
        whereClause.append("(${Telephony.Sms.DATE} >= $date) ")
    }
    // A negative logType disables the type filter, while 0 is still applied as a filter.
    if(logType >= 0){
        if(whereClause.isNotEmpty()){
            whereClause.append("AND ")
        }
        whereClause.append("${Telephony.Sms.TYPE}=$logType ")
    }

    // register each observer only once, keyed by its hash code
    if(contentObserver != null && smsObserverHashMap[contentObserver.hashCode()] == null){
        contentResolver.registerContentObserver(uri, true, contentObserver)
        smsObserverHashMap[contentObserver.hashCode()] = contentObserver
    }

    // A null cursor ends the flow without emitting anything, unlike the permission case above.
    val cursor: Cursor = contentResolver.query(uri,
            CallLog.instance.getSmsProjection(),
            whereClause.toString(),
            if (selectionArgs.isEmpty()) null else selectionArgs.toTypedArray(),
            order) ?: return@flow
    cursor.use {
        val jsonArray = CursorJsonConverter.toJsonArray(cursor)
        val type = object : TypeToken<List<SmsData>>() {}.type
        // Each row maps onto SmsData by its provider column names (SerializedName).
        val list = Gson().fromJson<List<SmsData>>(jsonArray, type)
        ret.addAll(list)
        emit(ret)
    }

}
