/*
 * Shows a screen that asks the user to make this app the default dialer or call-screening app, and
 * routes the outcome by whether the screen was reached from signup. The confirm button builds a
 * system request intent for the running API level and launches it through roleLauncher, and
 * onRoleResult logs analytics and then either advances the journey or pops back. The skip button
 * and the back callback follow the same isFromSignup split: during signup, back is swallowed and
 * skip advances the journey.
 */
package com.melvevex.whowho.layer.presenters.tutorial

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.TelecomManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.JourneyType
import com.melvevex.whowho.extension.fromHtml2
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.extension.setOnClickListener
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.DefaultDialerTutorialFragmentArgs
import splitties.toast.toast

@AndroidEntryPoint
class DefaultDialerTutorialFragment : BaseJourneyFragment(
    "P8",
    arrayOf(JourneyType.SIGNUP)
) {

    @Inject
    lateinit var analytics: AnalyticsUtil

    override val layoutResource: Int
        get() = R.layout.fragment_default_dialer_tutorial

    /**
     * Registered as a property initializer so registration happens before the fragment starts,
     * which the Activity Result API requires.
     */
    private val roleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onRoleResult(result)
        }

    private val args: DefaultDialerTutorialFragmentArgs by navArgs()

    /**
     * Enabled from the start, so during signup the press is consumed and ignored, keeping the user
     * on this step.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (args.isFromSignup.not()) {
                popBackStack2()
            }
        }
    }

    /**
     * The callback is also tied to viewLifecycleOwner in initView, so removing it here guards
     * against it staying attached to the activity's dispatcher.
     */
    override fun onDetach() {
        backCallback.remove()
        super.onDetach()
    }

    override fun initView() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback)

        analytics.trackEvent(getSafeContext(), arrayOf("DFTPU", ""))

        analytics.trackLog("whoSet_dftps")

        // The check is strictly above Q, so API 29 gets the first description even though the role
        // request below starts at Q.
        binding.tvSubtitle.text = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            getSafeContext().getString(R.string.default_caller_description2).fromHtml2()
        } else {
            getSafeContext().getString(R.string.default_caller_description).fromHtml2()
        }


        binding.btnConfirm.setOnClickListener(lifecycleScope) {
            requestDefaultDialer()
        }


        binding.pass.setOnClickListener(lifecycleScope) {
            analytics.trackEvent(getSafeContext(), arrayOf("DFTPU", "OFF"))

            if (args.isFromSignup) {
                (requireActivity() as MainActivity).journeyNavigator().moveToNext()
            } else {
                popBackStack2()
            }
        }
    }

    private fun requestDefaultDialer() {
        // API 33 and up requests the call-screening role, API 29 to 32 the dialer role, and older
        // versions fall back to the telecom change-default-dialer intent naming this package.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = getSafeContext().getSystemService(Context.ROLE_SERVICE) as RoleManager
            analytics.trackEvent(getSafeContext(), arrayOf("DFTPS", ""))

            analytics.trackLog("whoSet_dftps")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
            } else {
                roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
            }
        } else {
            Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).apply {
                putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, getSafeContext().packageName)
            }
        }

        roleLauncher.launch(intent)
    }

    /**
     * On Android, RESULT_OK means the user accepted the change. For example, an accepted result on
     * API 28 logs ("DFTPU", "DFT") because of the above-P check.
     */
    private fun onRoleResult(result: ActivityResult) {
        val isDefaultDialer = result.resultCode == Activity.RESULT_OK
        analytics.trackEvent(
            getSafeContext(),
            arrayOf(
                if (isDefaultDialer && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) "DFTPS" else "DFTPU",
                if (isDefaultDialer) "DFT" else "OFF"
            )
        )

        // An accepted result advances signup, or outside signup pops back and shows a toast. A
        // cancel outside signup only pops back. A cancel during signup leaves the user here to
        // retry or skip, and other result codes do nothing.
        if (args.isFromSignup && result.resultCode == Activity.RESULT_OK) {
            (requireActivity() as MainActivity).journeyNavigator().moveToNext()
        } else if (result.resultCode == Activity.RESULT_OK) {
            popBackStack2()
            getSafeContext().toast(getString(R.string.default_dialer_setting_changed))
        } else if (result.resultCode == Activity.RESULT_CANCELED && args.isFromSignup.not()) {
            popBackStack2()

        }
    }
}
