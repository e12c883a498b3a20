/*
 * Keeps an optional AdWebView set by attach and cleared by detach, and runs JavaScript in it only
 * while attached. When detached, inject calls do nothing and their callbacks are never invoked by
 * this code. Prefixed variants call members of javascriptObjectName, e.g. name "bridge" and script
 * "init()" evaluate "bridge.init()".
 */
package com.naver.ads.webview

import android.webkit.ValueCallback
import one.adconnection.sdk.internal.AdWebView

abstract class JavascriptBridge {

    abstract val javascriptObjectName: String

    var adWebView: AdWebView? = null
        private set

    open fun attach(adWebView: AdWebView) {
        this.adWebView = adWebView
    }

    open fun detach() {
        adWebView = null
    }

    fun injectJavascriptIfAttached(
        script: String,
        callback: ValueCallback<String>? = null
    ) {
        injectJavascriptIfAttached({ script }, callback)
    }

    // Prefixes the built script with the javascript object name.
    fun injectJavascriptIfAttached(
        scriptBlock: () -> String,
        callback: ValueCallback<String>? = null
    ) {
        // The block runs before evaluateScript checks adWebView, so the script is built even when
        // detached.
        evaluateScript("$javascriptObjectName.${scriptBlock.invoke()}", callback)
    }

    fun injectJavascriptIfAttachedWithoutPrefix(
        script: String,
        callback: ValueCallback<String>? = null
    ) {
        evaluateScript(script, callback)
    }

    val isAttached: Boolean
        get() = adWebView != null

    fun evaluateScript(script: String, callback: ValueCallback<String>?) {
        adWebView?.evaluateJavascript(script, callback)
    }
}
