/*
 * Shows a popup in an overlay window over other apps, with a close button and a button that opens
 * a market page, and notes whether a call was missed. onCreate inflates the layout and adds it to
 * the WindowManager when overlay drawing is allowed. Otherwise it posts a permission warning
 * notification and stops. onStartCommand reads the missed-call flag into a field and the layout.
 * Three broadcast receivers are registered in onCreate and unregistered in onDestroy; each can
 * stop the service, as can both buttons and the back key, and onDestroy hides and removes the
 * view.
 */
package com.melvevex.whowho.service

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.util.NotificationUtil
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.EndUpdatePopupBinding
import one.adconnection.sdk.internal.PermissionItems

/**
 * Hilt injects the three lateinit fields during super.onCreate(), so they can be used from the
 * rest of onCreate onward.
 */
@AndroidEntryPoint
class EndUpdatePopupTheme : Hilt_EndUpdatePopupTheme(), PermissionItems {

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var staticsUtil: StaticsUtil

    /**
     * Set in onStartCommand and read by both click handlers to pick the analytics label "MISSD" or
     * "ENDPP"; it stays false if a click comes before any start command.
     */
    private var isMissingCall: Boolean = false

    private val windowManager: WindowManager by lazy {
        getSystemService(WINDOW_SERVICE) as WindowManager
    }

    private val keyguardManager: KeyguardManager by lazy {
        getSystemService(KEYGUARD_SERVICE) as KeyguardManager
    }

