package com.melvevex.whowho.layer.presenters.setting.block

import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.extension.fromHtml2
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setOnClickScoped
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.ScrollableContentBinding

class KitkatNoticeFragment : BaseFragment<ScrollableContentBinding>() {
    override val layoutResource: Int = R.layout.fragment_kitkat_notice

    override fun initView() {
        binding.layoutMoreOptions.title.text = getString(R.string.title_sms_notice)
        // fromHtml2 is applied so the markup in the notice text is rendered rather than shown
        // literally.
        // The notice body is the layout's txtNotice1 text view.
        binding.optionGroupTitle.text = getString(R.string.kitkat_notice3).fromHtml2()

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPressed()
        }
        bindListeners()
    }

    private fun bindListeners() {
        // The toolbar arrow goes back directly, not through the back dispatcher.
        binding.layoutMoreOptions.bankList.setOnClickScoped(lifecycleScope) {
            navigateBack()
        }
    }

    private fun handleBackPressed() {
        navigateBack()
    }
}
