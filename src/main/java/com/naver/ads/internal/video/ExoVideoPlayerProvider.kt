package com.naver.ads.internal.video

import android.content.Context
import one.adconnection.sdk.internal.AdProvider2
import one.adconnection.sdk.internal.CacheProvider
import one.adconnection.sdk.internal.VideoPlayer

/**
 * The video player provider found through ServiceLoader (listed in
 * META-INF/services/one.adconnection.sdk.internal.AdProvider2); VideoPlayer.create builds players
 * from it, each an ExoVideoPlayer sharing the SDK's video cache.
 */
class ExoVideoPlayerProvider : AdProvider2 {
    override fun getName(): String = ExoVideoPlayer.PLAYER_LABEL

    override fun getPriority(): Int = 0

    override fun getCacheManager(): CacheProvider = CacheManager

    override fun create(context: Context): VideoPlayer = ExoVideoPlayer(context)
}
