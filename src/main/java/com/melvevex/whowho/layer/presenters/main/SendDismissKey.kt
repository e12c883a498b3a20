package com.melvevex.whowho.layer.presenters.main

import one.adconnection.sdk.internal.EventBus

private suspend fun sendDismissKey() {
    // This posts the key paired with true; receivers are matched by the key string.
    EventBus.post(Pair("DISMISS_KEY", true))
}
