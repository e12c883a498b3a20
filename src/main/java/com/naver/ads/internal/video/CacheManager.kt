/*
 * Lazily builds one process-wide ExoPlayer SimpleCache for video data under the base cache
 * directory and hands out CacheDataSource factories bound to it. The cache lives in an
 * AtomicReference, and a non-null value there is what makes isInitialized true, which in turn
 * freezes cacheSizeMb and cacheDir through their vetoable delegates. Settings must be assigned
 * before the first createCache or getOrCreateCache call to take effect, and deleteCache releases
 * the cache so a later getOrCreateCache builds a fresh one with the current settings.
 */
package com.naver.ads.internal.video

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import com.naver.ads.NasLogger

import java.io.File
import java.util.concurrent.atomic.AtomicReference

import kotlin.properties.Delegates

import one.adconnection.sdk.internal.CacheProvider
import one.adconnection.sdk.internal.Checks
import one.adconnection.sdk.internal.StorageEnv

/**
 * 동영상 데이터 캐시를 생성하고 관리합니다.
 */
object CacheManager : CacheProvider {

    private const val BYTES_PER_MB = (1024 * 1024).toLong()
    private const val TAG = "ExoCacheManager"
    /**
     * Holds the single cache instance; null means it has not been created yet or was deleted.
     */
    private val cacheRef = AtomicReference<SimpleCache?>()

    /**
     * SDK가 동영상 데이터를 캐시하는 용량(MB)입니다. 기본 100MB(1024 * 1024 * 100 bytes)입니다.
     * 캐시가 초기화된 이후에는 변경되지 않으며, 다른 값을 할당하면 로그 메시지를 출력합니다.
     */
    override var cacheSizeMb: Int by Delegates.vetoable(100) { _, oldValue, newValue ->
        if (isInitialized && oldValue != newValue) {
            NasLogger.Companion.info(TAG, "you cannot change cacheSizeMb after initialized")
        }
        // Returning false vetoes the write, so after initialization the old value is kept even
        // when no message is logged because the new value is equal.
        !isInitialized
    }

    /**
     * 동영상 데이터를 캐시할 디렉토리의 이름입니다. 기본 "videoCache"입니다.
     * 캐시가 초기화된 이후에는 변경되지 않으며, 다른 값을 할당하면 로그 메시지를 출력합니다.
     */
    override var cacheDir: String by Delegates.vetoable("videoCache") { _, oldValue, newValue ->
        if (isInitialized && oldValue != newValue) {
            NasLogger.Companion.info(TAG, "you cannot change cacheDir after initialized")
        }
        !isInitialized
    }

    val cache: SimpleCache?
        get() = cacheRef.get()

    /**
     * Null when StorageEnv has no base cache directory; otherwise resolves the cacheDir name, by
     * default videoCache, as a child of that directory.
     */
    val cacheFile: File?
        get() = StorageEnv.getBaseCacheDir()?.let { it.resolve(cacheDir) }

    val isInitialized: Boolean
        get() = cache != null

    @Synchronized
    @WorkerThread
    override fun deleteCache() {
        // Releases and clears the cache object, then removes the directory contents but keeps the directory itself.
        cacheRef.getAndSet(null)?.release()
        cacheFile?.listFiles()?.forEach { it.deleteRecursively() }
    }

    fun getOrCreateCache(): SimpleCache? {
        // This check is not synchronized; createCache repeats it under the lock, so concurrent
        // callers build at most one cache.
        if (!isInitialized) {
            createCache()
        }
        return cache
    }

    @Synchronized
    fun createCache() {
        if (!isInitialized) {
            try {
                // If there is no base cache directory, the !! throws and the catch below logs it,
                // leaving the cache null.
                val cacheDir = cacheFile!!
                cacheDir.mkdirs()
                Checks.checkState(cacheDir.exists(), "Failed to create cacheDir=$cacheDir.")
                // Int megabytes times a Long byte count gives a Long, so the default 100 yields
                // 104,857,600 bytes without Int overflow.
                val cacheEvictor = LeastRecentlyUsedCacheEvictor(cacheSizeMb * BYTES_PER_MB)
                setCache(SimpleCache(cacheDir, cacheEvictor))
            } catch (e: Throwable) {
                NasLogger.Companion.debug(TAG, "fail to create cache", e)
            }
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun resetForTesting() {
    }

    @VisibleForTesting
    internal fun setCache(cache: SimpleCache?) {
        this.cacheRef.set(cache)
    }

    internal fun createCacheDataSourceFactory(context: Context): CacheDataSource.Factory? {
        // Returns null when the cache could not be created, so callers must be prepared to play
        // without caching.
        val cache = getOrCreateCache() ?: return null
        val upstreamFactory = DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory())
        val cacheFactory = CacheDataSink.Factory().setCache(cache)
        // Cached bytes are read from files, new bytes are written through a CacheDataSink on the
        // same cache, misses go to the HTTP-capable default source, and FLAG_IGNORE_CACHE_ON_ERROR
        // makes a cache read error fall back to upstream for the rest of that request.
        return CacheDataSource.Factory()
            .setCache(cache)
            .setCacheWriteDataSinkFactory(cacheFactory)
            .setCacheReadDataSourceFactory(FileDataSource.Factory())
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}
