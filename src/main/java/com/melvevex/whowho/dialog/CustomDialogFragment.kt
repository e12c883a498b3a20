/*
 * Shows a configurable dialog built from a CustomDialogModel, which is passed through the
 * navigation arguments bundle, and can place an extra view in its body. create builds the
 * instance: the model goes into the arguments, while the view and the callbacks are kept only as
 * fields of that instance. initView binds the model and applies the outside-touch setting. It then
 * sends the marketing analytics event for one dialog type, attaches the custom view and wires the
 * three buttons, each of which runs its callback before dismissing.
 */
package com.melvevex.whowho.dialog

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseDialogFragment
import com.melvevex.whowho.extension.onClick
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.CustomDialogArgs
import one.adconnection.sdk.internal.CustomDialogBinding

@AndroidEntryPoint
class CustomDialogFragment : one.adconnection.sdk.internal.CustomDialogFragmentBase<CustomDialogBinding>() {

    @Inject
    lateinit var analytics: AnalyticsUtil

    private val navArgs by navArgs<CustomDialogArgs>()
    private val args: CustomDialogArgs
        get() = navArgs

    private var customView: View? = null

    private var cancelCallback: (() -> Unit)? = null
    private var okCallback: (() -> Unit)? = null
    private var subButtonCallback: (() -> Unit)? = null
    private var resultListener: ((Boolean) -> Unit)? = null

    companion object {
        fun create(
            model: CustomDialogModel,
            view: View? = null,
            cancelCallback: (() -> Unit)? = null,
            okCallback: (() -> Unit)? = null,
            subButtonCallback: (() -> Unit)? = null,
            resultListener: ((Boolean) -> Unit)? = null
        ): CustomDialogFragment {
            return CustomDialogFragment().apply {
                arguments = CustomDialogArgs(model = model).toBundle()
                this.customView = view
                this.cancelCallback = cancelCallback
                this.okCallback = okCallback
                this.subButtonCallback = subButtonCallback
                this.resultListener = resultListener
            }
        }

    }

    private fun bindClickListeners() {
        binding.btnY.onClick(
            lifecycleScope = lifecycleScope
        ) {
            cancelCallback?.invoke()
            this.dismiss()
        }

        binding.btnYLong.onClick(
            lifecycleScope = lifecycleScope
        ) {
            okCallback?.invoke()
            // The checkbox state is reported only from this button, after okCallback has run; the
            // other two buttons never call resultListener.
            resultListener?.invoke(binding.askAgainCheckBox.isChecked)
            this.dismiss()
        }

        binding.btnN.onClick(
            lifecycleScope = lifecycleScope
        ) {
            subButtonCallback?.invoke()
            this.dismiss()
        }
    }

    override fun layoutResource(): Int = R.layout.fragment_custom_dialog

    override fun initView() {
        binding.setModel(args.model)
        // Passes true exactly when the model's cancelText is empty, so the setting follows whether
        // a cancel label was supplied.
        setDoCancelTouchOutSide(args.model.cancelText.isEmpty())

        if (args.model.type == "MARKETING_INFO_RECEIVE") {
            analytics.sendEvent(requireContext(), "", "RECNT", "MAKET", "MKTQ")
        }

        // The body container is made visible only when create received a view; otherwise its
        // layout visibility is left unchanged.
        customView?.let {
            binding.lyBody.isVisible = true
            binding.lyBody.addView(it)
        }
        bindClickListeners()
    }

}
