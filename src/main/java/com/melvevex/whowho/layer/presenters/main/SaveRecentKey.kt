package com.melvevex.whowho.layer.presenters.main

import one.adconnection.sdk.internal.KeyValueStore

/**
 * Always stores the same fixed value under "RECENT_KEY"; no argument changes it.
 */
suspend fun MainActivity.saveRecentKey() {
    KeyValueStore.save(
        "RECENT_KEY" to 6101
    )
}