    private val lockScreenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Work is posted to the main thread in the service's lifecycleScope, so it is dropped
            // once the service lifecycle is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                when {
                    intent?.action.equals(Intent.ACTION_SCREEN_ON) ||
                            intent?.action.equals(Intent.ACTION_SCREEN_OFF) -> {
                        // Stops the popup if the keyguard reports locked when the screen turns
                        // on or off; the user-present broadcast is received but changes nothing.
                        if (keyguardManager.isKeyguardLocked) { // lockscreen 일 때, kill
                            stopSelf()
                        }
                    }
                }
            }
        }
    }

    private val homeKeyEventReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            lifecycleScope.launch(Dispatchers.Main) {
                // A null intent is ignored rather than treated as a close request.
                intent ?: return@launch
                if (intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                    val reason: String? = intent.getStringExtra("reason")
                    // Only the "homekey" reason closes the popup; other reasons for closing system
                    // dialogs leave it open.
                    if (reason == "homekey") {
                        stopSelf()
                    }
                }
            }
        }
    }

    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            lifecycleScope.launch(Dispatchers.Main) {
                logWarning("finishReceiver onReceive", TAG)
                when {
                    intent?.action == "ENDTHEME_FINISH" -> {
                        try { stopSelf() } catch (e: Throwable) {}
                    }
                }
            }
        }
    }

    /**
     * Inflated on first access, normally from attachView in onCreate; if overlays are not allowed,
     * the first access comes from onStartCommand or onDestroy instead.
     */
    private val binding: EndUpdatePopupBinding by lazy {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        EndUpdatePopupBinding.inflate(inflater).apply {
            // The layout's handler variable is viewModel: its two buttons call back here.
            setViewModel(this@EndUpdatePopupTheme)
            root.isFocusableInTouchMode = true
            root.requestFocus()

            // back key closes the popup
            root.setOnKeyListener { _, keyCode, event ->
                run {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.action == KeyEvent.ACTION_UP) {
                        stopSelf()
                    }
                    // Returning false leaves the key event unconsumed even after stopSelf, so
                    // other handlers still see it.
                    false
                }
            }
        }
    }

    private fun notifyDetails() {
        logDebug("notifyDetails: IN", TAG)
        var warningMessage = ""

        // Permission denial is checked first. Example: permissions granted, overlay not drawable
        // and popup not blocked gives the alert warning, picking the OEM text when getOemType
        // returns 1.
        if (Utils.isPermissionDenied(this)) {
            warningMessage = getString(
                if (Utils.getOemType(this.applicationContext, this.contentResolver) == 1)
                    R.string.noti_warning_permission_deny_for_oem
                else
                    R.string.noti_warning_permission_deny
            )
        } else if (!Utils.canDrawCallUI(this.applicationContext)) {
            if (!Utils.isPopupBlocked(this.contentResolver))
                warningMessage = getString(
                    if (Utils.getOemType(
                            this.applicationContext,
                            this.contentResolver
                        ) == 1
                    )
                        R.string.noti_warning_permission_deny_alert_for_oem
                    else
                        R.string.noti_warning_permission_deny_alert
                )
        }

        // An empty message, such as when the popup is blocked, posts no notification.
        if (warningMessage.isNotEmpty()) {
            NotificationUtil.showNotifySenderNotification(
                this,
                message = warningMessage,
                screenName = "com.whox2.lguplus.atv.main.AtvIntro"
            )
        }
    }

    private fun registerReceivers() {
        logDebug("registerReceivers: IN", TAG)

        // Each receiver gets its own filter, so a broadcast is routed only to the receiver whose
        // actions it matches.
        with(IntentFilter()) {
            addAction("ENDTHEME_FINISH")
            registerReceiver(finishReceiver, this)
        }

        with(IntentFilter()) {
            addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            registerReceiver(homeKeyEventReceiver, this)
        }

        with(IntentFilter()) {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
            registerReceiver(lockScreenReceiver, this)
        }
    }

    private fun attachView() {
        logDebug("attachView: IN", TAG)
        // TYPE_APPLICATION_OVERLAY is required from API 26 (O); older versions use
        // TYPE_SYSTEM_ALERT.
        val type = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> LayoutParams.TYPE_APPLICATION_OVERLAY
            else -> LayoutParams.TYPE_SYSTEM_ALERT
        }
        val layoutParams = LayoutParams(
            Utils.dpToPx(this, 296),
            LayoutParams.WRAP_CONTENT,
            type,
            LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.CENTER
        }

        // If addView throws, the error is dropped and the service keeps running with no view
        // shown.
        try {
            windowManager.addView(
                binding.root,
                layoutParams
            )
        } catch (e: Throwable) {
        }
    }

    // The left (close) button.
    override fun onNegativeClick() {
        logWarning("onClickLeftButton: IN", TAG)

        analyticsUtil.logEvent(
            this,
            "",
            "WINDW",
            "CALL",
            if(isMissingCall)
                "MISSD"
            else
                "ENDPP",
            "ENDUP",
            "CLOSE"
        )

        stopSelf()
    }

    // The right (go to the store) button.
    override fun onPositiveClick() {
        logWarning("onClickRightButton: IN", TAG)
        analyticsUtil.logEvent(
            this,
            "",
            "WINDW",
            "CALL",
            if(isMissingCall)
                "MISSD"
            else
                "ENDPP",
            "ENDUP",
            "MOVE"
        )

        // A missing user id becomes an empty string before encryption, and a null encryption
        // result is also sent as an empty string.
        val rawUserId = prefs.get<String>("SPU_K_USER_ID") ?: ""
        staticsUtil.sendStatics(
            false, // 그냥 고정.
            "100000000000000",
            encryptString(rawUserId) ?: ""
        )
        val marketUrl = prefs.get<String>("SPU_K_MARKET_URL") ?: ""
        goMarket(marketUrl)

        stopSelf()
    }

    private fun goMarket(marketUrl:String) {
        logWarning("goMarket: { marketUrl : $marketUrl }", TAG)
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(
                when {
                    // An empty stored URL falls back to the market details page for the fixed
                    // package id.
                    marketUrl.isEmpty() -> "market://details?id=com.melvevex.whowho"
                    else -> marketUrl
                }
            )
            // NEW_TASK is needed because the activity is started from a Service context, not from
            // an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    override fun onCreate() {
        super.onCreate()
        logDebug("onCreate: IN { canDrawCallUI: ${Utils.canDrawCallUI(this)} }", TAG)

        // stopSelf here does not skip the rest of onCreate; destruction happens later, after
        // registration has finished.
        if (Utils.canDrawCallUI(this)) {
            attachView()
        } else {
            notifyDetails()
            stopSelf()
        }

        // Runs on both branches, so the three unregisterReceiver calls in onDestroy always have
        // matching registrations.
        registerReceivers()
    }

    override fun onDestroy() {
        logDebug("onStartCommand: IN", TAG)
        // Hiding first means the view disappears even if removeView below is skipped or fails.
        binding.root.visibility = View.GONE

        // The view is removed only when drawing is still allowed; any exception from removeView is
        // dropped.
        if (Utils.canDrawCallUI(this)) {
            try { windowManager.removeView(binding.root) } catch (e: Throwable) {}
        }

        super.onDestroy()
        unregisterReceiver(finishReceiver)
        unregisterReceiver(lockScreenReceiver)
        unregisterReceiver(homeKeyEventReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        logDebug("onStartCommand: IN", TAG)
        // START_NOT_STICKY means a restart after the process is killed passes no null intent, but
        // a null intent is still treated as a reason to close.
        if (intent == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        // A blocked popup ends the service before the missed-call state is read.
        if(Utils.isPopupBlocked(this.contentResolver)) {
            stopSelf()
            return START_NOT_STICKY
        }

        // Defaults to false when the extra is absent.
        isMissingCall = intent.getBooleanExtra("EXTRA_KEY_IS_MISSING_CALL", false)
        // The layout's Boolean variable (enabled) carries whether the call was missed.
        binding.setEnabled(isMissingCall)

        return START_NOT_STICKY
    }

    companion object {
        private const val TAG = "EndUpdatePopupTheme"
    }
}
