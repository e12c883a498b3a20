/*
 * Serves bitmaps for profile requests from one process-wide in-memory LRU cache and queues a load
 * task on the default dispatcher for each cache miss. Both entry points look the key up while
 * holding the cache object's lock, and on a hit they call the callback at once on the caller's
 * thread. The cache is created by CacheSupplier on first use and is sized in kilobytes.
 */
package com.naver.ads.internal.image

import android.graphics.Bitmap
import android.util.LruCache
import one.adconnection.sdk.internal.Checks
import one.adconnection.sdk.internal.ImageCallback
import one.adconnection.sdk.internal.ImageLoadTask
import one.adconnection.sdk.internal.ImageTaskDispatcher
import one.adconnection.sdk.internal.ProfileRequest
import kotlin.math.max

internal object ImageLoader {
    private val loader = ImageTaskDispatcher.DEFAULT

    /**
     * The default lazy mode synchronizes the first access, so all callers share a single cache
     * instance.
     */
    private val cache by lazy(CacheSupplier)

    // Named apart from the cache property's own getter, which has the same JVM signature.
    @JvmStatic
    @JvmName("bitmapCache")
    private fun getCache(): LruCache<String, Bitmap> {
        return cache
    }

    @JvmStatic
    fun loadImages(requests: Collection<ProfileRequest>, callback: ImageCallback) {
        Checks.checkCollection(requests, "image requests")
        val remainRequests = mutableListOf<ImageLoadTask>()

        requests.forEach { request ->
            val bitmap = synchronized(getCache()) {
                getCache()[request.key]
            }
            if (bitmap != null) {
                callback.onResponse(request, bitmap)
            } else {
                // Every miss gets its own task, even when two requests share a key, and all of
                // them go to the dispatcher in one enqueueAll call.
                remainRequests.add(ImageLoadTask(loader, request, callback))
            }
        }

        if (remainRequests.isNotEmpty()) {
            loader.enqueueAll(remainRequests)
        }
    }

    @JvmStatic
    fun loadImage(request: ProfileRequest, callback: ImageCallback) {
        val bitmap = synchronized(getCache()) {
            getCache()[request.key]
        }
        if (bitmap != null) {
            callback.onResponse(request, bitmap)
        } else {
            loader.enqueue(ImageLoadTask(loader, request, callback))
        }
    }

    private object CacheSupplier : () -> LruCache<String, Bitmap> {
        class BitmapLruCache(cacheSize: Int) : LruCache<String, Bitmap>(cacheSize) {
            // 크기는 KB 단위
            override fun sizeOf(key: String?, bitmap: Bitmap?): Int {
                // Integer division truncates, so a bitmap under 1024 bytes counts as 0 KB against
                // the limit.
                return bitmap!!.byteCount / 1024
            }
        }

        override fun invoke(): BitmapLruCache {
            // 캐시 크기(KB): 최대 힙 메모리의 1/8, 최소 20MB
            val bitmapCacheSize =
                max(20 * 1024, (Runtime.getRuntime().maxMemory() / 8192).toInt())
            return BitmapLruCache(bitmapCacheSize)
        }
    }
}
