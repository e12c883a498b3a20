/*
 * Shows a confirmation dialog whose cancel action is gated by an agreement checkbox, and reports
 * the user's choice through two callbacks given at creation. newInstance builds the fragment and
 * stores the callbacks. initView wires the buttons: OK runs okCallback, Cancel runs cancelCallback
 * only once the box is ticked, and Close only dismisses.
 */
package com.melvevex.whowho.layer.presenters.setting.term.point

import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.extension.setOnSingleClickListener
import com.melvevex.whowho.extension.showToast
import com.whox2.lguplus.R
import com.melvevex.whowho.base.BaseDialogFragment
import one.adconnection.sdk.internal.ContentBinding4

class ConfirmTermsCancelDialogFragment private constructor() : BaseDialogFragment<ContentBinding4>() {
    /**
     * Both stay null unless passed to newInstance; a null callback leaves its button able only to
     * dismiss.
     */
    private var cancelCallback: (() -> Unit)? = null
    private var okCallback: (() -> Unit)? = null

    override fun layoutResource(): Int {
        return R.layout.dialog_confirm_terms_cancel
    }

    override fun initView() {
        // Tapping the agreement area flips the same checkbox that the cancel button checks.
        binding.setOnAgreeClick {
            binding.optionCheckBox.isChecked = !binding.optionCheckBox.isChecked
        }
        binding.btnOk.setOnSingleClickListener(lifecycleScope) {
            okCallback?.invoke()
            dismiss()
        }
        binding.btnCancel.setOnSingleClickListener(lifecycleScope) {
            // Cancelling requires the user to have agreed to the point deletion
            if (!binding.optionCheckBox.isChecked) {
                requireContext().showToast(R.string.toast_agree_delete_point, Toast.LENGTH_LONG)
            } else {
                cancelCallback?.invoke()
                dismiss()
            }
        }
        // Close dismisses without invoking either callback.
        binding.btnClose.setOnSingleClickListener(lifecycleScope) {
            dismiss()
        }
    }

    // The window takes the screen's width (the layout's root and rows are match_parent).
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * With the constructor private, this is the only way to build the dialog.
         */
        fun newInstance(
            cancelCallback: (() -> Unit)? = null,
            okCallback: (() -> Unit)? = null
        ): ConfirmTermsCancelDialogFragment {
            val fragment = ConfirmTermsCancelDialogFragment()
            fragment.cancelCallback = cancelCallback
            fragment.okCallback = okCallback
            return fragment
        }
    }
}
