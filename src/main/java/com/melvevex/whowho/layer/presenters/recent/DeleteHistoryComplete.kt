package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.CoroutineScope
import one.adconnection.sdk.internal.ZeroArgFunction

/**
 * Runs the completion callback; the receiver scope is not used.
 */
internal fun CoroutineScope.notifyDeleteComplete(completeEvent: ZeroArgFunction) {
    completeEvent()
}
