package com.melvevex.whowho.layer.presenters.main

import one.adconnection.sdk.internal.EventBus

private suspend fun sendPermissionLocation() {
    // This posts the location permission key paired with false to subscribers.
    EventBus.post(Pair("PERMISSION_LOCATION", false))
}
