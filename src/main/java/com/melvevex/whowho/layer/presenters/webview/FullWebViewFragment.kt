/*
 * Shows a full-screen WebView for the URL passed in the navigation arguments, with JavaScript, DOM
 * storage and zoom on and caching off. Before loading, it appends the stored device id, the
 * under-14 flag as a yes/no value, and the USIM phone number (encrypted, then URL-encoded) as
 * query parameters. File downloads the page starts go to the system DownloadManager. Back presses
 * on a few known pages are first offered to the page's own script, and the fragment leaves only
 * when the script does not return true.
 */
package com.melvevex.whowho.layer.presenters.webview

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.whox2.lguplus.R
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.extension.debug
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getMyPhoneNumFromUSIMForUsers
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.web.AppWebViewClient
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import one.adconnection.sdk.internal.AdWebViewBinding
import one.adconnection.sdk.internal.AppWebChromeClient
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.FullWebViewFragmentArgs
import one.adconnection.sdk.internal.appSharedPreferences
import one.adconnection.sdk.internal.nonNull
import one.adconnection.sdk.internal.orDefault
import one.adconnection.sdk.internal.stringOrDefault
import one.adconnection.sdk.internal.toYesNo

@AndroidEntryPoint
class FullWebViewFragment : one.adconnection.sdk.internal.FullWebViewHiltFragment<AdWebViewBinding>() {

    /**
     * Navigation arguments; initView reads only url from them.
     */
    private val args : FullWebViewFragmentArgs by navArgs()

    /**
     * 다운로드 요청 WebView 리스너 구현
     */
    @SuppressLint("ServiceCast")
    private fun startDownload(
        webView: WebView,
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String,
        contentLength: Long
    ) {
        // Forwards the WebView's cookies and user agent for this URL, so the download request
        // carries the same session as the page.
        val request = DownloadManager.Request(Uri.parse(url))
        // Guessed from the URL, the Content-Disposition header and the MIME type; the same name is
        // used for the notification title and for the file in the public Downloads folder.
        val filename = URLUtil.guessFileName(url, contentDisposition, mimeType)
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
        request.addRequestHeader("User-Agent", userAgent)
        request.setDescription("Downloading file..")
        request.setTitle(filename)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
        val dm = webView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        dm.enqueue(request)
    }

    override fun initView() {
        // blank URLs and the literal "null" are not loaded
        args.url.stringOrDefault("")?.takeIf { it.isNotBlank() && it != "null" }?.let {
            binding.webView.apply {
                webViewClient = AppWebViewClient(this@FullWebViewFragment).apply {
                    handler?.let { handler ->
                        this.setHandler(handler)
                    }
                }
                setNetworkAvailable(true)
                webChromeClient = AppWebChromeClient { }
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false

                settings.run {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    setSupportZoom(true)
                    builtInZoomControls = true
                    displayZoomControls = false
                    textZoom = 100
                    // Every load goes to the network instead of the WebView cache.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    // Adds app name and version tokens to the default user agent, so the server
                    // can tell which requests come from the app.
                    userAgentString = userAgentString + "; AppName/com.whox2.lguplus; AppVersion/4.9.8;"
                    allowFileAccess = true
                }

                setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                    startDownload(this, url, userAgent, contentDisposition, mimeType, contentLength)
                }

                var interLockParam = "?"
                if (it.contains("?")) {    //이미 인터락 파라미터 있는 경우
                    interLockParam = "&"
                }
                interLockParam += "di="

                val deviceId = appSharedPreferences().get("SPU_K_USER_DI_VALUE", "").nonNull()
                // A missing preference reads as false and then becomes the yes/no value.
                val parentAgreeYn = appSharedPreferences().get("SPU_K_USER_IS_UNDER_AGE_14", false).orDefault().toYesNo()

                // The encrypted number is URL-encoded so it can be placed as a query value.
                val phoneNumber = encryptString(WhoWhoApp.app.getMyPhoneNumFromUSIMForUsers()).nonNull()
                val encMsisdn = URLEncoder.encode(phoneNumber)

                debug("웹 origin Url: $it")

                debug("웹 calling Url: $it$interLockParam$deviceId&parentAgreeYn=$parentAgreeYn&ph=$encMsisdn")

                // The loaded URL is the origin, then the separator and "di=" plus the device id,
                // then parentAgreeYn and ph.
                loadUrl("$it$interLockParam$deviceId&parentAgreeYn=$parentAgreeYn&ph=$encMsisdn")
            }
        }


        // Bound to the view lifecycle, so the callback is dropped when the fragment's view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // On these pages the page script decides. evaluateJavascript hands back the JSON
                // form of the result, so only a script value of true keeps the user on the page.
                if (binding.webView.url.nonNull().contains("point/attendance") ||
                    binding.webView.url.nonNull().contains("m_notice_app.jsp") ||
                    binding.webView.url.nonNull().contains("m_faq_app.jsp")) {
                    binding.webView.evaluateJavascript("backKeyPress()") { data ->
                        if (data.nonNull() != "true") {
                            // The callback removes itself before popping, so later back presses
                            // are not routed through this WebView check again.
                            this.remove()
                            this@FullWebViewFragment.popBackStack2()
                        }
                    }
                } else {
                    this.remove()
                    this@FullWebViewFragment.popBackStack2()
                }
            }

        })
    }

    override val layoutResource: Int get() = R.layout.fragment_full_webview
}
