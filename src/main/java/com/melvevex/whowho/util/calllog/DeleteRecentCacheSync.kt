/*
 * Caches true for every key in the dao's recent list.
 */
package com.melvevex.whowho.util.calllog

import kotlinx.coroutines.flow.collectLatest
import one.adconnection.sdk.internal.DeleteRecentCache

internal suspend fun DeleteRecentCache.syncCache(limit: Int) {
    // A newer list cancels an unfinished pass.
    dao().recent(limit).collectLatest { keys ->
        keys.forEach { setCacheValue(it, true) }
    }
}
