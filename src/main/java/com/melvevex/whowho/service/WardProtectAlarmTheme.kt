package com.melvevex.whowho.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.vo.ProtectData
import com.melvevex.whowho.extension.dpToPx
import com.melvevex.whowho.extension.findImageView
import com.melvevex.whowho.extension.findTextView
import com.melvevex.whowho.extension.formatPhoneNumber
import com.melvevex.whowho.extension.inflateView
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.task.ServiceEventMSG
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.ProtectSoundPlayer
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.ServiceEventBus
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.lengthOrZero
import one.adconnection.sdk.internal.nonNullString
import one.adconnection.sdk.internal.orFalse

@AndroidEntryPoint
class WardProtectAlarmTheme : Hilt_WardProtectAlarmTheme() {

    companion object {
        const val ACTION_STOP_WARD_PROTECT = "ACTION_STOP_WARD_PROTECT"
        const val EXTRA_PROTECT_DATA = "EXTRA_PROTECT_DATA"
    }

    @Inject
    lateinit var analytics: AnalyticsUtil
    /**
     * The WindowManager is looked up once, on first use, and the same instance both adds and
     * removes the overlay view.
     */
    private val windowManager: WindowManager by lazy { getSystemService(WINDOW_SERVICE) as WindowManager }
    /**
     * The alarm layout is inflated lazily with no parent, so a single view instance is reused by
     * every start command and by hideView, onDestroy and the receivers.
     */
    private val protectView by lazy {
        applicationContext.inflateView(R.layout.ai_protect_alarm_layout, null)
    }

    /**
     * Holds the params built for the last addView call; nothing in this class reads it back.
     */
    private var layoutParams: WindowManager.LayoutParams? = null
    /**
     * This flag gates showing the window in onStartCommand. hideView clears it, and only a screen
     * off, screen on or user present broadcast sets it again.
     */
    private var visible = true

    override fun onBind(intent: Intent): IBinder? = super.onBind(intent)

    /**
     * The receivers are registered here, before any start command arrives, and onDestroy
     * unregisters both of them.
     */
    override fun onCreate() {
        super.onCreate()
        registerReceivers()
        analytics.logScreen(applicationContext, "", "DCNS", "WARDP")
    }

