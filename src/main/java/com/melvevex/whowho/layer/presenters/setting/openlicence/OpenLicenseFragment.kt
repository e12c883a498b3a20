/*
 * Shows a bundled HTML license page from the app's assets in a web view under a titled toolbar,
 * and sends both the system back press and the toolbar's bankList click to navigateBack.
 */
package com.melvevex.whowho.layer.presenters.setting.openlicence

import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setDebouncedClick
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.WebViewBinding

class OpenLicenseFragment : BaseFragment<WebViewBinding>() {
    override val layoutResource = R.layout.fragment_open_license

    override fun initView() = with(binding) {
        toolbarLayout.title.text = getString(R.string.open_source_licenses)

        webView.loadUrl("file:///android_asset/license.htm")

        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed and does not fire on later screens.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) {
            goBack()
        }

        setupBackButton()
    }

    private fun goBack() {
        navigateBack()
    }

    private fun setupBackButton() {
        binding.toolbarLayout.bankList.setDebouncedClick(lifecycleScope) {
            navigateBack()
        }
    }
}
