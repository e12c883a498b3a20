package one.adconnection.sdk

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import one.adconnection.sdk.internal.NativeAdData

/**
 * A native ad drawn in the layout of the connector's NativeAdViewBinder (set by requestNativeAd).
 * Its images come from the connector's image cache, and a tap opens the ad's link in a browser.
 */
class NativeAdView(context: Context, private val adConnector: AdConnector?, val adData: NativeAdData) : FrameLayout(context) {
    init {
        val binder = adConnector?.nativeViewBinder
        if (binder != null) {
            LayoutInflater.from(context).inflate(binder.layoutId, this, true)
            textOf(binder.titleId)?.text = adData.title
            textOf(binder.descId)?.text = adData.desc
            imageOf(binder.iconImageId)?.let { adConnector.displayImage(adData.iconUrl, it, null) }
            imageOf(binder.mainImageId)?.let { adConnector.displayImage(adData.imageUrl, it, null) }
            setOnClickListener { adConnector.gotoBrowser(context, adData.link) }
        }
    }

    private fun textOf(id: Int): TextView? = if (id != 0) findViewById(id) else null

    private fun imageOf(id: Int): ImageView? = if (id != 0) findViewById(id) else null
}
