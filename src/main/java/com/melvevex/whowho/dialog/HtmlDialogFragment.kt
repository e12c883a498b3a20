/*
 * Shows a two-button dialog bound to an HtmlDialogModel taken from the navigation arguments.
 * create puts the model in the arguments and keeps the cancel and OK callbacks as fields. initView
 * binds the model and then the buttons: the N button runs the cancel callback and the Y button
 * runs the OK callback, each before dismissing.
 */
package com.melvevex.whowho.dialog

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.base.BaseDialogFragment
import com.melvevex.whowho.extension.onClick
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.HtmlDialogArgs
import one.adconnection.sdk.internal.HtmlDialogBinding

class HtmlDialogFragment : BaseDialogFragment<HtmlDialogBinding>() {
    private val navArgs by navArgs<HtmlDialogArgs>()
    private val args: HtmlDialogArgs
        get() = navArgs

    private var cancelCallback: (() -> Unit)? = null
    private var okCallback: (() -> Unit)? = null

    companion object {
        fun create(
            model: HtmlDialogModel,
            cancelCallback: (() -> Unit)? = null,
            okCallback: (() -> Unit)? = null
        ): HtmlDialogFragment {
            return HtmlDialogFragment().apply {
                arguments = HtmlDialogArgs(model = model).toBundle()
                this.cancelCallback = cancelCallback
                this.okCallback = okCallback
            }
        }

    }

    private fun bindClickListeners() {
        binding.tvBtnN.onClick(
            lifecycleScope = lifecycleScope
        ) {
            cancelCallback?.invoke()
            this.dismiss()
        }

        binding.tvBtnY.onClick(
            lifecycleScope = lifecycleScope
        ) {
            okCallback?.invoke()
            this.dismiss()
        }

    }

    override fun layoutResource(): Int = R.layout.fragment_html_dialog

    override fun initView() {
        // args reads the arguments bundle that create filled, so the fragment must be built
        // through create or given matching arguments; the model is bound before any listener is
        // attached.
        binding.setModel(args.model)
        bindClickListeners()
    }
}
