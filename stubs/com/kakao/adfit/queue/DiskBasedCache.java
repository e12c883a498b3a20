// Stand-in for Kakao AdFit's DiskBasedCache (not served by any registry): a response cache that stores nothing.
package com.kakao.adfit.queue;

import com.kakao.adfit.common.volley.Cache;

import java.io.File;

/**
 * The request queue's cache. Nothing is ever sent, so nothing is cached; the directory provider
 * is kept and never asked.
 */
public class DiskBasedCache implements Cache {
    private final CacheDirectoryProvider cacheDirectoryProvider;

    public DiskBasedCache(CacheDirectoryProvider cacheDirectoryProvider) {
        this.cacheDirectoryProvider = cacheDirectoryProvider;
    }

    /**
     * Gives the cache directory when the cache first needs it.
     */
    public interface CacheDirectoryProvider {
        File get();
    }
}
