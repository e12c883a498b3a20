/*
 * Shows an expired-popup dialog whose title depends on a carrier code and which has one OK button.
 * newInstance stores the code and the OK callback on the instance. initView, run by the base
 * class, maps the code to a title string, hands it to the binding and wires the button. The button
 * runs the callback and then dismisses the dialog.
 */
package com.melvevex.whowho.dialog

import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.onClick
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.melvevex.whowho.base.BaseDialogFragment
import one.adconnection.sdk.internal.TitledTextBinding

@AndroidEntryPoint
class AnotherDialogFragment() : one.adconnection.sdk.internal.HiltDialogFragmentBase<TitledTextBinding>() {

    companion object {
        fun newInstance(
            carrierType: String?,
            onConfirm: (() -> Unit)?
        ): AnotherDialogFragment =
            AnotherDialogFragment().apply {
                this.carrierType = carrierType
                onOkClicked = onConfirm
            }
    }

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    private var carrierType: String? = null
    private var onOkClicked: (() -> Unit)? = null

    override fun layoutResource(): Int = R.layout.fragment_another_dialog

    /**
     * The callback runs first and dismiss follows, so a null callback still closes the dialog.
     */
    private fun bindOkButton() {
        binding.btnOk.onClick(lifecycleScope) {
            onOkClicked?.invoke()
            dismiss()
        }
    }

    override fun initView() {
        // Expired-popup title per carrier code; no title when no code was given
        val carrierTitle = when (carrierType) {
            // The match is exact and case-sensitive, so a value such as "smartel" falls to the
            // else branch and gets the blank string resource instead of null.
            null -> null
            "SMARTEL" -> requireContext().getString(R.string.whowhonormal_smartel_expired_popup_title)
            "SECOM" -> requireContext().getString(R.string.whowhonormal_secom_expired_popup_title)
            "EYESMOBILE" -> requireContext().getString(R.string.whowhonormal_eyesmobile_expired_popup_title)
            "MMOBILE" -> requireContext().getString(R.string.whowhonormal_mmobile_expired_popup_title)
            else -> requireContext().getString(R.string.blank)
        }
        binding.setTitle(carrierTitle)
        bindOkButton()
    }
}
