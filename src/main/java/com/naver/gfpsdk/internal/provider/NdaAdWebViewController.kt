/*
 * Hosts an NdaAdWebView for banner markup and reports its outcome to the listener. fillContent
 * creates an AdWebViewBridge and loads the wrapped HTML, and handleCommand routes URIs either to
 * handleJsTag or to the bridge. For JS-tag ads the loaded or failed notice comes from gfp tag
 * commands; for other ads it comes from the page finishing its load. The adLoaded flag lets only
 * the first of these notices reach the listener. Resize requests from the bridge are filtered by
 * the banner layout type, applied to the container, and reported when the size changes.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.net.Uri
import android.widget.RelativeLayout
import com.naver.ads.NasLogger
import com.naver.ads.webview.AdWebViewErrorCode
import com.naver.ads.webview.BaseAdWebViewController
import com.naver.gfpsdk.BannerViewLayoutType
import com.naver.gfpsdk.GfpBannerAdSize
import one.adconnection.sdk.internal.AdWebView
import one.adconnection.sdk.internal.AdWebViewRenderingOptions
import one.adconnection.sdk.internal.AdWebViewSize
import one.adconnection.sdk.internal.HtmlUtils
import one.adconnection.sdk.internal.NdaAdWebViewRenderingOptions

internal class NdaAdWebViewController(
    context: Context,
    adWebViewRenderingOptions: AdWebViewRenderingOptions,
    ndaAdWebViewRenderingOptions: NdaAdWebViewRenderingOptions
) : BaseAdWebViewController(context, adWebViewRenderingOptions) {
    private var renderer: AdWebViewBridge? = null
    private var currentSize: AdWebViewSize
    private var adLoaded = false
    /**
     * True for JS-tag ads. For those, a finished page load is not treated as the ad loading, and
     * only gfp tag commands report it.
     */
    private val autoLoadEnabled: Boolean
    private val ndaRenderingOptions: NdaAdWebViewRenderingOptions

    init {
        autoLoadEnabled = ndaAdWebViewRenderingOptions.isJsTag
        currentSize = adWebViewRenderingOptions.adWebViewSize
        ndaRenderingOptions = ndaAdWebViewRenderingOptions
    }

    // Creates the web view used by this controller.
    override fun createAdWebView(): NdaAdWebView {
        return NdaAdWebView(suggestedContext, renderingOptions)
    }

    override fun destroy() {
        // The bridge is destroyed and dropped before the base controller tears down.
        renderer?.destroy()
        renderer = null
        super.destroy()
    }

    // Sets up the bridge for the web view, then loads the ad markup.
    override fun fillContent(adWebView: AdWebView, html: String) {
        // Created before the markup loads, because handleCommand and handleSuccessToLoad reach the
        // bridge only through renderer and skip it while it is null.
        renderer = createRenderer(adWebView)
        adWebView.loadHtml(HtmlUtils.wrapHtml(html))
    }

    // Dispatches URIs by their scheme.
    override fun handleCommand(uri: Uri) {
        when (JsTagScheme.parse(uri.scheme)) {
            JsTagScheme.GFP_TAG -> handleJsTag(uri)
            JsTagScheme.GLAD_MEDIATOR, JsTagScheme.GLAD_AD_MUTE -> renderer?.handleUri(uri)
            else -> NasLogger.info(LOG_TAG, "${uri.scheme} is not supported scheme.")
        }
    }

    override fun handleConfigurationChange() {
        // ignore
    }

    // Reports web view errors as a failed load.
    override fun handleFailedToLoad(errorCode: AdWebViewErrorCode) {
        notifyError(errorCode)
    }

    // Notifies loading directly unless the JS tag reports it.
    override fun handleSuccessToLoad() {
        renderer?.configure()
        if (!autoLoadEnabled) notifyLoaded()
    }

    fun refresh() {
        // Stops the bridge before resetting the web view.
        renderer?.onStop()
        (adWebView as NdaAdWebView?)?.reset()
    }

    fun getRenderSize(): GfpBannerAdSize {
        // The third argument is true only when the stored width is -1, a value that fluid-width
        // layouts accept in onResize.
        return GfpBannerAdSize(currentSize.width, currentSize.height, currentSize.width == -1)
    }

    private fun handleJsTag(uri: Uri) {
        // Ads that are not JS-tag ads log gfp tag URIs and otherwise ignore them.
        if (!autoLoadEnabled) {
            NasLogger.info(LOG_TAG, "\"${uri.scheme} is not supported scheme.\"")
            return
        }
        when (LoadEvent.fromName(uri.host)) {
            LoadEvent.FINISH_LOAD -> notifyLoaded()
            LoadEvent.FAIL_LOAD -> notifyError(AdWebViewErrorCode.FAILED_TO_LOAD)
            LoadEvent.NOT_SUPPORTED -> NasLogger.info(LOG_TAG, "${uri.host} is not supported JS-Tag command.")
        }
    }

    private fun notifyLoaded() {
        // Shares its guard with notifyError. After the first load or error, later calls do
        // nothing, so a FAIL_LOAD that follows FINISH_LOAD is not reported.
        if (!adLoaded) {
            (adWebView as NdaAdWebView?)?.onLoaded()
            listener?.onAdLoaded()
            adLoaded = true
        }
    }

    private fun notifyError(errorCode: AdWebViewErrorCode) {
        if (!adLoaded) {
            listener?.onError(errorCode)
            adLoaded = true
        }
    }

    private fun createRenderer(
        adWebView: AdWebView
    ): AdWebViewBridge {
        return AdWebViewBridge(
            applicationContext,
            adWebViewContainer,
            adWebView,
            renderingOptions,
            ndaRenderingOptions,
            object : AdWebViewBridge.Listener {
                override fun onResize(width: Int, height: Int) {
                    val pair: Pair<() -> Boolean, () -> Boolean> = where(width, height)
                    // Each side keeps the reported value only if the layout type accepts it, and
                    // falls back to the configured size otherwise. For example, FIXED with (320,
                    // -1) gives width 320 and the configured height, while FLUID keeps -1.
                    val sdkWidth = if (pair.first.invoke()) width else renderingOptions.adWebViewSize.width
                    val sdkHeight =
                        if (pair.second.invoke()) height else renderingOptions.adWebViewSize.height
                    applySize(
                        AdWebViewSize(sdkWidth, sdkHeight)
                    )
                }

                private fun where(
                    width: Int, height: Int
                ): Pair<() -> Boolean, () -> Boolean> {
                    // Fixed sides accept only positive values; fluid sides also accept -1.
                    return when (ndaRenderingOptions.bannerViewLayoutType) {
                        BannerViewLayoutType.FIXED -> Pair({ width > 0 }, { height > 0 })
                        BannerViewLayoutType.FLUID_WIDTH -> Pair(
                            { width == -1 || width > 0 },
                            { height > 0 })

                        BannerViewLayoutType.FLUID_HEIGHT -> Pair(
                            { width > 0 },
                            { height == -1 || height > 0 })

                        BannerViewLayoutType.FLUID -> Pair(
                            { width == -1 || width > 0 },
                            { height == -1 || height > 0 })
                    }
                }

                override fun onAdMetaChanged(params: Map<String, String>) {
                    listener?.onMetaChanged(params)
                }

                override fun onAdMuted() {
                    listener?.onAdMuted()
                }
            }
        )
    }

    fun applySize(value: AdWebViewSize) {
        // Converted to pixels for the container's layout params, while currentSize keeps the
        // unconverted value.
        val (width, height) = value.let {
            it.getWidthInPixels(applicationContext) to it.getHeightInPixels(applicationContext)
        }
        adWebViewContainer.run {
            val params = RelativeLayout.LayoutParams(width, height)
            // Centers the container in its parent at the new size.
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            layoutParams = params
        }
        val prevSize = currentSize
        currentSize = value
        // The listener is told only when the new value differs from the previous one, so repeated
        // identical resizes are silent.
        if (prevSize != currentSize) {
            listener?.onResized()
        }
    }

    fun pauseRenderer() {
        renderer?.resetWebSettings()
    }

    companion object {
        private val LOG_TAG = NdaAdWebViewController::class.java.simpleName
    }
}
