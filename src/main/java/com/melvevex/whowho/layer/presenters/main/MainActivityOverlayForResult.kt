/*
 * Emits the "OVERLAY_KEY" event with the payload true on the app event bus.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.util.EventBus as AppEventBus

internal suspend fun sendOverlayKey() =
    AppEventBus.emit(Pair("OVERLAY_KEY", true))
