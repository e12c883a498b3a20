/*
 * Size-limited key/value store for subclasses, backed by a ConcurrentHashMap that can be read and
 * written from any thread. put drops every entry once the count has passed maxSize, so there is no
 * per-entry eviction. snapshot gives a copy for searching.
 */
package com.melvevex.whowho.util.calllog;

import kotlin.enums.EnumEntriesKt;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCache {
    private final ConcurrentHashMap<String, Object> cache;

    private int maxSize;

    public enum ForceType {
        FORCE_TYPE_DEFAULT,
        FORCE_TYPE_DB,
        FORCE_TYPE_SERVER,
        FORCE_TYPE_OEM_DB,
        ;

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }

    public BaseCache(int maxSize) {
        this.maxSize = maxSize;
        this.cache = new ConcurrentHashMap<>();
    }

    protected final ConcurrentHashMap<String, Object> getCache() {
        return cache;
    }

    /**
     * A copy of the entries at the time of the call, so callers can search it while other threads
     * keep writing.
     */
    public final Map<String, Object> snapshot() {
        return new HashMap<>(cache);
    }

    public final void clear() {
        cache.clear();
    }

    public final void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        cache.remove(key);
    }

    public final void evictAll() {
        Collection<String> keys = cache.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");

        // The keys are copied into an array first, so removal runs over a fixed list rather than
        // the live key view.
        for (String key : keys.toArray(new String[0])) {
            cache.remove(key);
        }
    }

    public final Object get(String key) {
        // A null key returns null here because ConcurrentHashMap.get would throw on null.
        return key == null ? null : cache.get(key);
    }

    public final void put(String key, Object item) {
        Intrinsics.checkNotNullParameter(key, "key");

        // Once the cache has grown past its limit, every entry is dropped
        if (cache.size() > maxSize) {
            evictAll();
        }

        // With maxSize 2, puts at sizes 0, 1 and 2 add freely and reach 3 entries; the next put
        // empties the cache and leaves 1. A null item makes ConcurrentHashMap throw.
        cache.put(key, item);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
