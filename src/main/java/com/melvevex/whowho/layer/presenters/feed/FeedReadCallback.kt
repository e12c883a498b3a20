/*
 * Reassignable global callback that, given a string, posts FEED_READ_KEY paired with it to
 * EventBus from a new main-immediate coroutine.
 */
package com.melvevex.whowho.layer.presenters.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import com.melvevex.whowho.util.EventBus

var FEED_READ_CALLBACK: (String) -> Unit = {
    CoroutineScope(AppDispatchers.getMainImmediateScope()).launch {
        EventBus.post("FEED_READ_KEY" to it)
    }
}
