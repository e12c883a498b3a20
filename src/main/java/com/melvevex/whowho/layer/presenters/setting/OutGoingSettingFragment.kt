/*
 * Runs the outgoing-call check setting screen, with a switch that turns the check on or off and a
 * button that starts the bad-package scan. initView fills the texts and sets the switch from the
 * stored value. Depending on whether the check is available, it may then open the
 * overlay-permission dialog or the ad-free popup, and finally it wires the back handling and click
 * handlers. Every switch change goes through setOutgoingSettingEnable, which updates the widget
 * and Utils together. Both the switch and the scan button need overlay permission; without it the
 * permission dialog is shown, and cancelling that dialog turns the setting back off.
 */
package com.melvevex.whowho.layer.presenters.setting

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View.VISIBLE
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.CommonDialogFragment
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.extension.fromHtml2
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.onSingleClick
import com.melvevex.whowho.extension.startServiceIntent
import com.melvevex.whowho.service.BadPackageCheckService
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.FragmentOutgoingSettingBinding
import one.adconnection.sdk.internal.BadPackageIntentAction
import one.adconnection.sdk.internal.OutGoingSettingHiltBaseFragment

@AndroidEntryPoint
class OutGoingSettingFragment : OutGoingSettingHiltBaseFragment<FragmentOutgoingSettingBinding>() {
    override val layoutResource = R.layout.fragment_outgoing_setting

    @Inject lateinit var appSharedPreferences: AppSharedPreferences

    @Inject lateinit var analytics: AnalyticsUtil

    /**
     * Set once in initView from Utils.isOutgoingSettingAvailable and read only there, to choose
     * between the overlay check and the ad-free popup.
     */
    private var outgoingEnabled = false

    private fun goBack() {
        navigateBack()
    }

    /**
     * isChecked is the switch state read after the tap. The value is stored first. Turning the
     * switch on without overlay permission then opens the dialog, whose cancel button turns it off
     * again. Turning it off only logs an event.
     */
    private fun onOutgoingSwitchChanged(isChecked: Boolean) {
        setOutgoingSettingEnable(isChecked)
        if (isChecked) {
            if (!Utils.canDrawOverlays(requireContext())) {
                showCanDrawOverlaysDialog()
            }
        } else {
            analytics.logEvent(requireContext(), "", "HJCKV", "HJCOF")
        }
    }

    private fun bindEvents() {
        // bindEvents runs last in initView, so taps are only handled after the switch has been set
        // from the stored value.
        binding.header.bankList.onSingleClick(lifecycleScope) {
            goBack()
        }
        binding.outgoingSthOptionValue.onSingleClick(lifecycleScope) {
            handleSwitchToggle()
        }
        binding.detectTvStart.onSingleClick(lifecycleScope) {
            // The scan starts only when overlay permission is held; otherwise the same permission
            // dialog opens and the service is not started.
            if (!Utils.canDrawOverlays(requireContext())) {
                showCanDrawOverlaysDialog()
            } else {
                runBadPackageCheckService()
            }
        }
    }

    private fun handleSwitchToggle() {
        onOutgoingSwitchChanged(binding.outgoingSthOptionValue.isChecked)
    }
    private fun setOutgoingSettingEnable(settingEnable : Boolean){
        // Runs in a new scope on the main dispatcher, so the widget and the stored value change in
        // one step whichever thread or callback calls this.
        CoroutineScope(Dispatchers.Main).launch {
            binding.outgoingSthOptionValue.apply {
                isChecked = settingEnable
                requestLayout()
                invalidate()
            }
            Utils.setOutgoingCheckEnabled(settingEnable)
        }
    }

