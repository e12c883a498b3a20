/*
 * Fills a null slot on the IO dispatcher with whether the repository counts any recent entry for
 * the key, and caches that result.
 */
package com.melvevex.whowho.util.calllog

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.DeleteRecentCache

internal suspend fun DeleteRecentCache.loadCacheValue(cacheValue: Ref.ObjectRef<Boolean>, key: String) {
    // A slot that is already set skips the query.
    if (cacheValue.element == null) {
        // key has the form "<first>_<second>"; the count query takes them in reverse order
        val keys = key.split("_")
        // Keys without an underscore leave the slot null.
        if (keys.size > 1) {
            withContext(AppDispatchers.getIoDispatcher()) {
                cacheValue.element = repository().countRecent(keys[1], keys[0]) > 0
                setCacheValue(key, cacheValue.element ?: false)
            }
        }
    }
}
