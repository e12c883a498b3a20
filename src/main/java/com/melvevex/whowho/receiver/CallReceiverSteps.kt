package com.melvevex.whowho.receiver

import android.content.Context
import android.content.Intent
import android.telephony.SmsManager
import com.melvevex.whowho.data.vo.WardRuleResponse
import com.melvevex.whowho.extension.isServiceRunning
import com.melvevex.whowho.util.ActionUtil
import com.melvevex.whowho.util.EventBus
import com.melvevex.whowho.util.Utils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

// The steps CallReceiver runs for one call-state broadcast, each on the receiver's current
// number. The lookups themselves are in the CallReceiver* step classes.

/** Block-list code of the number: below 0 or 1 means the number is to be blocked. */
internal suspend fun fetchReturnCode(receiver: CallReceiver): Int = CallReceiverReturnCode(receiver)()

/** Count of the number's block entries; -1 for a number on my safe list. */
internal suspend fun fetchFlagBlock(receiver: CallReceiver): Int = CallReceiverBlockFlag(receiver)()

internal suspend fun fetchStartFlagBlock(receiver: CallReceiver): Int = receiver.flagBlock1()

internal suspend fun fetchSpamBlock(receiver: CallReceiver): Int = receiver.spamBlock()

internal suspend fun existTotalSpamBlock(receiver: CallReceiver): Boolean = receiver.existTotalSpamBlock()

internal suspend fun shouldBlockNumber(receiver: CallReceiver, context: Context): Boolean =
    CallReceiverShouldBlockNumber(receiver, context)()

/** Unknown-number blocking honours the same safe-list answer as the block count. */
internal suspend fun unknownBlockCount(receiver: CallReceiver): Int = fetchFlagBlock(receiver)

/**
 * Starts the ward's danger-call timer for a call that matched the ward rule; it raises the danger
 * event when the call lasts longer than the rule allows.
 */
internal fun CallReceiver.setTimerNotice(rule: WardRuleResponse, warningType: String) {
    val type = Ref.ObjectRef<String>().apply { element = warningType }
    CallReceiverSetTimer(this, rule, type)()
}

/** Refreshes the cached line information (and the spam block entry) of the number. */
internal suspend fun updateLineInfoState(receiver: CallReceiver) {
    receiver.lineInfoManager.invoke(receiver.phoneNumber).firstOrNull()
}

/** Closes an overlay service of a previous call if it still runs. */
internal fun finishTheme(context: Context, service: Class<*>) {
    if (context.isServiceRunning(service)) {
        context.stopService(Intent(context, service))
    }
}

/** The ringing popup is closed when the call is answered. */
internal suspend fun stopForegroundService(receiver: CallReceiver) {
    EventBus.send("FINISH_POPUP_CALL_RECEIVE_SERVICE" to true)
}

/** The user turned the app off (its main screen component is disabled). */
internal fun isAppDisabled(context: Context): Boolean = !Utils.isMainActivityEnabled(context)

/** A new call starts: the lookup of this call has not finished yet. */
internal suspend fun CallReceiver.ringingPrepare() {
    CallReceiver.onCallFlow.emit(false)
}

internal suspend fun CallReceiver.offHookPrepare() {
    CallReceiver.onCallFlow.emit(false)
}

/** The daily sync with the server, once a day on the first call. */
internal suspend fun syncAndCheck(receiver: CallReceiver) {
    if (receiver.prefs.get<String>("SPU_K_CURR_SYNC_SYNC") == Utils.getCurrentDate()) return
    receiver.syncUseCase.execute(Utils.getSyncDTO(receiver.context, receiver.prefs)).collect()
}

/** Looks the number up on the server (spam information of the call) and then decides the popup. */
internal suspend fun fetchCallLive(receiver: CallReceiver) = CallReceiverOnReceiveSpamCallLookup(receiver)()

internal suspend fun fetchCallOem(receiver: CallReceiver) = CallReceiverOnReceiveStartProcess(receiver)()

/**
 * Conference mode rejects the call and answers with the conference message (type 3 of the
 * rejection messages); cinema mode with the "cannot answer now" message (type 1).
 */
internal suspend fun conferenceModeBlock(receiver: CallReceiver, context: Context) =
    rejectWithMessage(receiver, context, 3)

internal suspend fun cinemaModeBlock(receiver: CallReceiver, context: Context) =
    rejectWithMessage(receiver, context, 1)

private suspend fun rejectWithMessage(receiver: CallReceiver, context: Context, type: Int) {
    val number = receiver.phoneNumber
    if (!ActionUtil.rejectCall(context, number, System.currentTimeMillis())) return
    val message = receiver.getRejectMessageByTypeUseCase(type).first().firstOrNull() ?: return
    runCatching {
        @Suppress("DEPRECATION")
        SmsManager.getDefault().sendTextMessage(number, null, message, null, null)
    }
}
