/*
 * Shows a screen that asks the user to make this app the default phone app. initView sets the
 * texts, wires system back and the toolbar button to navigateBack, and lets the set button start
 * the request. The request goes out through a result launcher created with the fragment. Any
 * result that comes back closes the screen.
 */
package com.melvevex.whowho.layer.presenters.setting.default_

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.TelecomManager
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.extension.fromHtml2
import com.melvevex.whowho.extension.logMessage
import com.melvevex.whowho.extension.navigateBack as navigateBackExt
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.extension.setOnClick
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.ToolbarLayoutBase

class DialerFragment : BaseFragment<ToolbarLayoutBase>() {

    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * activity-result API requires; both request branches reuse this one launcher.
     */
    private val requestLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), this::onDefaultDialerResult
    )

    override
    val layoutResource = R.layout.fragment_default_dialer

    private fun navigateBack() {
        // The extension under an alias: the plain name resolves to this member.
        navigateBackExt()
    }

    override fun initView() {
        binding.layoutToolbar.title.text =
            getString(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) R.string.oem_linkaged_default_call_setting_over_Q
            else R.string.oem_linkaged_default_call_setting)

        binding.tvDescription.text =
                getString(R.string.default_dialer_setting_detail_description).fromHtml2()

        // Tied to viewLifecycleOwner so the callback is dropped when the view is destroyed, so a
        // recreated view adds no duplicate.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { navigateBack() }

        bindClickListeners()
    }

    private fun bindClickListeners() = with(binding) {
        layoutToolbar.bankList.setOnClick(lifecycleScope) { navigateBack() }
        btnSetDefaultDialer.setOnClick(lifecycleScope) { requestDefaultDialerRole() }
    }

    // Q 이상은 RoleManager 로, 그 이전 버전은 TelecomManager 인텐트로 기본 전화앱 변경 요청
    private fun requestDefaultDialerRole() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager =
                requireContext().getSystemService(Context.ROLE_SERVICE) as RoleManager

            // Availability is only logged; the request intent is built and launched whatever
            // roleAvailable holds.
            val roleAvailable =
                roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)
            logMessage(">>>>>>>>>>>>> isRoleAvailable: $roleAvailable")

            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
            requestLauncher.launch(intent)

        } else {
            // Q 이전 버전 처리
            val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).apply {
                // Names this app's own package as the one the system should make the default
                // dialer.
                putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    requireContext().packageName
                )
            }

            requestLauncher.launch(intent)
        }
    }

    private fun onDefaultDialerResult(result: ActivityResult) {
        // The screen is popped for every result, whether granted or cancelled; resultCode is only
        // logged, never checked.
        popBackStack2()
        logMessage(">>>>>>>>>>>>>>>>> result: ${result.resultCode}")
    }
}
