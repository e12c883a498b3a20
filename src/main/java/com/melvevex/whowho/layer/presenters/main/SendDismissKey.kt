/*
 * Posts a DISMISS_KEY event carrying true to the EventBus.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.util.EventBus

private suspend fun sendDismissKey() {
    EventBus.post(Pair("DISMISS_KEY", true))
}
