/*
 * Gates this screen on notification-listener access for the "com.whox2.lguplus" package. If access
 * is already enabled when the view is set up, it goes straight to the main fragment and pops
 * itself. Otherwise it waits for a Boolean overlay event from MainViewModel. On true, it sends an
 * analytics event, opens the system notification-listener settings through settingsLauncher and
 * starts PermissionInfoActivity. On false, it routes to main or sign-up depending on userActive.
 * Returning from settings re-checks access and navigates the same way, and every analytics event
 * carries statTags plus one action tag.
 */
package com.melvevex.whowho.layer.presenters.permission

import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs

import com.melvevex.whowho.NavPermissionGraphArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.JourneyType
import com.melvevex.whowho.common.EventObserver
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.navigateAndPopUpTo
import com.melvevex.whowho.extension.navigateById
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import com.melvevex.whowho.util.StatUtil
import com.whox2.lguplus.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import one.adconnection.sdk.internal.MainFragmentBinding3
import one.adconnection.sdk.internal.PreferenceHolder

@AndroidEntryPoint
class NotifyPermissionFragment : NotifyPermissionFragmentBase(
    "P6",
    arrayOf(
        JourneyType.SIGNUP,
    ),
) {
    /**
     * Read only in onViewCreated, inside a try, so missing or unreadable arguments fall back to an
     * empty journey.
     */
    private val navArgs: NavPermissionGraphArgs by navArgs()
    /**
     * Ordered tag prefix for every analytics event: the journey if present, then "ANOTA". An event
     * appends one action tag, so journey "X" with ALLOW sends X, ANOTA, ALLOW.
     */
    private val statTags: MutableList<String> = mutableListOf()
    private val mainViewModel: MainViewModel by viewModels()

    @Inject
    lateinit var analytics: AnalyticsUtil

    /**
     * Holds the one registration for the settings screen; its callback is the only caller of
     * onSettingsResult.
     */
    private lateinit var settingsLauncher: ActivityResultLauncher<Intent>

    /**
     * Activity result launchers must be registered before the fragment is created, so registration
     * happens at construction rather than in initView.
     */
    init {
        settingsLauncher =
            // Called on Fragment: the generated base extends its parent as a raw type, which hides the
            // generic signature of the call.
            (this as Fragment).registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onSettingsResult(result)
            }
    }

    /**
     * The outcome is judged from the system's enabled-listener list, not from the result code.
     */
    private fun onSettingsResult(result: ActivityResult) {
        handleReturnFromSettings()
    }

    /**
     * Does nothing when access is still off, so the user stays on this screen. When access is on,
     * an active user goes to main with this fragment popped inclusively. Otherwise it stores the
     * smishing-notification flag, sends OSALL and an NPM ON config stat, then opens sign-up.
     */
    private fun handleReturnFromSettings() {
        val enabledListeners =
            NotificationManagerCompat.getEnabledListenerPackages(
                getSafeContext(),
            )

        if (enabledListeners.contains("com.whox2.lguplus")) {
            // 알림 접근 권한이 허용된 경우
            if (mainViewModel.userActive) {
                navigateWithOptions(
                    R.id.main_fragment,
                    null,
                    NavOptions
                        .Builder()
                        .setPopUpTo(R.id.notify_permission_fragment, true, false)
                        .build(),
                )
            } else {
                PreferenceHolder.appSharedPreferences["SPU_SMISHING_NOTIFICATION"] = true
                analytics.sendEvent(
                    getSafeContext(),
                    "",
                    *(statTags + "OSALL").toTypedArray(),
                )

                StatUtil.sendUserConfigStat(UserAppConfigList("", "", "", "", "", "NPM", "ON"), false)

                navigateById(R.id.sign_up_fragment)
            }
        }
    }

    /**
     * The early return below skips the back dialog and the observer when access is already
     * granted.
     */
    override fun initView() {
        val enabledListeners =
            NotificationManagerCompat.getEnabledListenerPackages(
                getSafeContext(),
            )

        if (enabledListeners.contains("com.whox2.lguplus")) {
            // 알림 접근 권한이 허용된 경우
            navigateWithOptions(
                R.id.main_fragment,
                null,
                NavOptions
                    .Builder()
                    .setPopUpTo(R.id.notify_permission_fragment, true, false)
                    .build(),
            )
            return
        }

        // Backing out through the close dialog sends the same DENY tag as the denied overlay
        // choice.
        setBackCloseDialog {
            analytics.sendEvent(
                getSafeContext(),
                "",
                *(statTags + "DENY").toTypedArray(),
            )
        }
        // 알림 권한 필요.

        (binding as MainFragmentBinding3).setViewModel(mainViewModel)

        val overlayData = mainViewModel.overlayLiveData

        // Tied to viewLifecycleOwner, so the observer goes away with this fragment's view.
        overlayData.observe(
            viewLifecycleOwner,
            EventObserver {
                // A payload that is not a Boolean throws ClassCastException here.
                val result = it as Boolean
                if (PreferenceHolder.appSharedPreferences.get(
                        "SPU_FIRST_RUN_YN",
                        "N",
                    ) == "N"
                ) {
                }

                // Written on every event, whatever the choice.
                PreferenceHolder.appSharedPreferences["SPU_LAST_VERSION_FOR_NOTIFICATION_ACCESS_ALERT"] = "4.9.8"
                if (result) {
                    analytics.sendEvent(
                        getSafeContext(),
                        "",
                        *(statTags + "ALLOW").toTypedArray(),
                    )

                    // Settings results come back through settingsLauncher to
                    // handleReturnFromSettings. PermissionInfoActivity is started right after as a
                    // separate activity.
                    settingsLauncher.launch(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                    startActivity(Intent(requireActivity(), PermissionInfoActivity::class.java))
                } else {
                    // An active user returns to main without any stats. Otherwise DENY and an NPM
                    // OFF config stat are sent before moving to sign-up.
                    if (mainViewModel.userActive) {
                        navigateAndPopUpTo(
                            R.id.main_fragment,
                            R.id.main_fragment,
                        )
                    } else {
                        analytics.sendEvent(
                            getSafeContext(),
                            "",
                            *(statTags + "DENY").toTypedArray(),
                        )
                        StatUtil.sendUserConfigStat(UserAppConfigList("", "", "", "", "", "NPM", "OFF"), false)
                        navigateAndPopUpTo(
                            R.id.sign_up_fragment,
                            R.id.notify_permission_fragment,
                        )
                    }
                }
            },
        )
    }

    override val layoutResource: Int get() = R.layout.fragment_notify_permission

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The navArgs delegate throws when the fragment has no arguments, hence the catch.
        val userJourney =
            try {
                navArgs.userJourney ?: ""
            } catch (e: Exception) {
                ""
            }

        // An empty journey is left out so the tag list never holds a blank entry.
        if (userJourney.isNotEmpty() == true) {
            statTags.add(userJourney)
        }

        statTags.add("ANOTA")
    }
}
