/*
 * Turns each new-window request from a WebView into a URL handoff. The request gets a hidden
 * WebView, and when that view starts loading a page, the load is stopped, the URL is passed to
 * WebViewHost.handlePopupUrl, and the view is destroyed afterward.
 */
package one.adconnection.sdk.internal

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

class PopupChromeClient internal constructor(
    private val host: WebViewHost
) : WebChromeClient() {

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val newWebView = WebView(host.context).apply {
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(nestedView: WebView, url: String, favicon: Bitmap?) {
                    try {
                        nestedView.stopLoading()
                        // Exceptions from the handoff are swallowed, so the destroy in finally
                        // still runs.
                        WebViewHost.handlePopupUrl(host, url)
                    } catch (e: Exception) {
                    } finally {
                        // The hidden view has served its purpose; release it once this callback returns.
                        Handler(Looper.getMainLooper()).post { nestedView.destroy() }
                    }
                }
            }
        }
        (resultMsg.obj as WebView.WebViewTransport).setWebView(newWebView)
        resultMsg.sendToTarget()
        // Returning true tells WebView that a new window was supplied through resultMsg.
        return true
    }
}
