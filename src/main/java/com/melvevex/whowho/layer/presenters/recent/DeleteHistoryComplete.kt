/*
 * Invokes the given completion callback at once, in the calling coroutine, and launches nothing.
 */
package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.notifyDeleteComplete(completeEvent: Function0<Unit>) {
    completeEvent()
}
