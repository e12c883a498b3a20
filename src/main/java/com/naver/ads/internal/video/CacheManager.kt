package com.naver.ads.internal.video

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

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
    private val cacheRef = AtomicReference<h40?>()

    /**
     * SDK가 동영상 데이터를 캐시하는 용량(MB)입니다. 기본 100MB(1024 * 1024 * 100 bytes)입니다.
     * 캐시가 초기화된 이후에는 변경되지 않으며, 다른 값을 할당하면 로그 메시지를 출력합니다.
     */
    override var cacheSizeMb: Int by Delegates.vetoable(100) { _, oldValue, newValue ->
        if (isInitialized && oldValue != newValue) {
            NasLogger.Companion.info(TAG, "you cannot change cacheSizeMb after initialized")
        }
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

    val cache: h40?
        get() = cacheRef.get()

    /**
     * Null when the base cache directory is unavailable, in which case createCache fails through
     * the !! and no cache is created.
     */
    val cacheFile: File?
        get() = StorageEnv.getBaseCacheDir()?.let { it.resolve(cacheDir) }

    /**
     * Initialization is defined solely by a cache being stored, so clearing it with setCache(null)
     * reopens the size and directory settings.
     */
    val isInitialized: Boolean
        get() = cache != null

    @Synchronized
    @WorkerThread
    override fun deleteCache() {
        // Removes the directory contents but keeps the directory itself and the cache object.
        cacheFile?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Unsynchronized fast check; createCache checks again under the lock, so concurrent callers
     * create at most one cache.
     */
    fun getOrCreateCache(): h40? {
        if (!isInitialized) {
            createCache()
        }
        return cache
    }

    @Synchronized
    fun createCache() {
        if (!isInitialized) {
            try {
                val cacheDir = cacheFile!!
                cacheDir.mkdirs()
                Checks.checkState(cacheDir.exists(), "Failed to create cacheDir=$cacheDir.")
                // Megabytes to bytes as a Long, so 100 gives 104857600 without Int overflow.
                val cacheEvictor = wr(cacheSizeMb * BYTES_PER_MB)
                setCache(h40(cacheDir, cacheEvictor))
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
    internal fun setCache(cache: h40?) {
        this.cacheRef.set(cache)
    }

    internal fun createCacheDataSourceFactory(context: Context): i8.d? {
        // Returns null whenever the cache could not be created, and callers get no data source
        // factory.
        val cache = getOrCreateCache() ?: return null
        val upstreamFactory = hd.a(context, wd.b())
        val cacheFactory = h8.b().a(cache)
        return i8.d()
            .a(cache)
            .a(cacheFactory)
            .a(ti.b())
            .b(upstreamFactory)
            .a(2)
    }
}