    private fun registerReceivers() {
        registerReceiver(endThemeReceiver, IntentFilter().apply {
            addAction("ENDTHEME_FINISH")
        })
        registerReceiver(lockScreenReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
        })
    }

    /**
     * Teardown runs in this order: hide the view, detach it only if showAlarmWindow actually
     * attached it, release the sound, announce the popup finish on the event bus, then unregister
     * the receivers registered in onCreate.
     */
    public override fun onDestroy() {
        super.onDestroy()
        hideView()
        protectView?.let { view ->
            if (view.isAttachedToWindow) windowManager.removeView(view)
        }
        ProtectSoundPlayer.releaseSoundPool()
        ServiceEventBus.INSTANCE.dispatch(ServiceEventMSG.dangerAlarmPopupFinish)
        unregisterReceiver(lockScreenReceiver)
        unregisterReceiver(endThemeReceiver)
    }

    // Any screen state change shows the alarm view again
    private val lockScreenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null && intent != null) {
                visible = true
                protectView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * An "ENDTHEME_FINISH" broadcast ends the service in the same way the stop action or the
     * buttons do.
     */
    private val endThemeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return

            if (intent.action == "ENDTHEME_FINISH") {
                stopAlarm()
            }
        }
    }

    /**
     * The view is hidden first so it disappears at once. The actual detach happens later, in
     * onDestroy, after stopSelf takes effect.
     */
    private fun stopAlarm() {
        hideView()
        stopSelf()
    }

    @Suppress("DEPRECATION")
    private fun showAlarmWindow() {
        try {
            // Without overlay permission, nothing is shown and the command still returns normally.
            if (Utils.hasOverlayPermission(applicationContext)) {
                // From API 26 (O) the overlay type TYPE_APPLICATION_OVERLAY is required. Older
                // versions use TYPE_SYSTEM_ALERT.
                val layoutFlag = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    else -> WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }
                // The window is 296 dp wide, converted to pixels, and as tall as its content. The
                // flags let touches outside pass through to other windows, and they let the window
                // appear over the lock screen and turn the screen on.
                WindowManager.LayoutParams(
                    WhoWhoApp.instance.dpToPx(296), WindowManager.LayoutParams.WRAP_CONTENT,
                    layoutFlag,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
                    PixelFormat.TRANSLUCENT
                ).run {
                    gravity = Gravity.CENTER
                    layoutParams = this
                    // The logo image resource is picked by the remote config flag
                    // "isPossibleUseIcon".
                    protectView?.let { view ->
                        if(RemoteConfigManager.getBoolean("isPossibleUseIcon"))
                        view.findImageView(com.lorrera.sdk.R.id.iv_logo)?.setImageResource(R.drawable.ansimi_img_alert_podori)
                        else view.findImageView(com.lorrera.sdk.R.id.iv_logo)?.setImageResource(R.drawable.ansimi_img_alert_ansimi)
                        // phoneNumber was already set by onStartCommand before this call. It is
                        // empty if no ProtectData has arrived yet.
                        view.findTextView(R.id.tv_number)?.text = phoneNumber
                        // The view is added first and then made focusable and given focus, so that
                        // the key listener can receive key events.
                        windowManager.addView(view, this)
                        view.isFocusableInTouchMode = true
                        view.requestFocus()
                        view.setOnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
                            return@setOnKeyListener handleKey(v, keyCode, event)
                        }
                        view.findViewById<LinearLayout>(R.id.btn_stop_call).setOnClickListener { onStopCallClick(it) }
                        view.findViewById<LinearLayout>(R.id.btn_stop_sound).setOnClickListener { onStopSoundClick(it) }
                    }
                }
            }
        } catch (e: Throwable) {

        }
    }

    /**
     * Every key event returns false, so no key is consumed and each one goes on to default
     * handling.
     */
    private fun handleKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    /**
     * This value keeps the formatted number from the last intent that carried ProtectData. A later
     * intent without data leaves it unchanged.
     */
    private var phoneNumber: String = ""

    /**
     * The service stops even when ending the call fails. In that case the user sees a toast first.
     */
    private fun onStopCallClick(v: View) {
        analytics.logClick("DCNS", "WARDP", "END")
        if (!Utils.endCall(this))
            WhoWhoApp.instance.showToast(getString(R.string.can_not_disconnected))
        analytics.logClick("AIW", "POP", "END")
        stopAlarm()
    }

    private fun onStopSoundClick(v: View) {
        analytics.logClick("AIW", "POP", "OFF")
        ProtectSoundPlayer.releaseSoundPool()
        stopAlarm()
    }

    /**
     * This only hides the view and clears visible. The view stays attached to the window until
     * onDestroy removes it.
     */
    fun hideView() {
        visible = false
        protectView?.visibility = View.GONE
    }

    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command calls protectAIBot, even one with a null intent or the stop action.
        // It always passes true, plus whether the stored "SPU_APP_MODE_GROUP_KEY" string is longer
        // than four characters.
        super.onStartCommand(intent, flags, startId)
        ProtectSoundPlayer
            .protectAIBot(
                true,
                PreferenceHolder.getAppSharedPreferences().get("SPU_APP_MODE_GROUP_KEY", "").lengthOrZero() > 4
            )
        when {
            // A null intent does nothing further and leaves the service running.
            intent == null -> {}
            ACTION_STOP_WARD_PROTECT == intent.action -> stopAlarm()
            else -> {
                // On API 33 (TIRAMISU) and above, the typed getParcelableExtra overload is used.
                // Older versions fall back to the deprecated untyped one.
                val data: ProtectData? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                        EXTRA_PROTECT_DATA,
                        ProtectData::class.java
                    ) else intent.getParcelableExtra(
                        EXTRA_PROTECT_DATA
                    )
                data?.let {
                    phoneNumber = it.number.nonNullString().formatPhoneNumber()
                }
                // All three conditions must hold. For example, after hideView has set visible to
                // false, a new intent skips the window and only releases the sound.
                if (Utils.isAlarmAllowed(applicationContext) && visible &&
                    PreferenceHolder.getAppSharedPreferences().get("SPU_IS_ON_CALL", false).orFalse()
                ) {
                    showAlarmWindow()
                    return START_NOT_STICKY
                }
                // When the window is not shown, the sound pool is released instead, and any error
                // from that release is caught.
                try {
                    ProtectSoundPlayer.releaseSoundPool()
                } catch (e: Throwable) {

                }
            }
        }
        // START_NOT_STICKY means the system does not recreate the service after it is killed.
        return START_NOT_STICKY
    }

    /**
     * This runs only when this service's own context is used to stop a service. It hides the view
     * before delegating.
     */
    override fun stopService(name: Intent?): Boolean {
        hideView()
        return super.stopService(name)
    }
}
