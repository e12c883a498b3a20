/*
 * Shows a confirm dialog whose image comes from a resource id passed in the navigation arguments.
 * create stores the id in the arguments and keeps both callbacks as fields. initView sets the
 * image, then wires the two buttons and the dialog's cancel listener.
 */
package com.melvevex.whowho.dialog

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.base.BaseDialogFragment
import com.melvevex.whowho.extension.onClick
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.InterceptBlockDialogBinding
import one.adconnection.sdk.internal.IntercepterBlockSignArgs

/**
 * Confirm dialog showing the image for signId above its cancel and OK buttons.
 */
class IntercepterBlockSignDialogFragment : BaseDialogFragment<InterceptBlockDialogBinding>() {

    private val navArgs by navArgs<IntercepterBlockSignArgs>()
    private val args: IntercepterBlockSignArgs
        get() = navArgs

    private var cancelCallback: (() -> Unit)? = null
    private var okCallback: (() -> Unit)? = null

    companion object {
        fun create(signId: Int, cancelCallback: (() -> Unit)?, okCallback: (() -> Unit)?) =
            IntercepterBlockSignDialogFragment().apply {
                // signId is later passed straight to setImageResource, so it must be a drawable
                // resource id.
                arguments = IntercepterBlockSignArgs(signId = signId).toBundle()
                this.cancelCallback = cancelCallback
                this.okCallback = okCallback
            }
    }

    private fun bindClickListeners() {
        binding.tvCancel.onClick(
            lifecycleScope = lifecycleScope
        ) {
            cancelCallback?.invoke()
            // Button clicks call dismiss rather than cancel, so the cancel listener below does not
            // fire for them and cancelCallback runs once per tap.
            this.dismiss()
        }

        binding.tvOk.onClick(
            lifecycleScope = lifecycleScope
        ) {
            okCallback?.invoke()
            this.dismiss()
        }

        // Cancelling the dialog (back press, outside touch) counts as a cancel
        dialog?.setOnCancelListener {
            cancelCallback?.invoke()
        }
    }

    override fun layoutResource(): Int = R.layout.fragment_intercepter_block_dialog

    override fun initView() {
        binding.ivSnatch.setImageResource(args.signId)
        bindClickListeners()
    }
}
