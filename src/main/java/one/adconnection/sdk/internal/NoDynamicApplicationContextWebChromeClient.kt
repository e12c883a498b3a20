package one.adconnection.sdk.internal

import android.app.AlertDialog
import android.content.Context
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Chrome client that keeps no context of its own: [contextProvider] is asked each time a script
 * alert has to be shown, so the dialog uses the context of the view that hosts the page now (a
 * dialog can't be shown on the application context). With no context left the alert is confirmed
 * silently.
 */
class NoDynamicApplicationContextWebChromeClient(
    private val contextProvider: () -> Context?,
) : WebChromeClient() {

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        val context = contextProvider() ?: run {
            result.confirm()
            return true
        }
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
            .setOnCancelListener { result.cancel() }
            .show()
        return true
    }
}
