package one.adconnection.sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container a connector shows its banners in; the app places it on screen and binds it with
 * bindAdBannerView. A new banner goes in beneath the current one, which is then removed.
 */
class AdBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
