/*
 * Shows a full-screen dialog that asks the user to agree to or decline a protect-service
 * invitation. The invitation values travel in the fragment arguments, and initView uses them to
 * fill the toolbar title and the message. The message names the contact's display name, or the
 * formatted number if no name is found. Both buttons report the choice through
 * ProtectViewModel.inviteAgree, and the dialog stays open until mWardInvite emits. It then sends a
 * "PROTECT_KEY" event through RequestSender and dismisses itself.
 */
package com.melvevex.whowho.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.setOnScopedClickListener
import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE
import com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.melvevex.whowho.base.BaseDialogFragment
import one.adconnection.sdk.internal.InviteAgreeBinding
import com.melvevex.whowho.util.EventBus as RequestSender
import one.adconnection.sdk.internal.StringResolver

@AndroidEntryPoint
class UserInviteAgreeDialog : Hilt_UserInviteAgreeDialog<InviteAgreeBinding>() {

    companion object Factory {
        /**
         * Values are stored in the fragment arguments, so a dialog the system recreates after
         * rotation or process restore reads the same values.
         */
        fun newInstance(
            protectType: PROTECT_TYPE,
            serviceType: Int,
            phoneNumber: String,
            requestId: String
        ): UserInviteAgreeDialog = UserInviteAgreeDialog().apply {
            arguments = bundleOf(
                "protectType" to protectType,
                "serviceType" to serviceType,
                "phoneNumber" to phoneNumber,
                "requestId" to requestId
            )
        }
    }

    /** Read from the arguments newInstance stores. */
    val protectType: PROTECT_TYPE get() = requireArguments().getSerializable("protectType") as PROTECT_TYPE
    /**
     * getInt yields 0 when the key is absent.
     */
    val serviceType: Int get() = requireArguments().getInt("serviceType")
    val phoneNumber: String get() = requireArguments().getString("phoneNumber", "")
    val requestId: String get() = requireArguments().getString("requestId", "")
    /**
     * viewModels() scopes this ProtectViewModel to the dialog itself, so it is not shared with the
     * hosting screen.
     */
    private val vm: ProtectViewModel by viewModels()

    @Inject
    lateinit var analyticsUtil : AnalyticsUtil

    override fun layoutResource(): Int {
        return R.layout.dialog_user_invite_agree
    }

    override fun initView() {
        // layout_toolbar's back button (iv_back) is the binding's bankList, its title tv_title.
        binding.layoutToolbar.apply {
            bankList.visibility = View.GONE
            title.text = getString(R.string.format_protect_service_agree_title)
        }
        // An empty name means no match, so the formatted phone number is shown instead.
        var displayName: CharSequence = StringResolver.INSTANCE.findDisplayName(requireContext(), phoneNumber)
        if (displayName.isEmpty()) {
            displayName = Utils.formatPhoneNumber(phoneNumber)
        }
        // 4 uses the protector message, any other value the ward message
        binding.tvUserInviteAgree.text = HtmlCompat.fromHtml(
            String.format(
                getString(
                    if (serviceType == 4) R.string.format_protect_basic_msg else R.string.format_ward_basic_msg
                ), displayName
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    override fun initListener() {
        binding.btnUserInviteAgreeOk.setOnScopedClickListener(lifecycleScope) {
            // Only the decision string differs between the two buttons; the same protectType,
            // serviceType and requestId go with both.
            vm.inviteAgree(protectType, serviceType, requestId, "AGREE")
        }
        binding.btnUserInviteAgreeCancel.setOnScopedClickListener(lifecycleScope) {
            vm.inviteAgree(protectType, serviceType, requestId, "NOT_AGREE")
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Every emission triggers the event and the dismissal, whatever its value. Observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        vm.mWardInvite.observe(viewLifecycleOwner) {
            // The event is sent from the fragment's lifecycleScope, and the coroutine is launched
            // before dismiss() runs.
            lifecycleScope.launch {
                RequestSender.send("PROTECT_KEY" to 7000)
            }

            // This runs for both an agree and a decline result.
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            // MATCH_PARENT, so the dialog fills the screen. This runs in onResume because
            // the window exists once the dialog is shown.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
