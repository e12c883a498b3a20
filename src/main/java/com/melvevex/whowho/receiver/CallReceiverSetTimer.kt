package com.melvevex.whowho.receiver

import com.melvevex.whowho.data.vo.WardRuleResponse
import kotlin.jvm.internal.Ref

internal class CallReceiverSetTimer(
    private val receiver: CallReceiver,
    private val asrule: WardRuleResponse,
    private val type: Ref.ObjectRef<String>
) {
    operator fun invoke() {
        // Converts seconds to milliseconds, e.g. callTime 30 gives 30000.
        val calltime = (asrule.callTime ?: 0) * 1000L
        // The answer restarts the count that the ringing started; the call's end cancels it.
        CallReceiver.countDownTimer?.cancel()
        CallReceiver.countDownTimer = DangerCallTimer(receiver, type, calltime).apply {
            start()
        }
    }
}
