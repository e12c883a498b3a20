package com.melvevex.whowho.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.base.BaseDialogFragment
import com.melvevex.whowho.extension.setThrottledClick
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.CommonTypeDialogArgs
import one.adconnection.sdk.internal.CommonTypeDialogBindingBase

class CommonTypeDialogFragment : BaseDialogFragment<CommonTypeDialogBindingBase>() {

    private var cancelCallback: (() -> Unit)? = null
    private var okCallback: (() -> Unit)? = null

    private val args: CommonTypeDialogArgs by navArgs()
    private var pendingView: View? = null
    private var cancelTouchOutSide = true

    companion object {
        fun newInstance(
            model: CommonTypeDialogModel,
            view: View?,
            cancelCallback: (() -> Unit)?,
            okCallback: (() -> Unit)?
        ) = CommonTypeDialogFragment().apply {
            // The model travels in the arguments bundle so it survives recreation; the view and
            // callbacks are plain fields and come back null after a restore.
            arguments = CommonTypeDialogArgs(model).toBundle()
            pendingView = view
            this.cancelCallback = cancelCallback
            this.okCallback = okCallback
        }
    }

    override fun initView() {
        binding.setModel(args.model)
        // Only the view passed to newInstance is added; when it is null the content area stays
        // empty. The content area is firstOption (ly_body).
        pendingView?.let { binding.firstOption.addView(it) }
        bindCancelAndOkListeners()
    }

    private fun bindCancelAndOkListeners() {
        // Each button runs its callback before dismissing, and a missing callback still dismisses.
        // The binding shows the cancel text in messageView and the ok text in confirmView.
        binding.messageView.setThrottledClick(lifecycleScope) {
            cancelCallback?.invoke()
            dismiss()
        }
        binding.confirmView.setThrottledClick(lifecycleScope) {
            okCallback?.invoke()
            dismiss()
        }
    }

    override fun getDoCancelTouchOutSide(): Boolean {
        return cancelTouchOutSide
    }

    /**
     * Only stores the flag; the base class reads it back through getDoCancelTouchOutSide, which
     * defaults to true.
     */
    override fun setDoCancelTouchOutSide(cancel: Boolean) {
        cancelTouchOutSide = cancel
    }

    override fun layoutResource() = R.layout.fragment_common_type_dialog

}
