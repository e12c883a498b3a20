package com.melvevex.whowho.service

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.VpAdvertisementDTO
import com.melvevex.whowho.data.gson.RealTimeSmishingDetectionResult
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getMyPhoneNumber
import com.melvevex.whowho.layer.domains.VpAdsForSpamUseCase
import com.melvevex.whowho.receiver.NotifySenderReceiver
import com.melvevex.whowho.util.EventBus
import com.vp.whowho.smishing.library.W2SConst
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.CommonParamFactory
import one.adconnection.sdk.internal.PopupNotificationBinding

/**
 * Popup over other apps for a messenger notification that the real-time smishing check graded
 * (TypePopup.Notification, queued by ForegroundServiceWorker with EXTRA_KEY_SMISHING_RESULT). It
 * shows the app, the sender, the text and the grade, with the app's own (VP) banner below.
 *
 * The popup_notification binding names its views by role: titleText (app), subtitleText (sender),
 * bodyText (message), actionText (grade), iconImage (app icon), positiveButtonText (details),
 * negativeButtonText (close); cardView holds the banner in frameContainer, and hintText is the ad
 * log that only the test setting shows.
 */
@AndroidEntryPoint
class PopupNotificationService : Hilt_PopupNotificationService<PopupNotificationBinding>() {

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var vpAdsForSpamUseCase: VpAdsForSpamUseCase

    private var result: RealTimeSmishingDetectionResult? = null
    private var isAttached = false
    private var isSubscribed = false

    /** When the last banner was asked for; the ad log shows the time each answer took. */
    var adRequestTime = 0L

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        result = intent?.getParcelableExtra("EXTRA_KEY_SMISHING_RESULT")
        if (result == null) {
            finishPopup()
            return START_NOT_STICKY
        }
        if (!isSubscribed) {
            isSubscribed = true
            lifecycleScope.launch {
                EventBus.subscribe<Pair<String, Any>>().collect(FinishPopupCollector(this@PopupNotificationService))
            }
            lifecycleScope.launch {
                EventBus.subscribe<Pair<String, Pair<String, String?>>>()
                    .collect(RefreshResultCollector(this, this@PopupNotificationService))
            }
        }
        refreshView()
        analytics.trackEvent(*getServiceBaseParams())
        showNextAd()
        return START_NOT_STICKY
    }

    /**
     * Builds the popup from the current result. A newer grade received for the same message
     * (showRefreshResult) replaces the one the popup was started with.
     */
    fun refreshView() {
        val current = result ?: return
        if (isAttached) runCatching { windowManager.removeViewImmediate(binding.root) }
        binding = PopupNotificationBinding.inflate(LayoutInflater.from(this))
        val grade = refreshedResult?.takeIf { it.first == current.messageId }?.second ?: current.typicalResult
        val smishingType = runCatching { W2SConst.SmishingType.valueOf(grade) }.getOrDefault(W2SConst.SmishingType.Analyzing)

        binding.titleText.text = current.appTitle
        binding.subtitleText.text = current.userPh
        binding.bodyText.text = current.messageContents
        binding.actionText.text = smishingType.text
        current.appIconBitmap?.let { binding.iconImage.setImageBitmap(it) }
        binding.hintText.visibility = if (prefs.get("POPUP_ADVERTISEMENT_LOG", false) == true) View.VISIBLE else View.GONE
        binding.cardView.visibility = View.GONE
        binding.negativeButtonText.setOnClickListener {
            analytics.trackEvent(*getServiceBaseParams(), "닫기 클릭")
            finishPopup()
        }
        binding.positiveButtonText.setOnClickListener {
            analytics.trackEvent(*getServiceBaseParams(), "자세히보기 클릭")
            openDetail(current)
            finishPopup()
        }
        windowManager.addView(binding.root, layoutParams)
        isAttached = true
    }

    /** The binding, for the collectors written against the popup. */
    fun binding(): PopupNotificationBinding = binding

    fun analyticsUtil(): AnalyticsUtil = analytics

    /** The analytics path of this popup. */
    fun getServiceBaseParams(): Array<String> = arrayOf("알림창", "알림수신창")

    /** The IA code path of this popup, for the ad codes. */
    fun getServiceExtraParams(): Array<String> = arrayOf("WINDW", "NOTI")

    fun adSourceTag(): Array<String> = getServiceBaseParams()

    fun getPhoneNumber(): String = getMyPhoneNumber()

    /**
     * Asks the app's own ad server for the banner of this popup; a popup without a banner simply
     * keeps the banner card hidden.
     */
    fun showNextAd() {
        val current = result ?: return
        adRequestTime = System.currentTimeMillis()
        val query = VpAdvertisementDTO(
            CommonParamFactory.createCommonParam(prefs),
            current.userPh.encryptString(),
            "N",
            "BLANK",
            "true"
        )
        lifecycleScope.launch(Dispatchers.IO) {
            vpAdsForSpamUseCase(query).collect(AdvertisementCollector(this@PopupNotificationService))
        }
    }

    /** Called once a banner view is in frameContainer. */
    fun updateAdVisibility() {
        binding.cardView.visibility = if (binding.frameContainer.childCount > 0) View.VISIBLE else View.GONE
    }

    private fun openDetail(current: RealTimeSmishingDetectionResult) {
        sendBroadcast(
            Intent(this, NotifySenderReceiver::class.java)
                .putExtra("TO_SEND_ACTIVITY", "PhishingDetailFragment")
                .putExtra("messageId", current.messageId)
        )
    }

    fun finishPopup() {
        isAttached = false
        dismiss()
    }

    companion object {
        /** The latest (message id, grade) the server sent after the popup opened. */
        @Volatile
        private var refreshedResult: Pair<String, String?>? = null

        fun showRefreshResult(result: Pair<String, String?>) {
            refreshedResult = result
        }
    }
}
