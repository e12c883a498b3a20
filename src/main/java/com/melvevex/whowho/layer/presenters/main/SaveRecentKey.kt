/*
 * Sends the fixed pair RECENT_KEY to 6101 through EventBus.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.util.EventBus

suspend fun MainActivity.saveRecentKey() {
    EventBus.send(
        "RECENT_KEY" to 6101
    )
}
