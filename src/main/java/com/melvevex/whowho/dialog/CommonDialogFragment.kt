/*
 * Centered two-button dialog that shows a CommonDialogModel. create stores the model in navigation
 * arguments and keeps the two callbacks in fields. initView binds the model and wires the left
 * button to the cancel callback and the right button to the OK callback, each followed by dismiss.
 * The class is open, so subclasses can reuse this flow.
 */
package com.melvevex.whowho.dialog

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.base.BaseDialogFragment
import com.melvevex.whowho.extension.setOnSingleClickListener
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.CommonDialogBinding2
import one.adconnection.sdk.internal.CommonDialogFragmentArgs

open class CommonDialogFragment : BaseDialogFragment<CommonDialogBinding2>() {

    private val args: CommonDialogFragmentArgs by navArgs()

    private var cancelCallback: Function0<Unit>? = null
    private var okCallback: Function0<Unit>? = null

    override fun layoutResource() = R.layout.fragment_common_dialog

    companion object Factory {
        fun create(model: CommonDialogModel, cancelCallback: Function0<Unit>? = null, okCallback: Function0<Unit>? = null
        ) = CommonDialogFragment().apply {
            this.arguments = CommonDialogFragmentArgs(model).toBundle()
            this.cancelCallback = cancelCallback
            this.okCallback = okCallback
            this.setSendFirebaseInfo(model.title)
        }
    }

    private fun bindButtons() {
        // If no callback was given, clicking the button only dismisses the dialog.
        binding.tvLeftButton.setOnSingleClickListener(lifecycleScope) {
            cancelCallback?.invoke()
            dismiss()
        }
        binding.tvRightButton.setOnSingleClickListener(lifecycleScope) {
            okCallback?.invoke()
            dismiss()
        }
    }

    override fun initView() {
        binding.setDialogModel(args.model)
        bindButtons()
    }
}
