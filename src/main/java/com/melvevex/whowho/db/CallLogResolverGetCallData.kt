/*
 * Queries the call log into a list of CallData and emits it once. The optional filters are
 * numbers, a minimum date, an LG lg_type range and a call type. Each filter after the first is
 * joined with AND; numbers are bound as arguments while date and type are written inline. Before
 * querying, it registers the observer on the call log URI unless the resolver's map already holds
 * one with the same hash code. Below Android O it returns without querying or emitting.
 */
package com.melvevex.whowho.db

import android.database.ContentObserver
import android.os.Build
import android.provider.CallLog
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.melvevex.whowho.data.vo.CallData
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.CursorJsonConverter

internal suspend fun FlowCollector<ArrayList<CallData>>.getCallData(
    numberList: ArrayList<String> = arrayListOf(),
    date: Long = 0L,
    resolver: CallLogResolver,
    logType: Int = 0,
    contentObserver: ContentObserver?,
    limit: Int = 1
) {
    val callData = arrayListOf<CallData>()
    val uri = CallLog.Calls.CONTENT_URI
    val where = StringBuilder()
    var selectionArgs: Array<String>? = null
    // The number filter is skipped if the list is empty or contains an empty string, so all
    // numbers are then queried.
    if (numberList.isNotEmpty() && numberList.contains("").not()) {
        if (where.isNotEmpty()) where.append("AND ")
        // numbers are bound as selection arguments
        where.append(CallLog.Calls.NUMBER)
            .append(" IN(")
            .append(numberList.map { "?" }.joinToString(","))
            .append(") ")
        selectionArgs = numberList.toTypedArray()
    }
    if (date > 0L) {
        if (where.isNotEmpty()) where.append("AND ")
        where.append("(${CallLog.Calls.DATE} > $date) ")
    }
    if ("LGE".equals(Build.MANUFACTURER, ignoreCase = true) && resolver.getEnableLGType()) {
        if (where.isNotEmpty()) where.append("AND ")
        where.append("(lg_type < 810 OR lg_type > 827) ")
    }
    if (logType > 0) {
        if (where.isNotEmpty()) where.append("AND ")
        where.append("${CallLog.Calls.TYPE}=$logType ")
    }
    if (resolver.callObserverHashMap[contentObserver.hashCode()] == null) {
        contentObserver?.let {
            resolver.contentResolver.registerContentObserver(uri, true, it)
            resolver.callObserverHashMap[it.hashCode()] = it
        }
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

    val uriBuilder = uri.buildUpon()
    // A limit parameter is added only for nonzero values below 10, so the default 1 returns one
    // row while 0 or 10 returns all.
    if (limit != 0) {
        if (limit < 10) uriBuilder.appendQueryParameter(
            "limit",
            limit.toString()
        )
    }
    val cursor = resolver.contentResolver.query(
        uriBuilder.build(),
        com.melvevex.whowho.common.CallLog.instance.callProjection,
        where.toString(),
        selectionArgs,
        CallLog.Calls.DEFAULT_SORT_ORDER
    )
    cursor?.use {
        val gson = Gson()
        // Cursor rows become a JSON array that Gson maps onto CallData objects.
        val json: JsonArray = CursorJsonConverter.toJsonArray(it)
        val type: Type = object : TypeToken<List<CallData?>?>() {
        }.type
        val userList = gson.fromJson<List<CallData>>(json, type)
        callData.addAll(userList)
        emit(callData)
    }
}
