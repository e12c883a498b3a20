/*
 * Posts a PERMISSION_LOCATION event carrying false to the EventBus.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.util.EventBus

private suspend fun sendPermissionLocation() {
    EventBus.post(Pair("PERMISSION_LOCATION", false))
}
