/*
 * Shows the dialog for an outgoing call whose check found nothing. Its single confirm button logs
 * an analytics event, sends the end action to BadPackageCheckService and dismisses the dialog.
 */
package com.melvevex.whowho.dialog

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.onSingleClick
import com.melvevex.whowho.service.BadPackageCheckService
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.ItemRowBinding

@AndroidEntryPoint
class OutgoingSafeDialogFragment : one.adconnection.sdk.internal.HiltOutgoingSafeDialogFragment<ItemRowBinding>() {

    companion object {

        fun create(): OutgoingSafeDialogFragment {
            return OutgoingSafeDialogFragment()
        }
    }

    @Inject
    lateinit var analytics: AnalyticsUtil
    override fun layoutResource(): Int = R.layout.fragment_outgoing_safe_dialog
    override fun initView() {
        // Every tap path ends the check before dismissing, the same order the other outgoing
        // dialogs follow.
        binding.btnSafeOk.onSingleClick(lifecycleScope) {
            analytics.logEvent(requireContext(), "", "HJCKV", "DTEST", "SAFE", "OK")
            startCheckEndService()
            dismiss()
        }
    }

    /**
     * The service is reached through startService with only an action string, and no extras are
     * attached.
     */
    private fun startCheckEndService() {
        Intent(requireContext(), BadPackageCheckService::class.java).apply {
            action = "com.melvevex.whowho.BAD_PACKAGE_CHECK_END_ACTION"
        }.let {
            requireContext().startService(it)
        }
    }
}
