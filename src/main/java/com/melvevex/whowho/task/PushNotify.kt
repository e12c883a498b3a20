package com.melvevex.whowho.task

import com.melvevex.whowho.data.vo.SendPushInfoBody
import one.adconnection.sdk.internal.PairEventBus

/**
 * Publishes the body on PairEventBus, paired with the "DANGER_TASK_KEY" string.
 */
suspend fun pushNotify(pushInfoBody: SendPushInfoBody) {
    PairEventBus.emit(Pair("DANGER_TASK_KEY", pushInfoBody))
}
