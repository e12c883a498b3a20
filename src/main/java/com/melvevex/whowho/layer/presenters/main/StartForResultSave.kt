/*
 * Sends two EventBus pairs in order: DISMISS_KEY true, then PERMISSION_LOCATION with the ref's
 * current value.
 */
package com.melvevex.whowho.layer.presenters.main

import kotlin.jvm.internal.Ref
import com.melvevex.whowho.util.EventBus

suspend fun MainActivity.startForResultSave(grantPermission: Ref.BooleanRef) {
    EventBus.send(
        "DISMISS_KEY" to true
    )
    EventBus.send(
        "PERMISSION_LOCATION" to grantPermission.element
    )
}
