package com.naver.ads.internal.video

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer

/**
 * An optional hook run on every ExoPlayer builder before the player is built, e.g. to swap in
 * other renderers. None is installed by default, and then builders are left as they are.
 */
object PlayerBuilderConfigurator {
    @Volatile
    var configuration: ((ExoPlayer.Builder, Context) -> Unit)? = null

    fun configure(builder: ExoPlayer.Builder, context: Context) {
        configuration?.invoke(builder, context)
    }
}
