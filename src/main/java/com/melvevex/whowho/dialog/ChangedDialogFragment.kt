/*
 * Shows a one-button notice whose texts depend on a service type string. newInstance stores the
 * type and an OK callback on a fresh instance. When initView runs, it logs an analytics event and
 * maps the type to a title, a top body and a top-first string. It binds those strings as a
 * ChangedDialogModel and then wires the OK button, which runs the callback before dismissing.
 */
package com.melvevex.whowho.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.setOnSingleClickListener
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.ChangedDialogBase

@AndroidEntryPoint
class ChangedDialogFragment : one.adconnection.sdk.internal.HiltDialogFragment4<ChangedDialogBase>() {

    /**
     * Set only by newInstance and never written to the fragment arguments, so it lives only in
     * this instance.
     */
    private var serviceType: String? = null
    private var okCallback: Function0<Unit>? = null

    @Inject
    lateinit var analytics: AnalyticsUtil

    override fun layoutResource(): Int = R.layout.fragment_changed_dialog

    companion object Factory {
        /**
         * The service type also goes to setSendFirebaseInfo, with null replaced by an empty
         * string.
         */
        fun newInstance(
            serviceType: String?,
            okCallback: Function0<Unit>?,
        ) = ChangedDialogFragment().apply {
            this.serviceType = serviceType
            this.okCallback = okCallback
            this.setSendFirebaseInfo(serviceType ?: "")
        }
    }

    private fun bindOkButton() {
        // The callback runs before dismiss, so it still sees the dialog attached.
        binding.btnOk.setOnSingleClickListener(lifecycleScope) {
            okCallback?.invoke()
            dismiss()
        }
    }

    override fun initView() {
        val context = requireContext()
        // Logged on every initView, before any text is chosen.
        analytics.logEvent(context, "WCS1W", "")

        // Several types share one title: SENIOR, SMM336K, SENIOR_TEST, FINANCE and GOVERNMENT all
        // map to changed_mvno_title. SMARTEL, SECOM, EYESMOBILE and MMOBILE each get their own
        // title. Any other non-null type gets R.string.blank.
        val title = when (serviceType) {
            null -> ""
            "SENIOR" -> requireContext().getString(R.string.changed_mvno_title)
            "SMARTEL" -> requireContext().getString(R.string.changed_smartel_title)
            "SMM336K" -> requireContext().getString(R.string.changed_mvno_title)
            "SENIOR_TEST" -> requireContext().getString(R.string.changed_mvno_title)
            "FINANCE" -> requireContext().getString(R.string.changed_mvno_title)
            "SECOM" -> requireContext().getString(R.string.changed_secom_title)
            "EYESMOBILE" -> requireContext().getString(R.string.changed_eyesmobile_title)
            "GOVERNMENT" -> requireContext().getString(R.string.changed_mvno_title)
            "MMOBILE" -> requireContext().getString(R.string.changed_mmobile_title)
            else -> requireContext().getString(R.string.blank)
        } ?: ""

        // The grouping here differs from the title's. SMARTEL, EYESMOBILE and MMOBILE share the
        // common body even though their titles differ, and only SECOM has its own body.
        val topBody = when (serviceType) {
            null -> ""
            "SENIOR" -> requireContext().getString(R.string.changed_senior_top_body)
            "SMARTEL" -> requireContext().getString(R.string.changed_common_top_body)
            "SMM336K" -> requireContext().getString(R.string.changed_senior_top_body)
            "SENIOR_TEST" -> requireContext().getString(R.string.changed_senior_top_body)
            "FINANCE" -> requireContext().getString(R.string.changed_senior_top_body)
            "SECOM" -> requireContext().getString(R.string.changed_secom_top_body)
            "EYESMOBILE" -> requireContext().getString(R.string.changed_common_top_body)
            "GOVERNMENT" -> requireContext().getString(R.string.changed_senior_top_body)
            "MMOBILE" -> requireContext().getString(R.string.changed_common_top_body)
            else -> requireContext().getString(R.string.blank)
        } ?: ""

        // Uses the same grouping as topBody. For example, "FINANCE" resolves to
        // changed_senior_top_first and "MMOBILE" to changed_common_top_first.
        val topFirst = when (serviceType) {
            null -> ""
            "SENIOR" -> requireContext().getString(R.string.changed_senior_top_first)
            "SMARTEL" -> requireContext().getString(R.string.changed_common_top_first)
            "SMM336K" -> requireContext().getString(R.string.changed_senior_top_first)
            "SENIOR_TEST" -> requireContext().getString(R.string.changed_senior_top_first)
            "FINANCE" -> requireContext().getString(R.string.changed_senior_top_first)
            "SECOM" -> requireContext().getString(R.string.changed_secom_top_first)
            "EYESMOBILE" -> requireContext().getString(R.string.changed_common_top_first)
            "GOVERNMENT" -> requireContext().getString(R.string.changed_senior_top_first)
            "MMOBILE" -> requireContext().getString(R.string.changed_common_top_first)
            else -> requireContext().getString(R.string.blank)
        } ?: ""

        binding.bindModel(ChangedDialogModel(title, topBody, topFirst))

        // Bound after the model, so the button is active only once the texts are in place.
        bindOkButton()
    }
}
