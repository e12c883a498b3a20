/*
 * Shows one terms document in a WebView. initView shows the loader and asks this page's own
 * TermsViewModel for the URL of its searchType. The agreement observer then loads that URL and
 * hides the loader once the chrome client reports loading done.
 */
package com.melvevex.whowho.layer.presenters.setting.term

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.extension.prepareWebView
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.FragmentTermsWebviewBinding
import one.adconnection.sdk.internal.AppWebChromeClient
import one.adconnection.sdk.internal.ViewVisibilityUtil

class TermsWebViewFragment : BaseFragment<FragmentTermsWebviewBinding>() {
    override val layoutResource: Int
        get() = R.layout.fragment_terms_webview

    /** The document code newInstance put in the arguments, which a restored page gets back. */
    private val searchType: String
        get() = requireArguments().getString("searchType", "")

    /**
     * viewModels() scopes the model to this fragment, so each tab page has its own agreement
     * LiveData and never receives another page's URL.
     */
    private val viewModel: TermsViewModel by viewModels()

    override fun initView() {
        // Skips the fetch when the binding is not ready, since the WebView setup below needs it.
        if (!bindingIsInitialized()) return
        showLoading()
        binding.webview.prepareWebView()
        // 약관타입에 맞는 url 가져오기
        viewModel.fetchAgreement(searchType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeAgreement()
    }

    private fun observeAgreement() {
        // Every new URL reapplies the settings and replaces the chrome client before loading, so a
        // reload behaves the same as the first load.
        viewModel.agreement.observe(viewLifecycleOwner) {
            binding.webview.let { webView ->
                webView.settings.apply {
                    javaScriptEnabled = true
                    textZoom = 100
                    webView.isHorizontalScrollBarEnabled = false
                }
                webView.webChromeClient = AppWebChromeClient { isLoading ->
                    if (!isLoading) {
                        hideLoading()
                        ViewVisibilityUtil.show(webView)
                    }
                }
                webView.loadUrl(it)
            }
        }
    }

    companion object {
        fun newInstance(searchType: String) = TermsWebViewFragment().apply {
            arguments = bundleOf("searchType" to searchType)
        }
    }
}
