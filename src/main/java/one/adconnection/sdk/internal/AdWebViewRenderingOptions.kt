package one.adconnection.sdk.internal

import com.naver.ads.webview.mraid.MraidPlacementType

/**
 * What an ad web view controller renders: the ad's HTML, the size to lay the web view out at,
 * where it is placed, and who opens the landing page when the ad is clicked.
 */
class AdWebViewRenderingOptions(
    val html: String,
    val adWebViewSize: AdWebViewSize,
    val mraidPlacementType: MraidPlacementType,
    val clickHandler: AdPolicy
)
