package com.melvevex.whowho.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkRequest

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.di.entrypoint.WalletUseCase
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.extension.logMessage
import com.melvevex.whowho.extension.navigateById
import com.melvevex.whowho.extension.navigateByDeepLink
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.util.ActionUtil
import com.whox2.lguplus.R

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import one.adconnection.sdk.internal.DeepLinkConfig
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.SchemaFragmentArgs
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.stringOrDefault

/**
 * The fragment supplies the context, the navigation and the activity for every action this client
 * starts.
 */
class AppWebViewClient(
    val fragment: Fragment,
) : WebViewClient() {
    /**
     * Receives an empty message, with what set to 0, on each onPageFinished. It stays null until
     * setHandler is called, and until then no message is sent.
     */
    private var handler: Handler? = null

    /**
     * Resolved once per client from the application's Hilt entry point, so WhoWhoApp.getInstance()
     * must already return the application when this client is built.
     */
    val walletTokenUseCase =
        EntryPointAccessors.fromApplication(
            WhoWhoApp.getInstance(),
            WalletUseCase::class.java
        ).walletTokenUseCase

    /**
     * Collects the token flow on a new IO-dispatcher scope that is not tied to the fragment's
     * lifecycle. On success it navigates to the schema fragment with the token as the authkey
     * query parameter.
     */
    private fun getWalletToken() {
        CoroutineScope(Dispatchers.IO).launch {
            // Every emission of the flow is handled, so each success that carries a usable token
            // starts its own navigation.
            walletTokenUseCase().collect { result ->
                result.isSuccess { response ->
                    logMessage(response.getString("token"))
                    val token = response.getString(
                        "token"
                    )

                    OptionalValue(
                        token?.takeIf {
                            // Blank tokens and the literal text null are dropped, and no
                            // navigation happens. For example, the token abc gives a schema URL
                            // that ends in authkey=abc.
                            it.isNotBlank() && "null" != it
                        }?.let {
                            val schemaUrl = "vpdewallet://whowhoconnect?authkey=$token"

                            fragment.navigateWithOptions(
                                R.id.fragment_schema,
                                SchemaFragmentArgs(schemaUrl).toBundle(),
                            )
                        }
                    )
                }.isError {

                }
            }
        }
    }

    /**
     * Call this before pages load, or onPageFinished has nothing to signal.
     */
    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        logMessage("onReceivedSslError: " + error.toString())
        // The SSL handler is only ever told to cancel, so a page with any certificate error does
        // not load.
        handler?.cancel()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // The message is sent before the superclass callback runs.
        handler?.sendEmptyMessage(0)
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
        // A failed sub-resource (an image, a favicon) leaves the page as it is.
        if (request?.isForMainFrame != false) {
            // The != false test also treats a null request as main-frame, so that case loads the
            // error page too.
            view?.loadUrl("file:///android_asset/Html/ErrorNotice.html")
        }
    }

    /**
     * This overload always returns true, so every load that reaches it is suppressed and never
     * dispatched.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, requestUrl: String): Boolean {
        return true
    }

    /**
     * Returns true to consume the URL and false to let the WebView load it. False comes only from
     * a non-app URI that matches none of the handled prefixes or hosts.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        try {
            // 특별한 경우가 아니면 웹뷰 주소로 연결 시도 하도록
            var webUrl = ""
            OptionalValue(
                request?.let {
                    webUrl = it.url.toString()
                    logMessage("webUrl : $webUrl")
                }
            )

            // With URI_INTENT_SCHEME, intent: URIs are decoded. A plain URL becomes a VIEW intent
            // whose data is that URL. A malformed URI throws, and the catch below handles it.
            val intent = Intent.parseUri(webUrl, Intent.URI_INTENT_SCHEME)

            val uri = if (intent.data != null) {
                intent.data.toString()
            } else {
                ""
            }

            // A URI with no intent data is consumed, and nothing opens.
            if (uri.isNotEmpty()) {
                // App-scheme links are always consumed, even when their host matches none of the
                // cases below.
                if (uri.startsWith(DeepLinkConfig.INSTANCE.appName + "://")) {
                    val parse = Uri.parse(uri)

                    parse?.let {
                        if (it.host == "gobrowser") {
                            val url = it.getQueryParameter("url")

                            // url!! throws when the query has no url parameter. The outer catch
                            // then logs the error and returns true.
                            ActionUtil.openUrl(fragment.getSafeContext(), url!!)
                        } else {
                            val host = it.host.stringOrDefault()

                            when {
                                host == Uri.parse("whowho-ktcs://adfree").host -> {
                                    val request = NavDeepLinkRequest.Builder
                                        .fromUri("whowho-ktcs://adfree".toUri())
                                        .build()

                                    fragment.navigateByDeepLink(request)
                                }

                                host == Uri
                                    .parse("whowho-ktcs://fragment_app_scan").host -> {
                                    val request = NavDeepLinkRequest.Builder
                                        .fromUri("whowho-ktcs://fragment_app_scan".toUri())
                                        .build()

                                    fragment.navigateByDeepLink(request)
                                }

                                host == Uri.parse(
                                    "whowho-ktcs://fragment_voice_phishing"
                                ).host -> {
                                    val request = NavDeepLinkRequest.Builder
                                        .fromUri("whowho-ktcs://fragment_voice_phishing".toUri())
                                        .build()

                                    fragment.navigateByDeepLink(request)
                                }
                            }
                        }
                    }
                    return true
                } else {
                    // The SENDTO intent carries the whole mailto URI, address included.
                    if (uri.startsWith("mailto:")) {
                        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
                        fragment.getSafeContext().startActivity(emailIntent)

                        return true
                    } else if (uri.startsWith("tel")) {
                        logMessage("ActionUtil.call")
                        ActionUtil.dial(fragment.getSafeContext(), uri.replace(Regex("tel:"), ""))
                        return true
                    } else if (uri.startsWith("rtsp")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        fragment.getSafeContext().startActivity(intent)
                        return true
                    } else if (uri.startsWith("schema://whoback")) { // 뒤로가기
                        // view!! throws on a null WebView, and the catch below handles it.
                        if (view!!.canGoBack()) {
                            view.goBack()
                        } else {
                            fragment.popBackStack2()
                        }

                        return true
                    } else if (uri.startsWith("schema://webback")) { // 페이지 닫기
                        fragment.popBackStack2()

                        return true
                    } else if (uri.startsWith("schema://whoclose")) { // 현재 브러우저창 닫기
                        fragment.popBackStack2()

                        return true
                    } else if (uri.startsWith("schema://whopointstart")) {
                        // Reads a stored boolean that defaults to false. When it is false or
                        // absent, the point graph opens. When it is true, the link is consumed
                        // without navigating.
                        val pair = PreferenceHolder.appSharedPreferences
                            .get("SPU_K_USER_IS_UNDER_AGE_14", false)
                            .booleanOrDefault(false)

                        // 14세 이상
                        if (!pair) {
                            // The bottom navigation is hidden only when the activity is a
                            // MainActivity. The navigation runs either way.
                            OptionalValue(
                                (fragment.activity as? MainActivity)?.let {
                                    it.setBottomNavVisible(false)
                                }
                            )

                            fragment.navigateById(R.id.nav_point_graph)
                            return true
                        }
                        return true
                    } else if (uri.startsWith("schema://whovppocket")) {
                        // Navigation happens later from the coroutine, after this method has
                        // already returned true.
                        getWalletToken()
                        return true
                    } else if (uri.startsWith("schema://whowallet")) { // 월렛 메인이동
                        fragment.navigateById(R.id.nav_wallet_graph)

                        return true
                    } else {
                        val deepLink = Uri.parse(uri)
                        val host = deepLink.host.stringOrDefault()

                        if (host == Uri.parse("whowho-ktcs://adfree").host) {
                            val request = NavDeepLinkRequest.Builder
                                .fromUri("whowho-ktcs://adfree".toUri())
                                .build()

                            fragment.navigateByDeepLink(request)
                            return true
                        } else if (host == Uri
                                .parse("whowho-ktcs://fragment_app_scan").host
                        ) {
                            val request = NavDeepLinkRequest.Builder
                                .fromUri("whowho-ktcs://fragment_app_scan".toUri())
                                .build()

                            fragment.navigateByDeepLink(request)
                            return true
                        } else if (host == Uri.parse(
                                "whowho-ktcs://fragment_voice_phishing"
                            ).host
                        ) {
                            val request = NavDeepLinkRequest.Builder
                                .fromUri("whowho-ktcs://fragment_voice_phishing".toUri())
                                .build()

                            fragment.navigateByDeepLink(request)

                            return true
                        }
                    }

                    logMessage("shouldOverrideUrlLoading: $uri")

                    // Only at this point does the WebView load the URL itself.
                    return false
                }
            } else {
                return true
            }
        } catch (e: Exception) {
            // Any exception while parsing or dispatching is logged, and the URL is consumed.
            logInfo("url parse error", "webViewClient")
            return true
        }
    }
}
