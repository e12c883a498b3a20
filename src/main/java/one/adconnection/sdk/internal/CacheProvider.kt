package one.adconnection.sdk.internal

import com.naver.ads.internal.video.CacheManager

/**
 * The video data cache's settings as the player exposes them: its size and directory, which can
 * only change before the cache is first created, and a way to empty it.
 */
interface CacheProvider {
    var cacheSizeMb: Int

    var cacheDir: String

    fun deleteCache()

    companion object {
        /** The one cache of the SDK, shared by every player. */
        fun getInstance(): CacheProvider = CacheManager
    }
}
