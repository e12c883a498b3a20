/*
 * Returns the first memo list the use case emits for lineInfo's phone number, suspending until
 * that flow emits.
 */
package com.melvevex.whowho.receiver

import com.melvevex.whowho.database.entities.MemoData
import kotlinx.coroutines.flow.first

internal suspend fun CallReceiver.setTimerMemoObject(): List<MemoData?>? {
    return getMemoListDataByUserPhUseCase(lineInfo.phoneNumber).first()
}
