package com.naver.ads.webview

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import com.naver.ads.NasLogger
import one.adconnection.sdk.internal.AdWebView
import one.adconnection.sdk.internal.AdWebViewRenderingOptions
import one.adconnection.sdk.internal.WebViewCallback
import java.lang.ref.WeakReference

/**
 * Owns the container view an ad web view lives in and the web view's lifecycle: load() creates
 * the web view, puts it in the container and hands it the markup; the web view's page events go
 * to the subclass, which decides when the ad counts as loaded or failed and what the page's
 * commands mean.
 */
abstract class BaseAdWebViewController(
    context: Context,
    val renderingOptions: AdWebViewRenderingOptions
) {
    val applicationContext: Context = context.applicationContext

    // An activity context is only needed while the ad shows, so it is not kept alive by the
    // controller.
    private val activityRef = WeakReference(context as? Activity)

    /** The activity the ad was created for while it lives, else the application context. */
    val suggestedContext: Context
        get() = activityRef.get() ?: applicationContext

    val adWebViewContainer: FrameLayout = object : FrameLayout(applicationContext) {
        override fun onConfigurationChanged(newConfig: Configuration?) {
            super.onConfigurationChanged(newConfig)
            handleConfigurationChange()
        }
    }

    var adWebView: AdWebView? = null
        private set

    var listener: WebViewCallback? = null
        private set

    fun setControllerListener(listener: WebViewCallback?) {
        this.listener = listener
    }

    /**
     * Creates the web view and fills it with the markup of the rendering options. Relative URLs
     * in the markup resolve against baseUrl. Without a usable WebView (none installed, or it
     * fails to start) the ad fails with WEBVIEW_NOT_AVAILABLE.
     */
    fun load(baseUrl: String?) {
        val webView = try {
            createAdWebView()
        } catch (e: Exception) {
            NasLogger.warn(LOG_TAG, "No WebView available: ${e.message}")
            handleFailedToLoad(AdWebViewErrorCode.WEBVIEW_NOT_AVAILABLE)
            return
        }
        webView.setBaseUrl(baseUrl)
        webView.setListener(object : AdWebView.Listener {
            override fun onPageFinished() = handleSuccessToLoad()

            override fun onCommand(uri: Uri) = handleCommand(uri)

            override fun onClicked() {
                listener?.onAdClicked()
            }

            override fun onError(errorCode: AdWebViewErrorCode) = handleFailedToLoad(errorCode)
        })
        adWebView = webView
        adWebViewContainer.addView(
            webView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        fillContent(webView, renderingOptions.html)
    }

    @CallSuper
    open fun destroy() {
        adWebView?.let {
            it.setListener(null)
            it.stopLoading()
            adWebViewContainer.removeView(it)
            it.destroy()
        }
        adWebView = null
        listener = null
    }

    /** Creates the web view the ad runs in. */
    protected abstract fun createAdWebView(): AdWebView

    /** Loads the markup into the freshly created web view. */
    protected abstract fun fillContent(adWebView: AdWebView, html: String)

    /** The page sent a custom-scheme URL (a command to the SDK). */
    protected abstract fun handleCommand(uri: Uri)

    /** The container saw a configuration change (rotation, dark mode, ...). */
    protected abstract fun handleConfigurationChange()

    protected abstract fun handleFailedToLoad(errorCode: AdWebViewErrorCode)

    /** The page finished loading. */
    protected abstract fun handleSuccessToLoad()

    companion object {
        private val LOG_TAG = BaseAdWebViewController::class.java.simpleName
    }
}
