/*
 * Publishes the pair DISMISS_KEY to true on EventBus, from a coroutine.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.util.EventBus

suspend fun dismissBackgroundPermission() {
    EventBus.emit("DISMISS_KEY" to true)
}
