package one.adconnection.sdk.internal

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.naver.ads.video.player.OutStreamVideoAdPlayback

/**
 * The view an out-stream video ad is rendered into: it holds the ad's
 * [OutStreamVideoAdPlayback] and follows the auto play state the provider reports.
 */
class OutStreamVideoAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val playback = OutStreamVideoAdPlayback(context)

    init {
        addView(
            playback,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    fun getPlayback(): OutStreamVideoAdPlayback = playback

    /**
     * While the video plays by itself within its auto play limit (milliseconds of playback; past it
     * the provider pauses the ad) the screen is kept on, as for any video being watched; after the
     * limit, or when auto play is off, the screen may sleep again.
     */
    fun updateAutoPlayState(autoPlayLimit: Int, currentTimeMillis: Long, autoPlay: Boolean) {
        keepScreenOn = autoPlay && currentTimeMillis <= autoPlayLimit
    }
}
