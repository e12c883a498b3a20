/*
 * Shows a single-button notice dialog. initView sends a screen analytics event and wires the OK
 * button, whose click dismisses the dialog and then runs the optional close callback stored by
 * create.
 */
package com.melvevex.whowho.dialog

import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseDialogFragment
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.onClick
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.DischargeDialogBinding

@AndroidEntryPoint
class DischargeDialogFragment : Hilt_DischargeDialogFragment<DischargeDialogBinding>() {

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var preferences: AppSharedPreferences

    /**
     * Set only through create and held as an instance field rather than in the arguments; it is
     * null when no callback was given.
     */
    private var closeCallback: (() -> Unit)? = null

    companion object {
        fun create(closeCallback: (() -> Unit)?): DischargeDialogFragment {
            return DischargeDialogFragment().apply {
                this.closeCallback = closeCallback
            }
        }
    }

    override fun layoutResource(): Int = R.layout.fragment_discharge_dialog

    override fun initView() {
        analytics.sendScreenEvent(this.requireContext(), "WCNM", "")
        bindOkButton()
    }

    private fun bindOkButton() {
        binding.btnOk.onClick(
            lifecycleScope = lifecycleScope
        ) {
            // Dismiss comes first, so the callback runs while the dialog is already closing.
            this.dismiss()
            closeCallback?.invoke()
        }
    }
}
