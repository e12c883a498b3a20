/*
 * Asks the user to grant the draw-over-other-apps permission and logs analytics events for each
 * step. Each event sends the keys gathered in trackKeys plus a suffix for the outcome. When the
 * button event fires, the fragment opens the system overlay settings through overlayLauncher and
 * also starts PermissionInfoActivity. On return, a granted permission moves on to the notify
 * permission screen; a denial schedules a reminder alarm and shows the second layout. If the
 * permission is already granted when the view is created, the screen is skipped at once.
 */
package com.melvevex.whowho.layer.presenters.permission

import androidx.fragment.app.Fragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.NavPermissionGraphArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.JourneyType
import com.melvevex.whowho.common.EventObserver
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import com.melvevex.whowho.util.AlarmUtil
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.MainDialogBinding
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.stringOrDefault

@AndroidEntryPoint
class OverlayPermissionFragment : OverlayPermissionFragmentBase(
    "P5",
    arrayOf(JourneyType.SIGNUP)
) {

    /**
     * Hilt injects this before onViewCreated and before the launcher callback can read it; an
     * access before injection would throw for lateinit.
     */
    @Inject
    lateinit var analytics: AnalyticsUtil

    private val navArgs: NavPermissionGraphArgs by navArgs()
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Rebuilt in onViewCreated. For example, journey "X" then the allow button sends X, DRAWV,
     * ALLOW.
     */
    private val trackKeys = mutableListOf<String>()
    /**
     * Set to false after the first return from settings, so later button presses put
     * OVERLAY_PERMISSION_TWICE on the intent.
     */
    var firstAttempt = true
        private set

    // Called when the user returns from the overlay permission settings screen
    private val overlayLauncher =
        // Called on Fragment: the generated base extends its parent as a raw type, which hides the
        // generic signature of the call.
        (this as Fragment).registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            firstAttempt = false

            if (Settings.canDrawOverlays(getSafeContext())) {
                // A missing preference reads as "N", so the event is also sent when the flag was
                // never stored.
                if ("N" == PreferenceHolder.getPreferences().get("SPU_FIRST_RUN_YN", "N").stringOrDefault()) {
                    analytics.sendEvent(getSafeContext(), "", *(trackKeys + listOf("OSALL")).toTypedArray())
                }

                // Passes false as the first argument and carries the current journey forward.
                navigateWithOptions(
                    R.id.notify_permission_fragment,
                    NavPermissionGraphArgs(false, navArgs.userJourney).toBundle())
            } else {
                analytics.sendEvent(getSafeContext(), "", *(trackKeys + listOf("RNOTI")).toTypedArray())
                // RNOTI: the user is reminded later (DisableSettingNotiReceiver) if it stays off.
                AlarmUtil.INSTANCE.scheduleDisableNotiAlarm(getSafeContext())
                (binding as MainDialogBinding).actionButton.visibility = View.GONE
                (binding as MainDialogBinding).secondLayout.visibility = View.VISIBLE
            }
        }

    override val layoutResource: Int get() = R.layout.fragment_overlay_permission

    override fun initView() {
        setBackCloseDialog()
        (binding as MainDialogBinding).setViewModel(mainViewModel)
        mainViewModel.addFreeLiveData.observe(viewLifecycleOwner, EventObserver {
            // A visible second layout means the permission was denied earlier, so the press counts
            // as a retry.
            analytics.sendEvent(getSafeContext(), "", *(trackKeys + if ((binding as MainDialogBinding).secondLayout.visibility == View.VISIBLE) {
                listOf("RNOTI", "OK")
            } else {
                listOf("ALLOW")
            }).toTypedArray())
            (binding as MainDialogBinding).secondLayout.visibility = View.GONE

            // The result comes back to overlayLauncher, which decides between going on and showing
            // the retry layout.
            overlayLauncher.launch(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${getSafeContext().packageName}")
                )
            )

            // Started right after the settings intent is launched, without waiting for its result.
            val intent = Intent(requireActivity(), PermissionInfoActivity::class.java)
            intent.putExtra(if (firstAttempt) "OVERLAY_PERMISSION" else "OVERLAY_PERMISSION_TWICE", true)
            startActivity(intent)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs again whenever the view is recreated, so clearing first keeps keys
        // from piling up as duplicates.
        trackKeys.clear()
        // A null or empty journey adds no key, leaving DRAWV as the first one.
        val keyFrom = navArgs.userJourney ?: ""
        if (keyFrom.isNotEmpty()) {
            trackKeys.add(keyFrom)
        }

        trackKeys.add("DRAWV")

        // Already granted: the same check as in the launcher callback, so the user never sees this
        // screen.
        if (Settings.canDrawOverlays(getSafeContext())) {
            if ("N" == PreferenceHolder.getPreferences().get("SPU_FIRST_RUN_YN", "N").stringOrDefault()) {
                analytics.sendEvent(getSafeContext(), "", *(trackKeys + listOf("OSALL")).toTypedArray())
            }

            navigateWithOptions(
                R.id.notify_permission_fragment,
                NavPermissionGraphArgs(false, navArgs.userJourney).toBundle())
        }
    }
}
