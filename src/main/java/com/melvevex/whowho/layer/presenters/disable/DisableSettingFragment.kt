/*
 * Shows a list of settings that still need the user's action and leads the user to the matching
 * system screen or in-app page for each one. The adapter reports each tap as a setting code and a
 * flag. The fragment dispatches on that code to a permission dialog, a system settings intent or a
 * deep link. The system intents go through activity-result launchers, whose callbacks check the
 * real permission state again and record it through analytics and StatUtil. onResume reloads the
 * list from Utils.getDisableSettings and leaves the screen once nothing is left, so granted items
 * drop out after the user comes back from a settings screen.
 */
package com.melvevex.whowho.layer.presenters.disable

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.dialog.CommonDialogFragment
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.dialog.SettingDialogFragment
import com.melvevex.whowho.dialog.SettingDialogModel
import com.melvevex.whowho.extension.isIgnoringBatteryOptimizations
import com.melvevex.whowho.extension.isNotificationListenerEnabled
import com.melvevex.whowho.extension.navigate
import com.melvevex.whowho.extension.navigateUp
import com.melvevex.whowho.extension.onClick
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.util.StatUtil
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.DisableSettingFragmentArgs
import one.adconnection.sdk.internal.ListItemBinding
import splitties.toast.toast

@AndroidEntryPoint
class DisableSettingFragment : Hilt_DisableSettingFragment<ListItemBinding>() {
    @Inject lateinit var analytics: AnalyticsUtil
    @Inject lateinit var staticsUtil: StaticsUtil

