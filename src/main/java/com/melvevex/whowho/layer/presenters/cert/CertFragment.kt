/*
 * Shows a verification web page in a WebView and goes back when the page reports success. initView
 * first records the screen name and sets up the WebView with JavaScript and a bridge object named
 * "whowhoMethod". It then posts a form body holding the current timestamp to the page. When the
 * page's script sends "CERT_OK", the fragment emits a key pair on EventBus and navigates back; the
 * close button also navigates back. onStart and onStop report activity start and stop to Google
 * Analytics.
 */
package com.melvevex.whowho.layer.presenters.cert

import android.webkit.WebSettings
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.analytics.GoogleAnalytics
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setOnClick
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.util.EventBus
import com.melvevex.whowho.web.AppWebViewClient
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppWebChromeClient
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.JavascriptBridge
import one.adconnection.sdk.internal.SheetBindingBase
import one.adconnection.sdk.internal.format

@AndroidEntryPoint
class CertFragment : one.adconnection.sdk.internal.CertFragmentBase<SheetBindingBase>() {
    @Inject
    lateinit var statics: StaticsUtil

    override val layoutResource: Int = R.layout.fragment_cert

    override fun initView() {
        statics.sendScreenName(requireContext(), "14세미만 인증")

        with(binding.webView) {
            // Initialize settings
            with(settings) {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                userAgentString = "Android"
                textZoom = 100
            }

            // Bridge for callbacks from the page's JavaScript
            JavascriptBridge {
                // Each message string from the page arrives here; only "CERT_OK" is acted on and
                // any other value is ignored.
                when (it) {
                    "CERT_OK" -> {
                        // The emit runs in a new coroutine on the main dispatcher because the
                        // bridge callback cannot suspend; navigateBack runs right away without
                        // waiting for it.
                        CoroutineScope(Dispatchers.Main).launch {
                            EventBus.emit("AGREE_KEY" to "CERT_FRAGMENT")
                        }
                        navigateBack()
                    }
                }
            }.also {
                // The interface is added before postUrl below, so the object is present when the
                // posted page loads and its script calls "whowhoMethod".
                addJavascriptInterface(it, "whowhoMethod")
            }
            setNetworkAvailable(true)
            webViewClient = AppWebViewClient(this@CertFragment)
            webChromeClient = AppWebChromeClient {
            }

            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }

        val now: Date = Date(System.currentTimeMillis())
        // The pattern yields 14 digits, so a time of 14:05:09 makes the body end in 140509 after
        // the year, month and day digits.
        var dateStr: String = "date=".plus(now.format("yyyyMMddHHmmss"))
        // toByteArray encodes the form body as UTF-8, and postUrl sends those bytes as the POST
        // body of the request.
        binding.webView.postUrl("https://www.cert-page.example/".plus("view/step_02.jsp"), dateStr.toByteArray())
        setupCloseButton()
    }

    override fun onStart() {
        super.onStart()
        GoogleAnalytics.getInstance(requireContext()).reportActivityStart(requireActivity())
    }

    override fun onStop() {
        super.onStop()
        GoogleAnalytics.getInstance(requireContext()).reportActivityStop(requireActivity())
    }

    private fun setupCloseButton() {
        binding.btnClose.setOnClick(lifecycleScope) {
            navigateBack()
        }
    }
}
