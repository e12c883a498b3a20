/*
 * Hosts an in-app browser: initView reads the navigation arguments, configures the WebView, its
 * clients and download listener, loads the target URL and wires the toolbar buttons. The back key,
 * the close button and the toolbar's bankList item all lead into handleBackPress. That method
 * either leaves the screen or steps back through web history, depending on the entry flags. Google
 * Analytics activity start and stop are reported alongside the fragment's own onStart and onStop.
 */
package com.melvevex.whowho.layer.presenters.webview

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.analytics.GoogleAnalytics
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.configureWebContext
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setOnSafeClickListener
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.web.AppWebViewClient
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.AppWebChromeClient
import one.adconnection.sdk.internal.HiltBindingFragment3
import one.adconnection.sdk.internal.WebViewArgs
import one.adconnection.sdk.internal.FragmentWebviewBinding

@AndroidEntryPoint
class WebViewFragment : HiltBindingFragment3<FragmentWebviewBinding>() {

    private val argsLazy: WebViewArgs by navArgs()
    private val args: WebViewArgs get() = argsLazy

    @Inject
    lateinit var statics: StaticsUtil

    @Inject
    lateinit var prefs: AppSharedPreferences

    private var isDirectEntry = false
    private var isPopupEntry = false
    /**
     * Leaves the screen at once when neither entry flag is set; otherwise it walks back through
     * the WebView's history first and only navigates back once no earlier page remains.
     */
    private fun handleBackPress() {
        if (!isDirectEntry && !isPopupEntry) {
            // 일반 케이스
            navigateBack()
        } else {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                navigateBack()
            }
        }
    }

    /**
     * Guards the close button: only when true is the toggle's checked state written to preferences
     * before closing.
     */
    private var shouldSaveTutorialPref: Boolean = false

    private val layoutRes = R.layout.fragment_webview
    override val layoutResource: Int get() = layoutRes


    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val context = requireContext()
        context.configureWebContext()
        statics.sendScreenName(requireContext(), "웹뷰")

        // The deep link carries a plain url instead of WebViewData.
        val url = args.webViewData?.url ?: args.url
        //헤더(바텀옵션)
        if (args.webViewData?.setBottom == 0) {
            // Only an explicit setBottom of 0 hides the header; a null webViewData leaves it
            // visible.
            binding.headerLayout.visibility = View.GONE
        }

        val wsets = binding.webView.settings
        wsets.javaScriptEnabled = true

        // New-window requests go to the chrome client instead of loading in the current view.
        wsets.setSupportMultipleWindows(true)
        // Every load goes to the network, and the user agent is replaced entirely by the bare
        // string rather than appended to.
        wsets.cacheMode = WebSettings.LOAD_NO_CACHE
        wsets.userAgentString = "Android"
        // Fixed at 100 so the system font size does not rescale page text.
        wsets.textZoom = 100
        binding.webView.setNetworkAvailable(true)
        val client = AppWebViewClient(this).apply {
            // The client is given this main-looper handler; each message it receives re-checks
            // history and shows the dimmed back icon when there is nothing to go back to.
            setHandler(object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    if (binding.webView.canGoBack()) {
                        binding.btnBack.setImageResource(R.drawable.wv_back)
                    } else {
                        binding.btnBack.setImageResource(R.drawable.wv_back_dim)
                    }
                }
            })
        }
        binding.webView.webViewClient = client
        // The progress bar is hidden when the callback reports false and is never made visible
        // again here.
        binding.webView.webChromeClient = AppWebChromeClient { progress ->
            if (!progress) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            startDownload(binding.webView, url, userAgent, contentDisposition, mimetype, contentLength)
        }
        // When both arguments lack a URL, nothing is loaded and the WebView stays blank.
        if (url != null) {
            binding.webView.loadUrl(url)
        }

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and
        // does not pile up across view re-creations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { handleBackPress() }

        setupButtons()

    }

    override fun onStart() {
        super.onStart()
        GoogleAnalytics.getInstance(requireContext()).reportActivityStart(requireActivity())
    }

    override fun onStop() {
        super.onStop()
        GoogleAnalytics.getInstance(requireContext()).reportActivityStop(requireActivity())

    }

    private fun setupButtons() {
        binding.btnClose.setOnSafeClickListener(lifecycleScope) {
            if (shouldSaveTutorialPref) {
                // Written before leaving so the toggle state is saved while the view still exists.
                prefs["SPU_K_NOT_SHOW_PROTECT_TUTORIAL"] =
                    binding.toggleButton.isChecked
            }
            // Goes through the dispatcher, so the callback registered in initView runs
            // handleBackPress, the same path as the hardware back key.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnRefresh.setOnSafeClickListener(lifecycleScope) {
            // Runs the reload as script inside the page rather than calling WebView.reload().
            binding.webView.loadUrl("javascript:window.location.reload(true)")
        }
        binding.btnForward.setOnSafeClickListener(lifecycleScope) {
            if (binding.webView.canGoForward())
                binding.webView.goForward()
        }
        binding.btnBack.setOnSafeClickListener(lifecycleScope) {
            if (binding.webView.canGoBack())
                binding.webView.goBack()
        }
        binding.toolbar.bankList.setOnSafeClickListener(lifecycleScope) { handleBackPress() }
    }

    companion object {
        /**
         * Hands the file to the system DownloadManager. The name is guessed from the URL, content
         * disposition and MIME type. The page's cookies and user agent are forwarded so the
         * request carries the same session as the page. The file is saved to the public Downloads
         * directory, with a notification shown during the download and after it completes.
         */
        private fun startDownload(
            webView: WebView,
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long
        ) {
            val request = DownloadManager.Request(Uri.parse(url))
            val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
            request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
            request.addRequestHeader("User-Agent", userAgent)
            request.setDescription("Downloading file..")
            request.setTitle(fileName)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
            val downloadManager =
                webView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
        }
    }
}
