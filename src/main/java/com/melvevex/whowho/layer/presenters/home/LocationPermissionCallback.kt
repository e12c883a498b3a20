package com.melvevex.whowho.layer.presenters.home

import android.view.View
import one.adconnection.sdk.internal.WebViewBinding

/**
 * Hides the loading bar when the location permission result is false.
 */
internal class LocationPermissionCallback(private val webViewLayoutBinding: WebViewBinding) : (Boolean) -> Unit {

    /**
     * Only a false result hides the bar; a true result leaves it visible so loading continues
     * after permission is granted.
     */
    override fun invoke(result: Boolean) {
        if (!result) {
            webViewLayoutBinding.loadingBar.visibility = View.GONE
        }
    }
}
