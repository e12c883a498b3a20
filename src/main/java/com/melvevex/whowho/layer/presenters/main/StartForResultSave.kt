package com.melvevex.whowho.layer.presenters.main

import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.KeyValueStore

/**
 * Marks the dismissal and records whether location was granted; the Ref is read at call time, so
 * later changes to it are not saved.
 */
suspend fun MainActivity.startForResultSave(grantPermission: Ref.BooleanRef) {
    KeyValueStore.save(
        "DISMISS_KEY" to true
    )
    KeyValueStore.save(
        "PERMISSION_LOCATION" to grantPermission.element
    )
}
