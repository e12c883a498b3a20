package com.melvevex.whowho.layer.presenters.setting.protect

import android.view.View
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.OptionsSheetBinding
import one.adconnection.sdk.internal.ProtectServiceAgreeFragmentArgs
import one.adconnection.sdk.internal.ProtectServiceAgreeHiltFragment

/**
 * Consent to the protect service terms (fragment_protect_service_agree). Agreeing to all terms
 * stores the consent (for a guardian or, with target 1, for a ward) and goes on to the invite
 * screen with the same protect type and target; disagreeing goes back.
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
            prefs.set(if (navArgs.target == 1) "SPU_K_PROTECT_SERVICE_AGREE_WARD" else "SPU_K_PROTECT_SERVICE_AGREE", true)
            findNavController().popBackStack()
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