    /**
     * The launcher is registered as a field initialiser because the Activity Result API needs
     * registration before the fragment starts. The callback ignores the returned result and reads
     * isIgnoringBatteryOptimizations again, so ALLOW or DENY reflects the state the user actually
     * left behind.
     */
    private val batteryOptimizationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (requireContext().isIgnoringBatteryOptimizations()) {
                toast(R.string.doze_white_list_complete)
                analytics.track(requireContext(), "", "RECNT", "RTAP", "MRSET", "BTRYP", "ALLOW")
            } else {
                analytics.track(requireContext(), "", "RECNT", "RTAP", "MRSET", "BTRYP", "DENY")
            }
        }

    /**
     * When the overlay permission is still missing, the callback reopens the overlay dialog, and
     * that dialog's ok button launches this launcher again. The user is prompted again after each
     * denial until they grant it or leave through the dialog's cancel callback.
     */
    private val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (!Utils.canDrawOverlays(requireContext())) {
                analytics.track(requireContext(), "", "RECNT", "RTAP", "MRSET", "MSETT", "DRAWP", "DENY")
                // Both branches send the same UserAppConfigList with the code OTD and differ only
                // in the last field. The stat therefore mirrors the canDrawOverlays check made
                // after return.
                StatUtil.sendUserConfigStat(
                    UserAppConfigList("", "", "", "", "", "OTD", "OFF"),
                    false
                )
                showOverLayDialog()
            } else {
                analytics.track(requireContext(), "", "RECNT", "RTAP", "MRSET", "MSETT", "DRAWP", "ALLOW")
                StatUtil.sendUserConfigStat(
                    UserAppConfigList("", "", "", "", "", "OTD", "ON"),
                    false
                )
            }
        }
    /**
     * Records ALLOW or DENY and the NPM stat from isNotificationListenerEnabled on return. Unlike
     * the overlay launcher, a denial does not reopen the dialog.
     */
    private val notificationListenerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (requireContext().isNotificationListenerEnabled()) {
                analytics.track(requireContext(), "", "RECNT", "RTAP", "MRSET", "MSETT", "NOTI", "ALLOW")
                StatUtil.sendUserConfigStat(
                    UserAppConfigList("", "", "", "", "", "NPM", "ON"),
                    false
                )
            } else {
                analytics.track(requireContext(), "", "RECNT", "RTAP", "MRSET", "MSETT", "NOTI", "DENY")
                StatUtil.sendUserConfigStat(
                    UserAppConfigList("", "", "", "", "", "NPM", "OFF"),
                    false
                )
            }
        }

    /**
     * The adapter is lazy because requireContext() fails before the fragment is attached, and it
     * is first read in initView. Each tapped item is destructured into its setting code and
     * isAccBy. A code not listed in the when does nothing.
     */
    private val disableSettingAdapter: DisableSettingAdapter by lazy {
        DisableSettingAdapter(requireContext(), lifecycleScope) { (setting, isAccBy) ->
            // Dispatches the tapped item by its setting code
            when (setting) {
                5894 -> requestBatteryOptimization()
                5893 -> showOverLayDialog()
                5901 -> notificationListenerSetting()
                5904 -> navigateToOutgoingSetting()
                5905 -> navigateToMoreDetail()
                // With isAccBy true, code 5902 opens the system accessibility screen directly.
                // Otherwise it first shows accessibilityDialog.
                5902 -> if (isAccBy) openAccessibilitySettings() else accessibilityDialog()
            }
        }
    }

    private val navArgs: DisableSettingFragmentArgs by navArgs()

    override val layoutResource: Int = R.layout.fragment_disable_setting

    override fun initView() {
        binding.contentView.title.text = requireContext().getString(R.string.disable_special_permission_title)

        // This tracking event fires once each time the view is created, and only when the
        // navigation argument fromNotification is set.
        if (navArgs.fromNotification) {
            analytics.track(requireContext(), "", "NOTIC", "OTBTV", "OTBTN")
        }

        binding.itemRecyclerView.adapter = disableSettingAdapter
        disableSettingAdapter.submitList(Utils.getDisableSettings(requireContext()))

        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. System back takes the same path as the on-screen button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }

        event()
    }

    /**
     * onResume also runs when the user returns from any settings screen opened here. For example,
     * if one item remained and the user granted it, the list comes back empty and the screen
     * closes. Otherwise the adapter gets the fresh list.
     */
    override fun onResume() {
        super.onResume()
        val settings = Utils.getDisableSettings(requireContext())
        if (settings.isEmpty()) {
            popBackStack()
        } else {
            disableSettingAdapter.submitList(settings)
        }
    }

    /**
     * If the app is already exempt, the general exemption list opens, because a per-package
     * request would have nothing to ask. Otherwise the request intent carries a package: URI for
     * this app. Both intents go through the same launcher, so the result is always checked again.
     */
    private fun requestBatteryOptimization() {
        val intent =
            if (requireContext().isIgnoringBatteryOptimizations()) {
                Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            } else {
                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                    data = Uri.parse("package:${requireContext().packageName}")
                }
            }

        batteryOptimizationLauncher.launch(intent)
    }

    private fun showOverLayDialog() {
        SettingDialogFragment
            .create(
                model =
                    // Java model: title, message, ok text and image; mask 4 leaves the cancel text
                    // empty.
                    SettingDialogModel(
                        getString(R.string.dialog_overlay_permission_title),
                        getString(R.string.dialog_overlay_permission_message),
                        null,
                        getString(com.lorrera.sdk.R.string.ok),
                        R.drawable.permission_ontop_img,
                        4, null,
                    ),
                cancelCallback = {
                    analytics.track(requireContext(), "", "SETNG", "PUSH", "CLOSE")
                },
                okCallback = {
                    analytics.track(requireContext(), "", "SETNG", "PUSH", "SET")
                    val intent =
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:${requireContext().packageName}")
                        )
                    overlayPermissionLauncher.launch(intent)
                },
            ).apply {
                // With isCancelable set to false, back presses and outside touches do not dismiss
                // the dialog, so it closes only through its callbacks. The fragment's tag, even
                // when null, is turned into a string for show().
                isCancelable = false
            }
            .show(childFragmentManager, tag.toString())
    }

    /**
     * Shows the notification permission dialog. Its cancel callback does nothing, and ok opens the
     * system notification listener settings through notificationListenerLauncher.
     */
    private fun notificationListenerSetting() {
        SettingDialogFragment
            .create(
                model =
                    SettingDialogModel(
                        getString(R.string.special_permission_title_3),
                        getString(R.string.dialog_noti_permission_message),
                        null,
                        getString(com.lorrera.sdk.R.string.ok),
                        R.drawable.permission_alarm_img,
                        4, null,
                    ),
                cancelCallback = {},
                okCallback = {
                    notificationListenerLauncher.launch(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                },
            ).apply {
                isCancelable = false
            }
            .show(childFragmentManager, tag.toString())
    }

    /**
     * The deep link is resolved by the navigation graph through the navigate extension. No
     * arguments are passed.
     */
    private fun navigateToOutgoingSetting() {
        val deepLink = "whowho-ktcs://fragment_outgoing_setting".toUri()
        navigate(NavDeepLinkRequest.Builder.fromUri(deepLink).build())
    }

    private fun navigateToMoreDetail() {
        val deepLink = "whowho-ktcs://fragment_more_detail".toUri()
        navigate(NavDeepLinkRequest.Builder.fromUri(deepLink).build())
    }

    /**
     * Shows a dialog whose ok button runs requestBatteryOptimization. The dialog cannot be
     * cancelled, so the user has to go through ok.
     */
    private fun accessibilityDialog() {
        CommonDialogFragment
            .create(
                model =
                    // Java model: title, message and ok text; mask 4076 leaves the rest at their
                    // defaults.
                    CommonDialogModel(
                        requireContext().getString(R.string.need_setting_battery_title),
                        requireContext().getString(R.string.need_setting_battery),
                        null, null,
                        requireContext().getString(com.lorrera.sdk.R.string.ok),
                        0, 0, null, 0, false, null, false, 4076, null,
                    ),
                okCallback = {
                    requestBatteryOptimization()
                },
            ).apply {
                isCancelable = false
            }
            .show(childFragmentManager, tag.toString())
        // The toast is shown right after show() returns, while the dialog is on screen, with the
        // same text as the dialog's message.
        requireContext().showToast(requireContext().getString(R.string.need_setting_battery), Toast.LENGTH_SHORT)
    }

    /**
     * This starts the activity directly and not through a launcher, so no result callback follows.
     * The list refreshes only through onResume.
     */
    private fun openAccessibilitySettings() {
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        requireContext().startActivity(intent)
    }

    /**
     * Every exit goes through this one method: the back button, system back and an emptied list.
     */
    private fun popBackStack() {
        navigateUp()
    }

    /**
     * Binds the back action to binding.contentView.bankList. The onClick extension takes
     * lifecycleScope, which ties the handler to the fragment's lifecycle.
     */
    private fun event() {
        val backButton = binding.contentView.bankList
        backButton.onClick(lifecycleScope) {
            popBackStack()
        }
    }
}
