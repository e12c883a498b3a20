/*
 * Deletes call log rows whose _ID matches any item in the list, using an IN clause of quoted ids,
 * then emits the deleted row count.
 */
package com.melvevex.whowho.db

import android.provider.CallLog
import com.melvevex.whowho.data.vo.CallLogBaseData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.deleteHistory(
    callLogBaseDataList: List<CallLogBaseData>,
    resolver: CallLogResolver
) {
    val idList = callLogBaseDataList.joinToString(",") { "'${it.id}'" }
    val count = resolver.contentResolver.delete(
        CallLog.Calls.CONTENT_URI,
        CallLog.Calls._ID + " IN (" + idList + ")",
        null
    )
    emit(count)
}
