package com.melvevex.whowho.layer.presenters.setting.protect

import android.view.View
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.UserInviteAgreeDialog
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.OptionsSheetBinding
import one.adconnection.sdk.internal.ProtectServiceAgreeFragmentArgs
import one.adconnection.sdk.internal.ProtectServiceAgreeHiltFragment

/**
 * Consent to the protect service terms (fragment_protect_service_agree). Agreeing to all terms
 * stores the consent (for a guardian or, with target 1 or a ward link's 3, for a ward) and goes on
 * to the invite screen with the same protect type and target, or for an invite link's request to
 * its answer; disagreeing goes back.
 */
@AndroidEntryPoint
class ProtectServiceAgreeFragment : ProtectServiceAgreeHiltFragment<OptionsSheetBinding>() {

    @Inject
    lateinit var prefs: AppSharedPreferences

    private val navArgs by navArgs<ProtectServiceAgreeFragmentArgs>()

    override val layoutResource: Int = R.layout.fragment_protect_service_agree

    private val termIds = intArrayOf(
        R.id.cb_protect_service_term,
        R.id.cb_protect_service_privacy_term,
        R.id.cb_protect_service_offer_privacy_term,
    )

    private fun checkBox(id: Int): CheckBox? = binding.root.findViewById(id)

    private fun allAgreed(): Boolean = termIds.all { checkBox(it)?.isChecked != false }

    override fun initView() {
        val agreeButton = binding.root.findViewById<View>(R.id.btn_protect_service_agree)
        val refresh = { agreeButton?.isEnabled = allAgreed() }
        checkBox(R.id.cb_protect_service_term_all)?.setOnCheckedChangeListener { _, checked ->
            termIds.forEach { checkBox(it)?.isChecked = checked }
            refresh()
        }
        termIds.forEach { id -> checkBox(id)?.setOnCheckedChangeListener { _, _ -> refresh() } }
        refresh()
    }

    override fun initListener() {
        binding.root.findViewById<View>(R.id.iv_back)?.setOnClickListener { findNavController().popBackStack() }
        binding.root.findViewById<View>(R.id.btn_protect_service_disagree)?.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.root.findViewById<View>(R.id.btn_protect_service_agree)?.setOnClickListener {
            if (!allAgreed()) return@setOnClickListener
            // The ward's consent for a protected user (1) or a ward invite link (3), else the guardian's.
            val asWard = navArgs.target == 1 || navArgs.target == 3
            prefs.set(if (asWard) "SPU_K_PROTECT_SERVICE_AGREE_WARD" else "SPU_K_PROTECT_SERVICE_AGREE", true)
            findNavController().popBackStack()
            if (navArgs.requestId.isNotEmpty()) {
                // An invite link's request (InviteCheckResultHandler) is answered next, as the link
                // does at once when the consent is already stored; its answer reloads the lists.
                UserInviteAgreeDialog.newInstance(navArgs.protectType, navArgs.target, navArgs.phoneNumber, navArgs.requestId)
                    .apply { isCancelable = false }
                    .show(requireActivity().supportFragmentManager, toString())
                return@setOnClickListener
            }
            findNavController().navigate(
                R.id.protectInviteFragment,
                bundleOf(
                    "protectType" to navArgs.protectType,
                    "type" to navArgs.target,
                    "id" to navArgs.requestId.orEmpty(),
                    "number" to navArgs.phoneNumber.orEmpty(),
                ),
            )
        }
    }
}