    /**
     * Shown from initView only when the check is unavailable and the stored setting is off. The
     * first, empty callback leaves the screen as it is; the second navigates to the ad-free screen
     * by deep link.
     */
    private fun showAdfreePopup() {
        val dlg = CommonDialogFragment.create(
            // The Java model takes no named arguments: title, message, no sub-message, cancel and
            // OK texts, the default text colour, the OK colour, then the remaining defaults.
            CommonDialogModel(
                requireContext().getString(R.string.whowho_noti),
                requireContext().getString(R.string.outgoing_setting_available_message),
                "",
                getString(com.lorrera.sdk.R.string.no),
                getString(com.lorrera.sdk.R.string.yes),
                R.color.color_999999,
                R.color.color_3883ff,
                "",
                R.color.color_797979,
                false,
                null,
                true
            ),{},
            {
                val deepLink = Uri.parse("whowho-ktcs://adfree")
                navigateDeeplink(NavDeepLinkRequest.Builder.fromUri(deepLink).build())
            }
        )
        // Not cancelable, so the popup closes only through one of its two buttons.
        dlg.isCancelable = false
        dlg.show(childFragmentManager, this@OutGoingSettingFragment.tag.toString())
    }
    /**
     * Opened by the switch, by the scan button and by initView whenever overlay permission is
     * missing.
     */
    private fun showCanDrawOverlaysDialog() {
        val dlg = CustomDialogFragment.create(
            // Positional form of the Java model; the tag is the model's type and mask 0x3B0 keeps
            // the defaults of search, text colour, highlight, sub-button text and cancelable.
            CustomDialogModel(
                requireContext().getString(R.string.outgoing_can_overray_title),
                requireContext().getString(R.string.outgoing_can_overray_message),
                requireContext().getString
                    (com.lorrera.sdk.R.string.cancel),
                requireContext().getString
                    (com.lorrera.sdk.R.string.ok),
                null, 0, "OUTGOING_SETTING_CAN_OVERRAY", false, null, false, 0x3B0, null
            ),
            null,
            {
                // Cancel logs its event, then switches the setting off so the switch does not stay
                // on without permission.
                analytics.logEvent(
                    requireContext(),
                    "",
                    "HJCKV",
                    "HJCON",
                    "DRPRM",
                    "CLOSE"
                )
                setOutgoingSettingEnable(false)
            },
            {
                // OK logs its event and opens the system overlay-permission page for this package;
                // the setting stays as it was.
                analytics.logEvent(
                    requireContext(),
                    "",
                    "HJCKV",
                    "HJCON",
                    "DRPRM",
                    "OK"
                )
                //오버레이 권한 페이지로 이동
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + requireContext().packageName)
                )
                requireContext().startActivity(intent)
            }
        )

        // Not cancelable, so the user must choose cancel or OK and one of the two callbacks always
        // runs.
        dlg.isCancelable = false
        dlg.show(childFragmentManager,this.tag.toString())
    }

    // 유해 앱 서비스 실행
    private fun runBadPackageCheckService() {
        analytics.logEvent(
            requireContext(),
            "",
            "HJCKV",
            "DTEST"
        )
        val intent = Intent(requireContext(), BadPackageCheckService::class.java).apply {
            // The action comes from BadPackageIntentAction, and actionCase 1 is passed as an extra
            // for the service to read.
            action = BadPackageIntentAction.get()
            putExtra("actionCase", 1)
        }
        requireContext().startServiceIntent(intent)
    }
    override fun initView() {
        binding.header.title.text = requireContext()
            .getString(R.string.outgoing_check_setting)

        binding.ivCategoryIcon.setImageResource(R.drawable.svg_more_ic_alarm)

        binding.tvCategoryTitle.text = requireContext()
            .getString(R.string.setting_category_alram)
        binding.detectLayout.visibility= VISIBLE
        binding.detectLayout.setBackgroundColor(Color.WHITE)
        binding.detectTvStart.visibility = VISIBLE
        binding.detectTvTitle.text = requireContext()
            .getString(R.string.detect_bad_packages)
        binding.outgoingSthOptionValue.visibility=VISIBLE
        binding.outgoingSthOptionTitle.text = requireContext()
            .getString(R.string.outgoing_check_noti)
        binding.outgoingSthOptionDesc.text = requireContext()
            .getString(R.string.outgoing_check_desc3).fromHtml2()



        // For example, if the check is available and stored on but overlay is denied, the
        // permission dialog opens. If it is available and stored off, no dialog is shown. If it is
        // unavailable and stored off, the ad-free popup opens. If it is unavailable but stored on,
        // no dialog is shown.
        outgoingEnabled = Utils.isOutgoingSettingAvailable()
        val storedEnabled = Utils.isOutgoingSettingEnabled()
        // The switch shows the stored value before any dialog can change it.
        setOutgoingSettingEnable(storedEnabled)
        if(outgoingEnabled) {
            if(storedEnabled) {
                if (!Utils.canDrawOverlays(
                        requireContext()
                    )
                ) {
                    showCanDrawOverlaysDialog()
                }
            }
        } else {
            if(!storedEnabled)
                showAdfreePopup()
        }
        // System back takes the same path as the header's back button, and the callback is removed
        // together with the fragment's view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            goBack()
        }
        bindEvents()
    }
}
