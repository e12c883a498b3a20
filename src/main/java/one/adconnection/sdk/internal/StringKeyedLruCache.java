/*
 * Gives callers one shared cache through getInstance, created eagerly when the class loads. The
 * package-private constructor keeps other packages from making more instances.
 */
package one.adconnection.sdk.internal;

import androidx.collection.LruCache;

/**
 * Process-wide string-keyed LRU cache holding up to 20 entries.
 */
public class StringKeyedLruCache {

    private static final StringKeyedLruCache INSTANCE = new StringKeyedLruCache();

    private final LruCache cache = new LruCache(20);

    StringKeyedLruCache() {}

    public static StringKeyedLruCache getInstance() { return INSTANCE; }

    public i52 getCachedResponse(String url) {
        // androidx LruCache throws NullPointerException on a null key, so a null url is answered
        // with a miss instead.
        if (url == null) { return null; }

        return (i52)cache.get(url);
    }

    public void putCachedResponse(String url, i52 composition) {
        if (url == null) { return; }

        // Only this method fills the cache, and it takes only i52 values, so the cast in
        // getCachedResponse holds. A null composition would make LruCache.put throw.
        cache.put(url, composition);
    }

}
