/*
 * Drops each call log whose "typeCode_id" key appears in deletedIds, for example "2_15" for type 2
 * and id 15.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.data.vo.CallLogBaseData

internal fun filterDeletedCallLogs(
    callLogList: List<CallLogBaseData>,
    deletedIds: List<String>
): List<CallLogBaseData> =
    callLogList.filter { data ->
        !deletedIds.contains("${data.callLogTypeCode}_${data.id}")
    }
