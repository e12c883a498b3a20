package one.adconnection.sdk.internal

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * Object the certification page gets under the name "whowhoMethod": the page reports its result
 * (e.g. "CERT_OK") as one string, which goes to [onMessage]. WebView calls in on its own bridge
 * thread, and the callers navigate, so [onMessage] runs on the main thread.
 */
class JavascriptBridge(private val onMessage: (String) -> Unit) {

    // The method name the page calls is not in the code; postMessage is the name chosen here.
    @JavascriptInterface
    fun postMessage(message: String) {
        Handler(Looper.getMainLooper()).post { onMessage(message) }
    }
}
