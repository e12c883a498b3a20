/*
 * Counts call log entries as a callback, writing the total and the number of entries whose phone
 * number yields a non-empty display name into two caller-owned IntRefs, its only output.
 */
package com.melvevex.whowho.util

import android.content.Context
import com.melvevex.whowho.data.vo.CallLogBaseData
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.StringResolver

internal class RecentHistoryCountCallback(
    private val totalNumOfRecentHistory: Ref.IntRef,
    private val numOfRecentHistoryInContacts: Ref.IntRef,
    private val context: Context
) : (ArrayList<CallLogBaseData>) -> Unit {

    override fun invoke(data: java.util.ArrayList<CallLogBaseData>) {
        totalNumOfRecentHistory.element = data.size
        // An entry counts as in contacts only when the lookup returns neither null nor an empty
        // string.
        val historyInContacts = data.filter { recentHistory ->
            !StringResolver.INSTANCE.findDisplayName(context, recentHistory.phoneNumber).isNullOrEmpty()
        }
        numOfRecentHistoryInContacts.element = historyInContacts.size
    }
}
