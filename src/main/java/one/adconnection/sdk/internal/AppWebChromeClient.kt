package one.adconnection.sdk.internal

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Chrome client of the app's web screens: it tells [onLoading] whether the page is still loading
 * (true below 100 %, false once it is complete), so a screen can hide its progress bar.
 */
open class AppWebChromeClient(
    private val onLoading: (Boolean) -> Unit = {},
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onLoading(newProgress < 100)
    }
}
