/*
 * Returns a cold flow that, when collected, passes each getBlackwordFlow(shareMsg) result to a
 * SpamAddCollector, which gets this flow's collector so it can emit the Booleans.
 */
package com.melvevex.whowho.layer.presenters.report

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.SpamGroupInfoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun postSpamAddFlow(
    phoneNumber: String?,
    model: ReportViewModel,
    shareMsg: String,
    spamInfoData: SpamGroupInfoData
): Flow<Boolean> = flow {
    // the number may also arrive as the literal text "null"
    if (phoneNumber.isNullOrBlank() || "null" == phoneNumber) return@flow
    model.numberBlackwordInitialUseCase.getBlackwordFlow(shareMsg)
        .collect(SpamAddCollector(phoneNumber, shareMsg, spamInfoData, model, this))
}
