package com.melvevex.whowho.task

import com.melvevex.whowho.data.vo.SendPushInfoBody
import com.melvevex.whowho.util.EventBus

/**
 * Publishes the body on the app's EventBus, paired with the "DANGER_TASK_KEY" string.
 */
suspend fun pushNotify(pushInfoBody: SendPushInfoBody) {
    EventBus.emit(Pair("DANGER_TASK_KEY", pushInfoBody))
}
