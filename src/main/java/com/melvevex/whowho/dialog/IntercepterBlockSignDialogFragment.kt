package com.melvevex.whowho.dialog

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.base.BaseDialogFragment
import com.melvevex.whowho.extension.onClick
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.ConfirmDialogBinding
import one.adconnection.sdk.internal.IntercepterBlockSignArgs

/**
 * Confirm dialog showing the image for signId, reusing the confirm dialog binding with its own
 * layout.
 */
class IntercepterBlockSignDialogFragment : BaseDialogFragment<ConfirmDialogBinding>() {

    private val navArgs by navArgs<IntercepterBlockSignArgs>()
    private val args: IntercepterBlockSignArgs
        get() = navArgs

    private var cancelCallback: (() -> Unit)? = null
    private var okCallback: (() -> Unit)? = null

    companion object {
        fun create(signId: Int, cancelCallback: (() -> Unit)?, okCallback: (() -> Unit)?) =
            IntercepterBlockSignDialogFragment().apply {
                arguments = IntercepterBlockSignArgs(signId = signId).toBundle()
                this.cancelCallback = cancelCallback
                this.okCallback = okCallback
            }
    }

    /**
     * The layout has no button views of its own: the image half (layoutTop) cancels and the
     * bottom half (layoutBottom) confirms.
     */
    private fun bindClickListeners() {
        binding.layoutTop.onClick(
            lifecycleScope = lifecycleScope
        ) {
            cancelCallback?.invoke()
            this.dismiss()
        }

        binding.layoutBottom.onClick(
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
        // signId comes from the bundle, so the image still loads after recreation, even though the
        // callbacks are lost.
        binding.ivIcon.setImageResource(args.signId)
        bindClickListeners()
    }
}
