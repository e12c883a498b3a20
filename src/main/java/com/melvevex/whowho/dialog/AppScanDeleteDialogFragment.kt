/*
 * Builds a two-button confirmation popup for deleting an app-scan result. newInstance puts the
 * title and message into the arguments and keeps the cancel and confirm callbacks as fields.
 * initView copies both texts into the binding and wires the buttons, and each button runs its
 * callback and then dismisses the dialog.
 */
package com.melvevex.whowho.dialog

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.onClick
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.PopupBindingBase

@AndroidEntryPoint
class AppScanDeleteDialogFragment : one.adconnection.sdk.internal.AppScanDeleteFragmentBase<PopupBindingBase>() {

    /**
     * Title and message go into the fragment arguments, so a fragment the system recreates reads
     * them again.
     */
    companion object {
        fun newInstance(
            title: String,
            msg: String,
            onCancel: (() -> Unit)?,
            onConfirm: (() -> Unit)?
        ): AppScanDeleteDialogFragment {
            return AppScanDeleteDialogFragment().apply {
                arguments = bundleOf("title" to title, "msg" to msg)
                this.onCancel = onCancel
                this.onConfirm = onConfirm
            }
        }
    }

    /**
     * requireArguments throws if no bundle was set, while a bundle without the key yields an empty
     * string.
     */
    private val title: String get() = requireArguments().getString("title", "")
    private val msg: String get() = requireArguments().getString("msg", "")
    private var onCancel: (() -> Unit)? = null
    private var onConfirm: (() -> Unit)? = null

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    override fun layoutResource(): Int = R.layout.fragment_app_scan_delete_dialog

    /**
     * Either callback may be null, and the dialog is dismissed in both cases.
     */
    private fun bindButtons() = with(binding) {
        btnCancel.onClick(lifecycleScope) {
            onCancel?.invoke()
            dismiss()
        }
        btnOK.onClick(lifecycleScope) {
            onConfirm?.invoke()
            dismiss()
        }
    }

    override fun initView() = with(binding){
        // Inside with(binding), a plain title would name the binding's own property, so the
        // labelled this is needed to reach the fragment's argument-backed value.
        this.title = this@AppScanDeleteDialogFragment.title
        setDescription(this@AppScanDeleteDialogFragment.msg)
        bindButtons()
    }
}
