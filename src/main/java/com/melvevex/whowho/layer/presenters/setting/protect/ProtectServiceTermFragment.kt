/*
 * Shows a protection-service term page in a web view and reports its acceptance to the previous
 * screen. initView sets the header title from the termType navigation argument and asks
 * TermsViewModel to fetch the agreement for that type. onViewCreated starts observing the view
 * model's agreement URL, which is loaded into the WebView. Confirming posts a fragment result
 * under "PROTECT_TERM_KEY" and navigates back.
 */
package com.melvevex.whowho.layer.presenters.setting.protect

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.onThrottleClick
import com.melvevex.whowho.layer.presenters.setting.term.TermsViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.FragmentProtectServiceTermBinding
import one.adconnection.sdk.internal.AppWebChromeClient
import one.adconnection.sdk.internal.ProtectServiceTermFragmentArgs

@AndroidEntryPoint
class ProtectServiceTermFragment : one.adconnection.sdk.internal.HiltDataBindingFragment2<FragmentProtectServiceTermBinding>() {

    private val navArgs by navArgs<ProtectServiceTermFragmentArgs>()

    private val viewModel by viewModels<TermsViewModel>()

    private val layoutId = R.layout.fragment_protect_service_term

    override val layoutResource: Int get() = layoutId

    override fun initListener() {
        binding.header.bankList.onThrottleClick(lifecycleScope) {
            navigateBack()
        }

        binding.btnProtectTermOk.onThrottleClick(lifecycleScope) {
            // The bundle key is the termType string itself with the value true, so the receiver
            // can tell which term was accepted, for example "DANGER_CALL_DISPENSE" to true.
            setFragmentResult("PROTECT_TERM_KEY", bundleOf(navArgs.termType to true))
            navigateBack()
        }
    }

    override fun initView() {
        // The title depends on which term is being shown
        val title = when (navArgs.termType) {
            "DANGER_CALL_PRIVACY_COLLECT" -> getString(R.string.protect_privacy_term)
            "DANGER_CALL_DISPENSE" -> getString(R.string.protect_offer_privacy_term)
            else -> getString(R.string.protect_service_term)
        }
        // Term types other than the two listed get the generic service-term title.
        binding.header.title.text = title
        viewModel.fetchAgreement(navArgs.termType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeTermUrl()
    }

    private fun observeTermUrl() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed; each emitted URL
        // reapplies the settings and reloads the page.
        viewModel.agreement.observe(viewLifecycleOwner) { url ->
            binding.webView.apply {
                settings.javaScriptEnabled = true
                // Text zoom is fixed at 100 percent, so the page text is not scaled up or down.
                settings.textZoom = 100
                isHorizontalScrollBarEnabled = false
                webChromeClient =
                    AppWebChromeClient { isLoading ->
                        if (!isLoading) {
                            binding.progressBar.isVisible = false
                        }
                    }
                loadUrl(url)
            }
        }
    }

}
