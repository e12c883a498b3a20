package com.melvevex.whowho.layer.presenters.main

import one.adconnection.sdk.internal.EventEmitter

/**
 * Suspends until the emitter accepts the dismiss event.
 */
suspend fun dismissBackgroundPermission() {
    EventEmitter.emit("DISMISS_KEY" to true)
}
