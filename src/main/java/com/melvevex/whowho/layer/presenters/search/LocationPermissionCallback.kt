/*
 * Hides the web view's loading bar when a location-permission result is denied.
 */
package com.melvevex.whowho.layer.presenters.search

import android.view.View
import one.adconnection.sdk.internal.WebViewBinding

internal class LocationPermissionCallback(
    private val webViewLayoutBinding: WebViewBinding,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Casts the untyped argument to Boolean, so any other value throws ClassCastException.
        invoke(value as Boolean)
        return Unit
    }

    fun invoke(isGranted: Boolean) {
        if (!isGranted) webViewLayoutBinding.loadingBar.visibility = View.GONE
    }
}
