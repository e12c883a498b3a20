/*
 * Counts down in one-second ticks and, when time runs out, stores the line's number under a
 * play-sound preference key, then dispatches a dangerCall event with that number. The type is read
 * from the shared Ref only at finish, so changes made to it during the countdown still reach the
 * event.
 */
package com.melvevex.whowho.receiver

import android.os.CountDownTimer
import com.melvevex.whowho.data.vo.DangerEventData
import com.melvevex.whowho.manager.DangerAlarmManager
import com.melvevex.whowho.manager.DangerEvent
import kotlin.jvm.internal.Ref

class DangerCallTimer internal constructor(
    private val receiver: CallReceiver,
    private val type: Ref.ObjectRef<String>,
    millisInFuture: Long
) : CountDownTimer(
    millisInFuture,
    1000L
) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        receiver.prefs.set(
            "SPU_K_AS_PROTECT_PLAY_SOUND_NUMBER",
            receiver.lineInfo.phoneNumber
        )
        DangerAlarmManager.dispatch(data = DangerEventData(receiver.lineInfo.phoneNumber, type.element), event = DangerEvent.dangerCall)
    }
}
