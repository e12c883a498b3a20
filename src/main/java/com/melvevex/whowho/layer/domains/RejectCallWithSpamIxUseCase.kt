/*
 * Decides whether an incoming call is rejected from its spam data: shouldRejectCall looks up the
 * number's LineInfo, then blockSpamFlow emits one Boolean, true only when the rejection itself
 * reports success.
 */
package com.melvevex.whowho.layer.domains

import android.content.Context
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase
import com.melvevex.whowho.util.ActionUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class RejectCallWithSpamIxUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferences: AppSharedPreferences,
) {
    /**
     * Field-injected, so it is set only after construction; shouldRejectCall must not run before
     * injection.
     */
    @Inject
    lateinit var spamCallLiveUseCase: GetSpamCallLiveUseCase

    suspend fun blockSpamFlow(phoneNumber: String, lineInfo: LineInfo) = flow {
        // Numbers carrying this fixed spam level label are never blocked.
        if (lineInfo.spamLevel == "\uc548\uc2ec\ubc88\ud638") {
            emit(false)
            // Stop the flow once a decision has been emitted
            return@flow
        }

        // Fall back to the server default when the user setting can't be read
        val spamIndexBlock = runCatching {
            // A stored -1 counts as unset and falls through to the server default, while a stored
            // 0 is kept and disables blocking.
            preferences.getSharedPreferences().getInt("SPU_K_SPAM_INDEX_BLOCK", -1)
        }.getOrNull()?.takeIf { it != -1 } ?: runCatching {
            preferences.getSharedPreferences().getInt("SPU_DEFAULT_SERVER_SPAM_INDEX_BLOCK", 0)
        }.getOrDefault(0)

        if (spamIndexBlock > 0) {
            // Needs a spam index of at least 9 and dislikes not fewer than likes; index 9 with 3
            // dislikes and 3 likes rejects.
            if (lineInfo.spamIndex >= 9 && lineInfo.dislikeCnt >= lineInfo.likeCnt) {
                val rejectSpam =
                    ActionUtil.rejectCall(context, phoneNumber, System.currentTimeMillis())
                emit(rejectSpam)
                return@flow
            }
        }
        // Emitted when neither branch above has returned from the flow.
        emit(false)
    }

    suspend fun shouldRejectCall(phoneNumber: String): Flow<Boolean> {
        // Only the first LineInfo from the live lookup is used.
        val res = spamCallLiveUseCase.fetchSpamCallLive(phoneNumber).first()
        return blockSpamFlow(phoneNumber, res)
    }
}
