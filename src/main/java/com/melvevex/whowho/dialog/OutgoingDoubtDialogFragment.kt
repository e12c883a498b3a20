/*
 * Shows the suspicion dialog for an outgoing call, with three buttons. Each button logs its own
 * analytics event, sends the end action to BadPackageCheckService and then dismisses the dialog.
 * Stopping the sound does only that. Ending the call also hangs up through Utils.endCall.
 * Reporting a wrong detection first shows a short toast.
 */
package com.melvevex.whowho.dialog

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.onSingleClick
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.service.BadPackageCheckService
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.BaseOutgoingCallBinding
import one.adconnection.sdk.internal.OutgoingDoubtFragmentBase

@AndroidEntryPoint
class OutgoingDoubtDialogFragment : OutgoingDoubtFragmentBase<BaseOutgoingCallBinding>() {
    companion object {
        fun create(): OutgoingDoubtDialogFragment {
            return OutgoingDoubtDialogFragment()
        }
    }

    @Inject
    lateinit var analytics: AnalyticsUtil

    override fun layoutResource(): Int {
        return R.layout.fragment_outgoing_doubt_dialog
    }

    override fun initView() {
        event()
    }

    private fun event() {
        // This button only stops the alert; the call itself continues.
        binding.btnStopSound.onSingleClick(lifecycleScope) {
            analytics.logEvent(
                requireContext(),
                "",
                "HJKFT",
                "FLOT",
                "ALOFF"
            )
            startCheckEndService()
            dismiss()
        }

        binding.btnEndCall.onSingleClick(lifecycleScope) {
            analytics.logEvent(
                requireContext(),
                "",
                "HJKFT",
                "FLOT",
                "CLEND"
            )
            // The call is hung up before the service is told to end the check.
            Utils.endCall(requireContext())
            startCheckEndService()
            dismiss()
        }

        // The toast only acknowledges the report; it shares the same end-and-dismiss path as the
        // other buttons.
        binding.btnIncorrectDetect.onSingleClick(lifecycleScope) {
            analytics.logEvent(
                requireContext(),
                "",
                "HJKFT",
                "FLOT",
                "REPOT"
            )
            requireContext().showToast(
                requireContext().getString(R.string.outgoing_detected_popup_incorrect_detect_toast), Toast.LENGTH_SHORT
            )

            startCheckEndService()
            dismiss()
        }
    }

    /**
     * This is the same end-action intent the danger and safe dialogs send, so the service treats
     * all three closes alike.
     */
    private fun startCheckEndService() {
        Intent(requireContext(), BadPackageCheckService::class.java).apply {
            action = "com.melvevex.whowho.BAD_PACKAGE_CHECK_END_ACTION"
        }.let {
            requireContext().startService(it)
        }
    }
}
