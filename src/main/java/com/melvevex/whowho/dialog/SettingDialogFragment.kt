/*
 * Shows a two-button dialog whose content comes from a model bound through setViewModel, and
 * reports which button was pressed through callbacks that take no arguments. Factory.create puts
 * the model into the fragment arguments and stores the callbacks in fields, and each button calls
 * its callback and then dismisses.
 */
package com.melvevex.whowho.dialog

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.base.BaseDialogFragment
import com.melvevex.whowho.extension.setClickListener
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.SettingDialogBinding
import one.adconnection.sdk.internal.SettingDialogFragmentArgs

class SettingDialogFragment : BaseDialogFragment<SettingDialogBinding>() {

    private var cancelCallback: (() -> Unit)? = null
    private var okCallback: (() -> Unit)? = null

    /**
     * Read lazily from arguments in initView, so the arguments must be set before the view is
     * built, as create does.
     */
    private val navArgs: SettingDialogFragmentArgs by navArgs()

    private fun initClickListeners() {
        binding.cancelButton.setClickListener(lifecycleScope) {
            cancelCallback?.invoke()
            dismiss()
        }
        binding.confirmButton.setClickListener(lifecycleScope) {
            okCallback?.invoke()
            dismiss()
        }
    }

    override fun initView() {

        binding.setViewModel(navArgs.model)

        initClickListeners()
    }

    override fun layoutResource() = R.layout.fragment_setting_dialog

    companion object Factory {
        fun create(
            model: SettingDialogModel,
            cancelCallback: (() -> Unit)?, okCallback: (() -> Unit)?
        ): SettingDialogFragment {
            return SettingDialogFragment().apply {
                arguments = SettingDialogFragmentArgs(model).toBundle()
                this.cancelCallback = cancelCallback
                this.okCallback = okCallback
            }
        }
    }
}
