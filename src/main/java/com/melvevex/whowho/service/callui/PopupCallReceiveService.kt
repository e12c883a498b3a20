package com.melvevex.whowho.service.callui

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.telephony.SmsManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.callui.PopupCallButton
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.layer.domains.SyncRecentTimeUseCase
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.util.ActionUtil
import com.melvevex.whowho.util.EventBus
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.CallServiceHelper
import one.adconnection.sdk.internal.PopupCallBinding
import one.adconnection.sdk.internal.PopupCallButtonBinding

/**
 * Overlay shown while a call rings or is being placed (TypePopup.IncomingCall / OutgoingCall),
 * started through ForegroundServiceWorker. It shows who is calling with the server's spam
 * information, the time of the last call with the number, and closes when the call is answered or
 * ends, or when the user closes it.
 *
 * The view_popup_call binding names its views by position. This popup uses tvTitle for the name,
 * tvSubtitle for the number, tvLabelOne for the spam or profile information, tvDetailOne for the
 * last call time, imgProfileLarge and imgAvatar for the two profile images that cross-fade, and
 * ivIcon as the close button; layoutCallerInfo is the card that is shown.
 */
@AndroidEntryPoint
class PopupCallReceiveService : Hilt_PopupCallReceiveService() {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var callServiceHelper: CallServiceHelper

    @Inject
    lateinit var spamCallLiveUseCase: GetSpamCallLiveUseCase

    @Inject
    lateinit var preferences: AppSharedPreferences

    @Inject
    lateinit var staticsUtil: StaticsUtil

    @Inject
    lateinit var syncRecentTimeUseCase: SyncRecentTimeUseCase

    lateinit var binding: PopupCallBinding
    lateinit var lineInfo: LineInfo
    var typePopup = PopupCallService.TypePopup.IncomingCall
        private set
    var phoneNumber = ""
        private set

    private val windowManager by lazy { getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    private var isAttached = false
    private var profileJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        // The finish key comes from CallReceiver when the call is answered or ends, so the popup
        // does not stay over the in-call screen.
        lifecycleScope.launch {
            EventBus.subscribe<Pair<String, Any>>().collect(FinishSignalCollector(this@PopupCallReceiveService))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val number = intent?.getStringExtra("PHONE_NUMBER")
        // A start without a number has nothing to show; the service ends at once.
        if (intent == null || number.isNullOrEmpty()) {
            finishService()
            return START_NOT_STICKY
        }
        phoneNumber = number
        typePopup = intent.getSerializableExtra("EXTRA_KEY_TYPE_POPUP") as? PopupCallService.TypePopup
            ?: PopupCallService.TypePopup.IncomingCall
        setPopupShowing(true)

        lifecycleScope.launch {
            // The number is looked up first so the popup opens with its information in place.
            lineInfo = withContext(Dispatchers.IO) {
                spamCallLiveUseCase.fetchSpamCallLive(number).first()
            }
            showPopup()
            withContext(Dispatchers.IO) {
                // Only the newest entry with this number is shown.
                callServiceHelper(arrayListOf(number), limit = 1)
                    .collect(CallLogCollector(this@PopupCallReceiveService))
            }
        }
        // A popup of a call that is already over must not come back when the process restarts.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        profileJob?.cancel()
        removePopup()
        setPopupShowing(false)
        super.onDestroy()
    }

    /**
     * Inflates the popup, fills it from lineInfo and adds it to the window. A second start for
     * another call replaces the view that is shown.
     */
    private fun showPopup() {
        removePopup()
        binding = PopupCallBinding.inflate(LayoutInflater.from(this))
        val name = lineInfo.name.orEmpty()
        binding.tvTitle.text = name.ifEmpty { Utils.displayNumber(phoneNumber) }
        binding.tvSubtitle.text = Utils.displayNumber(phoneNumber)
        // The spam level is shown for a number reported as spam; otherwise the one-line
        // introduction of the caller, if it has one.
        binding.tvLabelOne.text = if (lineInfo.isSpam()) lineInfo.spamLevel else lineInfo.info.orEmpty()
        binding.tvDetailOne.visibility = View.GONE
        binding.layoutCallerInfo.visibility = View.VISIBLE
        binding.layoutCallerInfo.setBackgroundResource(
            if (lineInfo.isBackgroundSafe()) R.drawable.bg_popup_call_safe
            else if (lineInfo.isBackgroundSpam()) R.drawable.bg_popup_call_spam else R.drawable.bg_popup_call_none
        )
        binding.ivIcon.setImageResource(R.drawable.ic_close)
        binding.ivIcon.setOnClickListener {
            analyticsUtil.sendAnalyticsDefault(*popupCodes(), "CLOSE")
            finishService()
        }
        // The block action opens the block-confirm overlay: a ringing call is blocked at once, a
        // number being dialled is put on the block list. Special and service numbers get none.
        binding.layoutButtons.removeAllViews()
        if (!Utils.isSpecialNumber(phoneNumber) && !Utils.isServiceNumber(phoneNumber)) {
            binding.layoutButtons.addView(PopupCallButtonBinding.inflate(LayoutInflater.from(this)).apply {
                callButtonText.text = PopupCallButton.BLOCK.text
                callButtonIcon.setImageResource(PopupCallButton.BLOCK.icon)
                root.setOnClickListener { openBlockDialog() }
            }.root)
        }

        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP
            // The position the user dragged the popup to last time, in pixels from the top.
            y = preferences.get("SPU_K_THEME_POSITION", 0) ?: 0
        }
        windowManager.addView(binding.root, params)
        isAttached = true
        analyticsUtil.sendAnalyticsDefault(*popupCodes())

        // Both profile images are only worth animating when the caller has a profile image.
        if (!lineInfo.iconUrl.isNullOrEmpty()) {
            profileJob = lifecycleScope.launch { animateProfile() }
        }
    }

    private fun openBlockDialog() {
        val type = if (typePopup == PopupCallService.TypePopup.IncomingCall) {
            PopupCallDialogService.Type.IMMEDIATELY_BLOCK
        } else {
            PopupCallDialogService.Type.BLOCK
        }
        startService(
            Intent(this, PopupCallDialogService::class.java)
                .putExtra("PHONE_NUMBER", phoneNumber)
                .putExtra("EXTRA_KEY_TYPE_POPUP", type.name)
        )
        finishService()
    }

    private fun removePopup() {
        if (!isAttached) return
        isAttached = false
        runCatching { windowManager.removeViewImmediate(binding.root) }
    }

    private fun popupCodes(): Array<String> =
        if (typePopup == PopupCallService.TypePopup.OutgoingCall) arrayOf("WINDW", "OUTGO") else arrayOf("WINDW", "INCOM")

    /**
     * A row of the auto-response list was tapped: the ringing call is rejected and the message is
     * sent to the caller instead.
     */
    fun onMessageClicked(message: String?) {
        if (message.isNullOrEmpty()) return
        if (ActionUtil.rejectCall(this, phoneNumber, System.currentTimeMillis())) {
            runCatching {
                @Suppress("DEPRECATION")
                SmsManager.getDefault().sendTextMessage(phoneNumber, null, message, null, null)
            }
        }
        finishService()
    }

    fun finishService() {
        profileJob?.cancel()
        removePopup()
        setPopupShowing(false)
        stopSelf()
    }

    companion object {
        /**
         * True from the moment a call popup is requested until the receive popup is gone; the
         * call-test screen sets it before it queues a popup.
         */
        @Volatile
        private var popupShowing = false

        fun isPopupShowing() = popupShowing

        fun setPopupShowing(showing: Boolean) {
            popupShowing = showing
        }
    }
}
