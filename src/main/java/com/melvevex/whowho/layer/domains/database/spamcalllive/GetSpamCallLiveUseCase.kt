/*
 * Chains the line-info lookup into the memo lookup and emits a single memo result per collection.
 */
package com.melvevex.whowho.layer.domains.database.spamcalllive

import com.melvevex.whowho.layer.domains.database.lineInfo.GetLineInfoUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetSpamCallLiveUseCase @Inject constructor(
    private val getLineInfoUseCase: GetLineInfoUseCase,
    private val memoUseCase: SpamCallLiveMemoUseCase
) {
    suspend fun fetchSpamCallLive(phoneNumber: String) = flow {
        // Waits for the one-shot line-info flow, which carries a fallback record when nothing is
        // stored.
        val lineInfo =  getLineInfoUseCase.fetchLineInfo(phoneNumber).first()
        // Only the memo's first value is taken, so the result does not update afterwards.
        val spamMemo = memoUseCase.observeMemo(lineInfo).first()
        emit(spamMemo)
    }
}
