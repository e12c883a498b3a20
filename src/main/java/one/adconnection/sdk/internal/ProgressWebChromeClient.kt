package one.adconnection.sdk.internal

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Tells [onLoading] whether the page is still loading: true while the progress is under 100,
 * false once it reaches 100 (the screens hide their progress bar then).
 */
class ProgressWebChromeClient(private val onLoading: (Boolean) -> Unit) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onLoading(newProgress < 100)
    }
}
