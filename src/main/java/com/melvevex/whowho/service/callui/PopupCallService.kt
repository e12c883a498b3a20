/*
 * Runs a window-overlay popup shown around calls and messages. onStartCommand reads the number,
 * the popup kind and an optional smishing result from the intent, and loads the number's spam
 * record on the IO dispatcher. refreshView then inflates the card, fills it, adds buttons and
 * attaches it to the window manager. A banner waterfall follows: buildAdOrderStack turns a
 * remote-config list into a stack, and loadNextBannerAd pops one network per call, with each
 * failure callback calling it again. The card's dragged offset is clamped and stored per
 * orientation in preferences, and restored after layout. Button and ad clicks report analytics
 * codes derived from popupType, then close the popup through finishPopup or dismiss.
 */
package com.melvevex.whowho.service.callui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.data.callui.PopupCallButton
import com.melvevex.whowho.data.dto.SpamDeleteDTO
import com.melvevex.whowho.data.dto.VpAdvertisementDTO
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppId
import com.melvevex.whowho.extension.isPositiveValue
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.service.PopupCallEstimateService
import com.melvevex.whowho.util.ActionUtil
import com.melvevex.whowho.util.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.PopupCallButtonBinding
import one.adconnection.sdk.internal.RemoteConfigManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.View
import android.widget.ImageView
import com.talralin.ads.NewsBannerAd
import com.talralin.ads.nativeads.AdxNativeAdFactory
import com.talralin.ads.nativeads.AdxViewBinder
import com.talralin.ads.nativeads.NativeAd
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.atv.recent.AtvRecentDetail
import com.melvevex.whowho.common.NativeCall
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.getMyPhoneNumber
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.domains.SyncRecentTimeUseCase
import com.melvevex.whowho.layer.domains.VpAdsForSpamUseCase
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.util.Utils
import com.fennera.sdk.FenneraSDK
import com.lorrera.sdk.LorreraBannerWithArticleView
import com.lorrera.sdk.LorreraNativeAdView
import com.onnuridmc.exelbid.ExelBidNative
import com.onnuridmc.exelbid.common.ExelBidError
import com.onnuridmc.exelbid.common.NativeViewBinder
import com.onnuridmc.exelbid.common.OnAdNativeListener
import com.vp.whowho.smishing.library.W2SConst
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import one.adconnection.sdk.internal.AdCronyResultListener
import one.adconnection.sdk.internal.AdLoadListener
import one.adconnection.sdk.internal.AesCipherUtil
import one.adconnection.sdk.internal.BaseNativeAdBinding
import one.adconnection.sdk.internal.CallPopupController
import one.adconnection.sdk.internal.CallServiceHelper
import one.adconnection.sdk.internal.CommonParamFactory
import one.adconnection.sdk.internal.CallerInfoLoader
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import one.adconnection.sdk.internal.JsonUtil
import one.adconnection.sdk.internal.PhishingDetailScreen
import one.adconnection.sdk.internal.PopupCallBannerAdsBinding
import one.adconnection.sdk.internal.PopupCallBinding
import one.adconnection.sdk.internal.SpamDeleteUseCase
import one.adconnection.sdk.internal.appendLog
import one.adconnection.sdk.internal.applyColorAndBold
import one.adconnection.sdk.internal.coloredText
import java.util.Random
import java.util.Stack
import kotlin.jvm.internal.Ref
import javax.inject.Inject

@AndroidEntryPoint
class PopupCallService : Hilt_PopupCallService<PopupCallBinding>() {

    /**
     * Kind of popup, passed as the serializable extra EXTRA_KEY_TYPE_POPUP. It picks the buttons,
     * the analytics codes and labels, whether the popup closes by itself and which ADX unit is
     * used. IncomingCall, OutgoingCall and Notification fall into the else branches of this class,
     * so they get no buttons, no window labels and only the WINDW code.
     */
    enum class TypePopup {
        IncomingCall,
        OutgoingCall,
        EndIncomingCall,
        EndOutgoingCall,
        MissingCall,
        Message,
        Notification
    }

    private var adPopcornNativeAd: AdPopcornSSPNativeAd? = null
    private var adPopcornBannerAd: AdPopcornSSPNativeAd? = null
    private var exelBidNativeAd: ExelBidNative? = null
    // Internal (not private) so the banner, news and floating ad callbacks of this package can
    // release them.
    internal var lorreraNativeAdView: LorreraNativeAdView? = null
    internal var lorreraBannerView: LorreraBannerWithArticleView? = null
    internal var fenneraSdk: FenneraSDK? = null
    internal var nativeAdHolder: AdCronyResultListener? = null
    private var adPopcornNativeAd2: AdPopcornSSPNativeAd? = null
    internal var lorreraArticleAdView: LorreraNativeAdView? = null
    private var newsBannerAd: NewsBannerAd? = null
    private var adLoader: AdCronyResultListener? = null
    /**
     * ADX ad from the last successful load. The listener's onSuccess stores it; onFailure and
     * onDestroy destroy it and set it back to null.
     */
    var nativeAd: NativeAd? = null

    @Inject
    lateinit var appPreferences: AppSharedPreferences

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var staticsUtil: StaticsUtil

    @Inject
    lateinit var spamCallLiveUseCase: GetSpamCallLiveUseCase

    @Inject
    lateinit var vpAdsForSpamUseCase: VpAdsForSpamUseCase

    /**
     * Set in onStartCommand before the coroutine that calls refreshView. Anything that reads it
     * (labels, IA codes, buttons, ADX unit) throws UninitializedPropertyAccessException if it runs
     * before a start with a valid type.
     */
    lateinit var popupType: TypePopup

    @Inject
    lateinit var syncRecentTimeUseCase: SyncRecentTimeUseCase

    private var hasShownFloatingAd = false

    @Inject
    lateinit var callStateHelper: CallPopupController

    private var hideSpamButton = false

    @Inject
    lateinit var adDisplayUseCase: SpamDeleteUseCase

    /**
     * Message and its phishing-check result from EXTRA_KEY_SMISHING_MESSAGE. It is null for starts
     * without that extra, and setMessageView then hides both message rows.
     */
    private var smishingMessage: SmishingMessage? = null

    @Inject
    lateinit var adRequestManager: CallServiceHelper

    private var smishingType: W2SConst.SmishingType? = null

    @Inject
    lateinit var getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase

    private var smishingType2: W2SConst.SmishingType? = null

    @Inject
    lateinit var callerInfoLoader: CallerInfoLoader

    private var lastSmishingType: W2SConst.SmishingType? = null

    @Inject
    lateinit var lineInfoManager: LineInfoManager

    /**
     * Grade the popup leads with. It is only set when the message's phishing detection ran; while
     * it is null, refreshView colours the card from lineInfo's background flags instead.
     */
    private var currentSmishingType: W2SConst.SmishingType? = null
    /**
     * Set once lineInfo has loaded. refreshView formats it as the shown time, and the ad logs
     * print the time elapsed since it.
     */
    var startTimeMillis: Long = 0
    private var endTimeMillis: Long = 0
    private var dragThreshold = 0f
    private var downRawX = 0f
    private var downTranslationX = 0f
    /**
     * Horizontal offset of the card, clamped and saved by clampAndSavePosition under the
     * X_POSITION keys.
     */
    private var dragOffsetX = 0f
    private var moveRawX = 0f
    private var downRawY = 0f
    private var downTranslationY = 0f
    /**
     * Holds the card's vertical offset: clampAndSavePosition writes it to translationY and stores
     * it under the THEME_POSITION keys.
     */
    private var dimAlpha = 0f
    private var clickEnabled = false
    private var detailShown = false
    /**
     * Stays false until refreshView has built adOrderStack, so loadNextBannerAd does nothing
     * before the first view exists.
     */
    private var bannerAdEnabled = false
    private var isAnimating = false
    /**
     * Holds the auto-close timer started in refreshView. finishPopup and onDestroy cancel it, so
     * the delay cannot fire after the popup has closed.
     */
    var adLoadJob: Job? = null
    var adVisible = false
    private var adLoadJob2: Job? = null
    internal var fenneraSdk2: FenneraSDK? = null
    private var fenneraSdkAlt: FenneraSDK? = null

    private val _singleTapDetector by lazy {
        GestureDetector(this, PopupCallServiceBase.SingleTapListener())
    }
    private var baseAnalyticsList: List<String> = emptyList()
    var analyticsList: MutableList<String> = ArrayList()

    // Shows the loaded banner image and stops the pending ad load job
    private var bannerImageTarget = object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            adVisible = true
            binding.ivThumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivThumbnail.setImageDrawable(resource)
            adLoadJob?.cancel()
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }
    private var adRotationStack = Stack<String>()
    private var backStack = Stack<String>()
    /**
     * Remaining banner networks. loadNextBannerAd pops the top name on each call, so the next
     * failure moves to the entry below it.
     */
    private var adOrderStack = Stack<String>()

    /**
     * One listener instance for the whole service. It is registered in the ADX branch of
     * loadNextBannerAd and removed on failure or in onDestroy. On failure it destroys the held ad
     * and moves on to the next network; on success it keeps the ad and asks the factory for a view
     * bound to flAdSlot.
     */
    private var adxNativeAdListener: AdxNativeAdFactory.NativeAdListener =
        object : AdxNativeAdFactory.NativeAdListener {
            override fun onFailure(s: String) {
                binding.tvDetailTwo.appendLog(
                    coloredText("\ubc30\ub108\uad11\uace0 ADX \ud638\ucd9c \uc2e4\ud328 / $s", R.color.red_500)
                )
                nativeAd?.destroy()
                nativeAd = null
                // Unregistered here, so only a new ADX attempt registers it again.
                AdxNativeAdFactory.removeListener(this)
                loadNextBannerAd()
            }

            override fun onSuccess(s: String, nativeAd: NativeAd) {
                binding.tvDetailTwo.appendLog(
                    coloredText(
                        "\ubc30\ub108\uad11\uace0 ADX \ud638\ucd9c \uc131\uacf5 / " + Utils.formatElapsedTime(startTimeMillis),
                        R.color.blue_500
                    )
                )
                // The parameter shadows the field of the same name, so the qualified name is
                // needed to store the ad.
                this@PopupCallService.nativeAd = nativeAd
                // Uses the same unit id the load was made with: the message unit for Message
                // popups and the call unit for every other type.
                val nativeAdView = AdxNativeAdFactory.getNativeAdView(
                    this@PopupCallService,
                    if (popupType == TypePopup.Message) Utils.getMessageAdxUnitId() else Utils.getCallAdxUnitId(),
                    binding.flAdSlot,
                    // A click on the banner is logged and closes the popup.
                    BannerAdxClickListener(this@PopupCallService)
                )
                // A null view counts as a failed load, and the waterfall goes on to the next
                // network.
                if (nativeAdView != null) {
                    // Clears any view a previous network left in the slot; a failure while
                    // clearing is ignored and the new view is still added.
                    runCatching { binding.flAdSlot.removeAllViewsInLayout() }
                    sendAdStatistics(adCodes = listOf("AD3"))
                    analyticsUtil.logEvent(*getPopupLabels().toTypedArray(), "\ubc30\ub108\uad11\uace0", "ADX")
                    binding.cardFirst.visibility = View.VISIBLE
                    binding.flAdSlot.addView(nativeAdView)
                    adjustPosition()
                } else {
                    binding.tvDetailTwo.appendLog(
                        coloredText("\ubc30\ub108\uad11\uace0 ADX \ubdf0 \ud638\ucd9c \uc2e4\ud328}", R.color.red_500)
                    )
                    loadNextBannerAd()
                }
            }
        }

    /**
     * Opens the number's detail screen as a new task, which is needed when starting an activity
     * from a service. Numbers that Utils.isUnknownNumber flags only get a toast.
     */
    private fun openRecentDetail() {
        if (!Utils.isUnknownNumber(lineInfo.phoneNumber)) {
            startActivity(
                Intent(this, AtvRecentDetail::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("PHONE_NUMBER", lineInfo.phoneNumber)
            )
        } else {
            WhoWhoApp.instance.showToast(R.string.unknown_sender_into_msg)
        }
    }

    /**
     * Opens a VIEW intent whose scheme and host come from the buttonText and title of
     * PhishingDetailScreen instances, with the message id in the query. It is reached only from
     * tvNumberOne. setMessageView shows that row only when a grade is set, and a grade is only set
     * from a message.
     */
    private fun openMessageLink() {
        startActivity(
            Intent(
                "android.intent.action.VIEW",
                Uri.parse("${PhishingDetailScreen().buttonText}://${PhishingDetailScreen().title}?messageId=${smishingMessage?.messageId}")
            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun isVpAdDateToday(): Boolean {
        val lastDate = runCatching {
            appPreferences.sharedPreferences.getString("SPU_K_VPAD340_LAST_DATE", null)
        }.getOrNull()
        return Utils.getTodayDate() == (lastDate ?: "")
    }

    // Keys of the last entries come first; the first two are ordered by the weight of the second
    private fun buildAdOrderStack(json: String): Stack<String> {
        // A parse failure or a missing required entry ends the lambda; runCatching swallows it,
        // and whatever was already pushed is kept. For an empty array nothing gets pushed, so no
        // banner loads at all.
        val stack = Stack<String>()
        runCatching {
            val arr = JsonUtil.instance.parseJsonArray(json)!!
            if (arr.length() == 1) {
                val onlyEntry = JsonUtil.instance.getJsonObject(arr, 0)!!
                // Each entry is an object whose first key is the network name that
                // loadNextBannerAd matches on. With a single entry, that name is the only one
                // tried.
                stack.push(onlyEntry.keys().next())
                return stack
            }
            // Entries from the last one down to index 2 are pushed first, so they pop after the
            // first two and in list order. For [A, B, C, D], the pops after A and B give C and
            // then D.
            for (i in arr.length() - 1 downTo 2) {
                JsonUtil.instance.getJsonObject(arr, i)?.let { stack.push(it.keys().next()) }
            }
            val first = JsonUtil.instance.getJsonObject(arr, 0)!!
            val second = JsonUtil.instance.getJsonObject(arr, 1)!!
            // percent is 0..99, and the second entry goes on top when percent is below its value
            // plus one. With the default 30, percents 0..30 qualify, so B is tried first 31 times
            // in 100 and A the rest of the time.
            val percent = Random().nextInt(100)
            val secondKey = second.keys().next()
            if (percent < JsonUtil.instance.optInt(second, secondKey, 30) + 1) {
                stack.push(first.keys().next())
                stack.push(second.keys().next())
            } else {
                stack.push(second.keys().next())
                stack.push(first.keys().next())
            }
        }
        return stack
    }

    /**
     * With overwrite false, the offsets are first read from the card's current translation. With
     * true, the values restoreContainerPosition loaded into dragOffsetX and dimAlpha are used as
     * they are. The card is then made visible and the results saved, under the portrait keys when
     * orientation is 1 (Configuration.ORIENTATION_PORTRAIT) and under the landscape keys
     * otherwise.
     */
    private fun clampAndSavePosition(overwrite: Boolean) {
        if (!overwrite) {
            dragOffsetX = binding.layoutCallerInfo.translationX
            dimAlpha = binding.layoutCallerInfo.translationY
        }
        // Clamps so the card stays inside the root. For example, a root 1080 wide and a card 1000
        // wide allow X from 0 to 80. Widths are 0 before layout, which is why the callers run this
        // from a post on layoutCallerInfo.
        dragOffsetX = Utils.clamp(dragOffsetX, 0f, (binding.root.width - binding.layoutCallerInfo.width).toFloat())
        dimAlpha = Utils.clamp(dimAlpha, 0f, (binding.root.height - binding.layoutCallerInfo.height).toFloat())
        binding.layoutCallerInfo.translationY = dimAlpha
        binding.layoutCallerInfo.visibility = View.VISIBLE
        if (orientation == 1) {
            appPreferences.set("SPU_K_X_POSITION", dragOffsetX.toInt())
        } else {
            appPreferences.set("SPU_K_LANDSCAPE_X_POSITION", dragOffsetX.toInt())
        }
        if (orientation == 1) {
            appPreferences.set("SPU_K_THEME_POSITION", dimAlpha.toInt())
        } else {
            appPreferences.set("SPU_K_THEME_LANDSCAPE_POSITION", dimAlpha.toInt())
        }
    }

    private fun postAdInfoLoad() {
        Handler(Looper.getMainLooper()).post { createAdInfo() }
    }

    private fun createAdInfo() {
        nativeAdHolder = AdCronyResultListener(this, "2", "72", 8).apply {
            setListener(object : AdLoadListener {
                override fun onNativeSuccess(info: AdCronyResultListener, loaded: Boolean, error: String?) {}

                override fun onEventOccur() {}
            })

            val phoneNumber = Utils.normalizePhoneNumber(lineInfo.phoneNumber)
            if (Utils.isValidPhoneNumber(phoneNumber)) {
                val key = NativeCall.getInstance().adCronyEncKey()
                val encrypted = AesCipherUtil.encryptWithKey(phoneNumber + Utils.randomString(8), key)
                val encryptedMine = AesCipherUtil.encryptWithKey(
                    this@PopupCallService.getMyPhoneNumber() + Utils.randomString(8),
                    key
                )
                setParams("phone=$encrypted&myphone=$encryptedMine")
            }
        }
    }

    /**
     * Each start replaces popupType and the smishing fields. The view is built only after the
     * number's spam record arrives, so refreshView always has a lineInfo for the current number.
     * START_NOT_STICKY on both return paths means the system does not recreate the service after
     * killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val number = intent?.getStringExtra("PHONE_NUMBER")
        // A missing extra, or one that is not a TypePopup, becomes null through the safe cast and
        // ends the popup below.
        val type = intent?.getSerializableExtra("EXTRA_KEY_TYPE_POPUP") as? TypePopup
        // A start without a number or a popup type has nothing to show.
        if (number.isNullOrEmpty() || type == null) {
            finishPopup()
            return START_NOT_STICKY
        }
        popupType = type
        // The ringing popup of the same call must not stay under the end-of-call popup.
        EventBus.post("FINISH_POPUP_CALL_RECEIVE_SERVICE" to true)

        smishingMessage = intent.getParcelableExtra("EXTRA_KEY_SMISHING_MESSAGE")
        // Grades are only taken when detection ran. Otherwise currentSmishingType keeps whatever
        // it held before, which is null on the first start.
        smishingMessage?.takeIf { it.executedPhishingDetection }?.let { message ->
            smishingType = message.gradeOfPhoneNumber
            smishingType2 = message.gradeOfUrlInMessage
            lastSmishingType = message.gradeOfPhoneNumberInMessage
            // The highest of the three grades is the one the popup leads with; a number seen for
            // the first time is shown as safe.
            currentSmishingType = listOfNotNull(W2SConst.SmishingType.Safe, smishingType, smishingType2, lastSmishingType)
                .minByOrNull { it.ordinal }
            // Safe is always one of the candidates above, so the pick is never null. For a first
            // display the pick is replaced by Safe regardless of the other grades.
            if (message.isFirstDisplay) currentSmishingType = W2SConst.SmishingType.Safe
        }

        // lifecycleScope runs on the main thread, so only the fetch moves to IO and the view work
        // after it stays on main. first() takes the first emitted record and throws if the flow
        // completes without one.
        lifecycleScope.launch {
            lineInfo = withContext(Dispatchers.IO) { spamCallLiveUseCase.fetchSpamCallLive(number).first() }
            startTimeMillis = System.currentTimeMillis()
            refreshView()
            analyticsUtil.sendAnalyticsDefault(*buildIaCodes().toTypedArray())
            // Only the end, missed and message popups send a display log.
            when (popupType) {
                TypePopup.EndIncomingCall -> Utils.sendLog(lineInfo.phoneNumber, "endInWindow", true)
                TypePopup.EndOutgoingCall -> Utils.sendLog(lineInfo.phoneNumber, "endOutWindow", true)
                TypePopup.MissingCall -> Utils.sendLog(lineInfo.phoneNumber, "missedWindow", true)
                TypePopup.Message -> Utils.sendMessageLog(this@PopupCallService, lineInfo.phoneNumber, true)
                else -> {}
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Releases what can outlive the view: both jobs, the ADX ad, and the listener that
     * loadNextBannerAd registers on AdxNativeAdFactory. super.onDestroy runs last.
     */
    override fun onDestroy() {
        adLoadJob?.cancel()
        adLoadJob2?.cancel()
        nativeAd?.destroy()
        nativeAd = null
        AdxNativeAdFactory.removeListener(adxNativeAdListener)
        super.onDestroy()
    }

    /**
     * Inflates the popup (again, after a theme change) and fills it from lineInfo and the message.
     * The view_popup_call binding names its views by position: layoutCallerInfo is the card,
     * tvTitle the name, tvSubtitle the number, tvLabelOne the spam or profile line, tvDetailOne
     * the time, tvNameOne the message text, tvNumberOne the smishing result, layoutButtons the
     * button row, ivIcon the close button; cardFirst holds the banner (flAdSlot, ivThumbnail) and
     * tvDetailTwo is the ad log that only the test setting shows. The ad and call-log helpers of
     * this package use the further slots: cardSecond with flThirdSlot for the floating ad,
     * cardThird with flFourthSlot for the news banner, cardFourth with flBanner for the NAM news
     * ad, tvNumberTwo for the missed-call time, tvNameTwo for the call duration and layoutFooter
     * for the point balloon.
     */
    fun refreshView() {
        // The first call has no view in the window yet; that failure is the expected case.
        runCatching { windowManager.removeViewImmediate(binding.root) }
        // A new binding replaces the old one, so views and click handlers from a previous call are
        // dropped with it.
        binding = PopupCallBinding.inflate(LayoutInflater.from(this))

        // The name falls back to the formatted number when it is null or empty.
        binding.tvTitle.text = lineInfo.name.orEmpty().ifEmpty { Utils.displayNumber(lineInfo.phoneNumber) }
        binding.tvSubtitle.text = Utils.displayNumber(lineInfo.phoneNumber)
        // Spam numbers show their spamLevel in this row; all others show the info text, or nothing
        // when it is null.
        binding.tvLabelOne.text = if (lineInfo.isSpam()) lineInfo.spamLevel else lineInfo.info.orEmpty()
        // The card is drawn by the checked message's grade, or else by the number's background colour.
        binding.layoutCallerInfo.setBackgroundResource(
            when (currentSmishingType) {
                W2SConst.SmishingType.Danger, W2SConst.SmishingType.Spam -> R.drawable.bg_popup_call_spam
                W2SConst.SmishingType.Doubt, W2SConst.SmishingType.Analyzing -> R.drawable.bg_popup_call_none
                W2SConst.SmishingType.Safe -> R.drawable.bg_popup_call_safe
                null -> if (lineInfo.isBackgroundSafe()) R.drawable.bg_popup_call_safe
                    else if (lineInfo.isBackgroundSpam()) R.drawable.bg_popup_call_spam else R.drawable.bg_popup_call_none
            }
        )
        // startTimeMillis is set by onStartCommand's coroutine just before it calls this, so it
        // holds the time the record finished loading.
        binding.tvDetailOne.text = Utils.formatCallTime(this, startTimeMillis)
        // The end popups show the call's duration and the missed popup the call's time, both read
        // from the number's newest call-log entry.
        when (popupType) {
            TypePopup.EndIncomingCall, TypePopup.EndOutgoingCall -> lifecycleScope.launch(Dispatchers.IO) {
                adRequestManager(arrayListOf(lineInfo.phoneNumber), limit = 1).collect(PopupCallServiceSetTimeViewCollector(this@PopupCallService))
            }
            TypePopup.MissingCall -> lifecycleScope.launch(Dispatchers.IO) {
                adRequestManager(arrayListOf(lineInfo.phoneNumber), limit = 1).collect(PopupCallServiceSetTimeView3Collector(this@PopupCallService))
            }
            else -> {}
        }
        // The ad log view is shown only while the preference POPUP_ADVERTISEMENT_LOG is true; a
        // null read counts as false.
        binding.tvDetailTwo.visibility =
            if (appPreferences.get("POPUP_ADVERTISEMENT_LOG", false) == true) View.VISIBLE else View.GONE
        // Hidden until a banner network succeeds; every success path sets it visible.
        binding.cardFirst.visibility = View.GONE
        setMessageView()
        addCallButtons()

        // Every click handler reports its code through logPopupClick before acting. A click on the
        // root reports DIMED and closes the popup.
        binding.root.setOnClickListener {
            logPopupClick(clickItems = listOf("DIMED"))
            finishPopup()
        }
        binding.ivIcon.setImageResource(R.drawable.ic_close)
        binding.ivIcon.setOnClickListener {
            logPopupClick(clickItems = listOf("CLOSE"))
            finishPopup()
        }
        // The title opens the detail screen and then closes the popup. For unknown numbers only
        // the toast appears before the popup closes.
        binding.tvTitle.setOnClickListener {
            logPopupClick(clickItems = listOf("DTAIL"))
            openRecentDetail()
            finishPopup()
        }
        binding.tvNumberOne.setOnClickListener {
            logPopupClick(clickItems = listOf("DTAL2"))
            openMessageLink()
            finishPopup()
        }
        // The root is added with layoutParams only after all content is set. refreshLayout then
        // restores the saved offset once the card has been measured.
        windowManager.addView(binding.root, layoutParams)
        refreshLayout(false)

        // End-of-outgoing-call and message popups close by themselves after the time chosen on their
        // own settings screen (전화 설정's or 문자 설정's 팝업 표시 시간), when it is one of that screen's
        // seconds; 계속 표시 (stored as 0 or 999) or no choice keeps them until the user closes them.
        if (popupType == TypePopup.EndOutgoingCall || popupType == TypePopup.Message) {
            val outgoing = popupType == TypePopup.EndOutgoingCall
            // Example: a message setting of 5 looks for "5초" in sms_theme_time and closes the
            // popup after 5000 ms. When SPU_K_MSG_THEME_TIME is unset, the server default is used,
            // and 999 when that is unset too.
            val seconds = if (outgoing) appPreferences.getPopupCallRemainTime()
            else appPreferences.get("SPU_K_MSG_THEME_TIME", appPreferences.get("SPU_DEFAULT_SERVER_MSG_THEME_TIME", 999)) ?: 999
            // Cancelled first, so a second refreshView restarts the timer instead of leaving two
            // timers running.
            adLoadJob?.cancel()
            if ("${seconds}초" in resources.getStringArray(if (outgoing) R.array.call_theme_time else R.array.sms_theme_time)) {
                adLoadJob = lifecycleScope.launch {
                    delay(seconds * 1000L)
                    finishPopup()
                }
            }
        }

        bannerAdEnabled = true
        // Each refresh re-reads getAdList and draws a new random order, so a re-inflated popup
        // starts the waterfall again from the top.
        adOrderStack = buildAdOrderStack(RemoteConfigManager.getString2("getAdList"))
        loadNextBannerAd()
    }

    /**
     * Shows the received text under a message popup, with the grade of the smishing check; an
     * image-only message gets a fixed label instead of its text.
     */
    private fun setMessageView() {
        // Without a message, both rows are hidden and nothing else is read.
        val message = smishingMessage ?: run {
            binding.tvNameOne.visibility = View.GONE
            binding.tvNumberOne.visibility = View.GONE
            return
        }
        binding.tvNameOne.visibility = View.VISIBLE
        binding.tvNameOne.text = if (message.messageContents.isNotEmpty()) {
            message.messageContents.replace("\n", " ")
        } else {
            getString(R.string.message_with_image)
        }
        val grade = currentSmishingType
        binding.tvNumberOne.visibility = if (grade != null) View.VISIBLE else View.GONE
        binding.tvNumberOne.text = grade?.text.orEmpty()
    }

    /**
     * Call and message buttons go first; the spam button (block, register or unregister) only
     * where it applies. Special and service numbers get no buttons.
     */
    private fun addCallButtons() {
        // Cleared first, so calling this again does not duplicate buttons.
        binding.layoutButtons.removeAllViews()
        if (Utils.isSpecialNumber(lineInfo.phoneNumber) || Utils.isServiceNumber(lineInfo.phoneNumber)) {
            binding.layoutButtons.visibility = View.GONE
            return
        }
        // Example: a missed call gets call, message and the spam button, and the end popups drop
        // the call button. Other types get no buttons, and the row is hidden.
        val buttons = when (popupType) {
            TypePopup.MissingCall, TypePopup.Message ->
                listOf(PopupCallButton.CALL, PopupCallButton.MESSAGE, PopupCallButton.REGISTER_SPAM)
            TypePopup.EndIncomingCall, TypePopup.EndOutgoingCall ->
                listOf(PopupCallButton.MESSAGE, PopupCallButton.REGISTER_SPAM)
            else -> emptyList()
        }
        binding.layoutButtons.visibility = if (buttons.isEmpty()) View.GONE else View.VISIBLE
        buttons.forEach { option ->
            val button = if (option != PopupCallButton.REGISTER_SPAM) option else when {
                hideSpamButton -> return@forEach
                lineInfo.phoneNumber.isPositiveValue() -> PopupCallButton.BLOCK
                lineInfo.spamLevel == "내스팸번호" -> PopupCallButton.UNREGISTER_SPAM
                else -> PopupCallButton.REGISTER_SPAM
            }
            val view = PopupCallButtonBinding.inflate(LayoutInflater.from(this)).apply {
                callButtonText.text = button.text
                callButtonIcon.setImageResource(button.icon)
                // onBtnClick dispatches on the button's text, so each PopupCallButton text must
                // differ from the others for its branch to be reached.
                root.setOnClickListener { onBtnClick(button.text) }
            }
            binding.layoutButtons.addView(
                view.root,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    }

    /**
     * 팝업 타입별 창 이름 리스트.
     */
    fun getPopupLabels(): MutableList<String> = when (popupType) {
        // A new list on each call. Types not listed, such as IncomingCall, give an empty list, so
        // logEvent receives only the words passed after the spread.
        TypePopup.EndIncomingCall -> mutableListOf("알림창", "통화종료창", "수신종료창")
        TypePopup.EndOutgoingCall -> mutableListOf("알림창", "통화종료창", "발신종료창")
        TypePopup.MissingCall -> mutableListOf("알림창", "부재중창")
        TypePopup.Message -> mutableListOf("알림창", "문자수신창")
        else -> mutableListOf()
    }

    /** The evaluation popup opened from this popup reports under the same window name. */
    private fun getEstimateLabels(): MutableList<String> = buildIaCodes()

    /**
     * IA codes of the popup. For example, EndIncomingCall gives [WINDW, CALL, ENDPP].
     */
    private fun buildIaCodes(): ArrayList<String> {
        // Always starts with WINDW. A Message popup whose messageType is 2 gives [WINDW, RMSG,
        // MSGPP], any other message type gives [WINDW, MSG, MSGPP], and types without a branch
        // give just [WINDW].
        val list = arrayListOf("WINDW")
        when (popupType) {
            TypePopup.EndIncomingCall -> list.addAll(listOf("CALL", "ENDPP"))
            TypePopup.EndOutgoingCall -> list.addAll(listOf("CALL", "MYEPP"))
            TypePopup.MissingCall -> list.addAll(listOf("CALL", "MISSD"))
            TypePopup.Message -> list.addAll(
                listOf(if (smishingMessage?.messageType == 2) "RMSG" else "MSG", "MSGPP")
            )
            else -> {}
        }
        return list
    }

    /** A click on the popup, reported with the popup's codes first. */
    private fun logPopupClick(addInfo: String = "", clickItems: List<String>) {
        // Example: closing a missed-call popup sends [WINDW, CALL, MISSD, CLOSE] with an empty
        // addInfo.
        analyticsUtil.sendAnalyticsWithInfo(addInfo, *(buildIaCodes() + clickItems).toTypedArray())
    }

    // Sends the click statistic with the encrypted user id
    internal fun readUserId() {
        // A failed preference read gives an empty id. The id is encrypted before sending, and a
        // null read is sent as an empty string.
        val userId: String? = runCatching {
            appPreferences.sharedPreferences.getString("SPU_K_USER_ID", "")
        }.getOrDefault("")
        staticsUtil.sendStatics(false, "100000000000000", userId?.encryptString() ?: "")
    }

    /**
     * Blocked numbers are ignored without feedback. Any exception from starting the call activity
     * shows the app-not-found toast instead of reaching the caller.
     */
    fun callPhoneNumber() {
        if (!Utils.isBlockedNumber(lineInfo.phoneNumber)) {
            try {
                startActivity(ActionUtil.createCallIntent(lineInfo.phoneNumber).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                WhoWhoApp.instance.showToast(getString(R.string.toast_app_not_found))
            }
        }
    }

    /**
     * Button clicks, the close icon, the root click and the auto-close timer all end here. Ad
     * clicks call dismiss directly instead.
     */
    fun finishPopup() {
        adLoadJob?.cancel()
        dismiss()
    }

    /**
     * Puts the card back where the user last dragged it for the current orientation, from the
     * saved offsets rather than the new view's zero translation.
     */
    private fun restoreContainerPosition(forceLayout: Boolean) {
        // Missing keys read as 0, so the first popup starts at offset 0,0 before clamping.
        val portrait = orientation == Configuration.ORIENTATION_PORTRAIT
        dimAlpha = (appPreferences.get(if (portrait) "SPU_K_THEME_POSITION" else "SPU_K_THEME_LANDSCAPE_POSITION", 0) ?: 0).toFloat()
        dragOffsetX = (appPreferences.get(if (portrait) "SPU_K_X_POSITION" else "SPU_K_LANDSCAPE_X_POSITION", 0) ?: 0).toFloat()
        clampAndSavePosition(true)
    }

    /** Re-clamps the card after a view inside it changed size (a banner arrived). */
    internal fun adjustPosition() {
        // Posted so the clamp runs after the card has been laid out at its new height with the
        // banner inside.
        binding.layoutCallerInfo.post { clampAndSavePosition(false) }
    }

    /**
     * Tries one banner network per call, taken from adOrderStack: AdPopcorn (IGA), Fennera (MOB,
     * MOB1), ExelBid (ONR), ADX and Lorrera (MBW); any other name asks the app's own ad server.
     * Each network's failure callback calls this again, so the popup goes down the order until one
     * fills the banner card or the stack is empty, which leaves the card hidden.
     */
    internal fun loadNextBannerAd() {
        // refreshView sets the flag before the first call. An empty stack ends the waterfall and
        // leaves cardFirst as it is.
        if (!bannerAdEnabled) return
        if (adOrderStack.isEmpty()) return
        // The popped name is consumed even when the test setting below overrides it or stops
        // loading.
        var adName = adOrderStack.pop()
        // "OFF" keeps the popped name and "NO AD" stops with no banner. Any other value forces
        // that network and clears the stack, so its failure ends the waterfall; for example, "ONR"
        // makes this call try the ONR branch and nothing after it.
        appPreferences.testPopupCallBannerAds.also {
            when (it) {
                "OFF" -> { /* do nothing */ }
                "NO AD" -> return
                else -> {
                    adName = it
                    adOrderStack.clear()
                }
            }
        }
        // The result handlers of this package take the network name in this holder.
        val adType = Ref.ObjectRef<String>().apply { element = adName }
        logError("하단 배너 광고 요청: $adName", "전화")
        binding.tvDetailTwo.appendLog("배너광고 $adName 호출")

        // Every named branch returns from the method, so only names without a branch fall through
        // to the request to the app's own server below.
        when (adName) {
            "IGA" -> {
                // The SDK is initialised only when it reports that it is not yet initialised.
                if (!AdPopcornSSP.isInitialized(this)) {
                    AdPopcornSSP.init(this)
                    AdPopcornSSP.gdprConsentAvailable(true)
                }
                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // A new banner layout is inflated for each attempt; it is added to flAdSlot only
                // when the load succeeds.
                val bannerAdsLayout = PopupCallBannerAdsBinding.inflate(inflater)

                bannerAdsLayout.adPopcornAd.run {
                    setPlacementId(getString(R.string.adpopcon_native_banner_pacement_id))
                    setAdPopcornSSPViewBinder(AdPopcornSSPViewBinder.Builder(R.id.layout_popup_call_banner_ads)
                        .iconImageViewId(R.id.iv_icon)
                        .descViewId(R.id.tv_description)
                        .titleViewId(R.id.tv_title)
                        .callToActionId(R.id.callToActionId)
                        .privacyIconVisibility(true)
                        .build())

                    setNativeAdEventCallbackListener(object : INativeAdEventCallbackListener {
                        override fun onNativeAdLoadSuccess() {
                            binding.tvDetailTwo.appendLog(
                                "배너광고 $adName 호출 성공 / ${Utils.formatElapsedTime(startTimeMillis)}".applyColorAndBold(R.color.blue_500)
                            )

                            kotlin.runCatching {
                                binding.flAdSlot.removeAllViewsInLayout()
                            }

                            sendAdStatistics(adCodes = listOf("AD3"))
                            analyticsUtil.logEvent(*getPopupLabels().toTypedArray(), "배너광고", "IGAW")
                            binding.cardFirst.visibility = View.VISIBLE
                            binding.flAdSlot.addView(bannerAdsLayout.root)
                            adjustPosition()
                        }

                        override fun onNativeAdLoadFailed(p0: SSPErrorCode) {
                            binding.tvDetailTwo.appendLog("배너광고 $adName 호출 실패 / ${p0.errorMessage}".applyColorAndBold(R.color.red_500))
                            // The failed ad is released and the field cleared before the next
                            // network is tried.
                            adPopcornBannerAd?.destroy()
                            adPopcornBannerAd = null
                            loadNextBannerAd()
                        }

                        // An ad click logs the event, sends the user statistic and closes the
                        // popup.
                        override fun onClicked() {
                            analyticsUtil.logEvent(*getPopupLabels().toTypedArray(), "배너광고", "IGAW 클릭")
                            readUserId()
                            dismiss()
                        }
                        override fun onImpression() {
                            // 광고노출이후에 발생하는 이벤트가 있을경우 붙여주세요
                        }
                        override fun onAdHidden() {
                            // 광고 내렸을 때 발생하는 이벤트가 있을경우 붙여주세요
                        }
                    })
                    loadAd()
                    adPopcornBannerAd = this
                }
                return
            }
            "MOB" -> {
                // BannerAd3Handler reports views to and releases fenneraSdk.
                fenneraSdk = FenneraSDK(this, NativeCall.getInstance().fenneraUnitId())
                // The callback launches its handler on lifecycleScope, so the result is handled on
                // the main thread and is not handled once the service's lifecycle has ended.
                fenneraSdk?.getFenneraAdData(this, 1, NativeCall.getInstance().fenneraUnitId()) { isSuccess, adResponse, errorMsg ->
                    lifecycleScope.launch { BannerAd3Handler(isSuccess, this@PopupCallService, adType, adResponse, errorMsg).run() }
                }
                return
            }
            "ONR" -> {
                val exelBidNative = ExelBidNative(
                    this,
                    getString(R.string.exelbid_native_unit_id),
                    object : OnAdNativeListener {
                        override fun onLoaded() {
                            binding.tvDetailTwo.appendLog("배너광고 $adName 호출 성공 / ${Utils.formatElapsedTime(startTimeMillis)}".applyColorAndBold(R.color.blue_500))
                            sendAdStatistics(adCodes = listOf("AD3"))
                            analyticsUtil.logEvent(*getPopupLabels().toTypedArray(), "배너광고", "ONR")
                            // The callback reads the field set after loadAd(). If it is null here,
                            // the load is treated like a failure and the next network is tried.
                            exelBidNativeAd?.run {
                                val inflater = context.getSystemService(
                                    Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                val bannerView = BaseNativeAdBinding.inflate(inflater) // 배너광고 레이아웃

                                setNativeViewBinder(
                                    NativeViewBinder.Builder(bannerView.root)
                                        .iconImageId(R.id.iv_icon)
                                        .titleTextViewId(R.id.tv_title)
                                        .textTextViewId(R.id.tv_description)
                                        .adInfoImageId(R.id.iv_info)
                                        .build()
                                )

                                kotlin.runCatching {
                                    binding.flAdSlot.removeAllViewsInLayout()
                                }
                                binding.cardFirst.visibility = View.VISIBLE
                                binding.flAdSlot.addView(bannerView.root)
                                // show() runs only after the view binder and the banner view are
                                // in place inside flAdSlot.
                                show()
                                adjustPosition()
                            } ?: run {
                                loadNextBannerAd()
                            }
                        }

                        override fun onFailed(error: ExelBidError, adapterErrorCode: Int) {
                            binding.tvDetailTwo.appendLog("배너광고 $adName 호출 실패 / ${error.errorMessage}".applyColorAndBold(R.color.red_500))
                            exelBidNativeAd = null
                            loadNextBannerAd()
                        }

                        override fun onShow() {
                            // 광고 노출 시 수행할 작업
                        }

                        override fun onClick() {
                            analyticsUtil.logEvent(*getPopupLabels().toTypedArray(), "배너광고", "ONR 클릭")
                            readUserId()
                            dismiss()
                        }
                    })
                exelBidNative.loadAd()
                exelBidNativeAd = exelBidNative
                return
            }
            "MOB1" -> {
                // BannerAd4Handler releases fenneraSdk2.
                fenneraSdk2 = FenneraSDK(this, NativeCall.getInstance().fennera1UnitId())
                fenneraSdk2?.getFenneraAdData(this, 1, NativeCall.getInstance().fennera1UnitId()) { isSuccess, adResponse, errorMsg ->
                    lifecycleScope.launch { BannerAd4Handler(isSuccess, this@PopupCallService, adType, adResponse, errorMsg).run() }
                }
                return
            }
            "ADX" -> {
                if (!AdxNativeAdFactory.isInitialized()) AdxNativeAdFactory.init(this)
                // The factory loads a unit only with a view binder set for it: the banner layout
                // the loaded ad is rendered into, under the key loadAd and the listener use.
                AdxNativeAdFactory.setAdxViewBinder(
                    if (popupType == TypePopup.Message) Utils.getMessageAdxUnitId() else Utils.getCallAdxUnitId(),
                    AdxViewBinder.Builder(R.layout.layout_popup_call_banner_ads)
                        .iconImageId(R.id.iv_icon)
                        .titleId(R.id.tv_title)
                        .textId(R.id.tv_description)
                        .adChoiceContainerId(R.id.view_info)
                        .callToActionId(R.id.callToActionId)
                        .build()
                )
                // The listener is added before loadAd, so a result that arrives right away still
                // reaches it.
                AdxNativeAdFactory.addListener(adxNativeAdListener)
                AdxNativeAdFactory.loadAd(if (popupType == TypePopup.Message) Utils.getMessageAdxUnitId() else Utils.getCallAdxUnitId())
                return
            }
            "MBW" -> {
                // The view is built on the main dispatcher because it is attached to flAdSlot.
                lifecycleScope.launch(Dispatchers.Main) {
                    val nativeAdView = LorreraNativeAdView(
                        this@PopupCallService,
                        getString(R.string.mobiwith_native_banner_unit_id),
                        binding.flAdSlot,
                        R.layout.layout_popup_call_banner_ads,
                        0,
                        R.id.iv_icon,
                        0,
                        R.id.tv_title,
                        R.id.tv_description,
                        0,
                        R.id.view_info,
                        R.id.iv_info
                    )

                    // Results for this view go to BannerCallback, together with adType and the
                    // view itself.
                    nativeAdView.setAdListener(BannerCallback(this@PopupCallService, adType, nativeAdView))

                    nativeAdView.loadAd()
                    // This assignment happens inside the coroutine, which may be after
                    // loadNextBannerAd() has returned.
                    lorreraNativeAdView = nativeAdView
                }
                return
            }
        }
        // 그 외의 경우 자체 광고를 요청
        val keyword = lineInfo.phoneNumber
        // "M" for message popups and "P" for every other type.
        val isSpam = if (popupType == TypePopup.Message) "M" else "P"
        val appName = "BLANK"
        val line = "true"
        val commonParam = CommonParamFactory.createCommonParam(appPreferences)
        // The number goes into the query encrypted.
        val queryParam = VpAdvertisementDTO(commonParam, encryptString(keyword), isSpam, appName, line)
        lifecycleScope.launch(Dispatchers.IO) {
            // Collected on IO; BannerAdCollector handles the response, with adType holding the
            // popped name.
            vpAdsForSpamUseCase(queryParam).collect(BannerAdCollector(this@PopupCallService, adType))
        }
    }

    /**
     * Ends the floating-ad slot after its ad failed. No floating-ad network is served inside this
     * popup, so there is no next source to try and the card is hidden.
     */
    internal fun destroyFloatingAd() {
        binding.cardSecond.visibility = View.GONE
    }

    /** Ends the news slot after its banner failed; like the floating slot it has no next source. */
    internal fun hideNewsBanner() {
        binding.cardThird.visibility = View.GONE
    }

    /** The banner that was shown, reported with the popup's codes. */
    internal fun sendAdStatistics(adCodes: List<String>) {
        // Example: an end-of-incoming-call popup that shows a banner sends [WINDW, CALL, ENDPP,
        // AD3].
        analyticsUtil.sendAnalyticsDefault(*(buildIaCodes() + adCodes).toTypedArray())
    }

    fun onBtnClick(text: String) {
        // Branches match the button's text, and every path ends in finishPopup. Text that matches
        // no branch just closes the popup.
        when (text) {
            PopupCallButton.CALL.text -> {
                analyticsUtil.logEvent(*getPopupLabels().toTypedArray(), "통화 클릭")
                logPopupClick(clickItems = listOf("CALL"))
                ActionUtil.dial(context = this, telNumber = lineInfo.phoneNumber)
                readUserId()
            }

            PopupCallButton.MESSAGE.text -> {
                analyticsUtil.logEvent(*getPopupLabels().toTypedArray(), "문자 클릭")
                logPopupClick(clickItems = listOf("REPLY"))
                startActivity(ActionUtil.createSmsIntent(lineInfo.phoneNumber))
                readUserId()
            }

            PopupCallButton.UNREGISTER_SPAM.text -> {
                analyticsUtil.logEvent(*getPopupLabels().toTypedArray(), "스팸해제 클릭")
                logPopupClick(clickItems = listOf("USPAM"))
                val spamId = lineInfo.spamId.toString()
                val userId = appPreferences.get<String>("SPU_K_USER_ID")
                val encryptedUserId = userId.orEmpty().encryptString()
                val appId = WhoWhoApp.instance.getAppId()
                val rptKey = appPreferences.get<String>("SPU_K_REPT_KEY").orEmpty()
                val dto = SpamDeleteDTO(spamId, encryptedUserId, appId.encryptString(), rptKey)
                // Launched on a new scope that no lifecycle cancels, so the request can finish
                // after the popup closes; the values it emits are ignored.
                CoroutineScope(Dispatchers.IO).launch {
                    adDisplayUseCase.deleteSpam(dto).collect { }
                }
                // The toast is shown right after the launch, without waiting for the request.
                PopupCallToastService.showToast(
                    context = this,
                    drawableRes = R.drawable.icon_ok_estimate_dialog,
                    title = "스팸 해제 완료",
                    contents = "함께 만들어가는 콜지기!\n스팸 해제가 완료되었습니다."
                )
            }

            PopupCallButton.REGISTER_SPAM.text,
            PopupCallButton.BLOCK.text -> {
                if (text == PopupCallButton.REGISTER_SPAM.text) {
                    analyticsUtil.logEvent(*getPopupLabels().toTypedArray(), "스팸등록 클릭")
                    logPopupClick(clickItems = listOf("SPAM"))
                } else {
                    analyticsUtil.logEvent(*getPopupLabels().toTypedArray(), "차단 클릭")
                    logPopupClick(clickItems = listOf("BLOC2"))
                }

                readUserId()
                val spamLevel = lineInfo.spamLevel
                // These spam levels open the estimate popup with its default popup type
                if (spamLevel in listOf("우선번호DB", "내공유정보", "내스팸번호", "안심번호", "브랜드로고 화이트")) {
                    // This path closes the popup and returns, so the second start below is
                    // skipped.
                    PopupCallEstimateService.start(
                        context = this,
                        phoneNumber = lineInfo.phoneNumber,
                        getEstimateLabels().toTypedArray(),
                        getPopupLabels().toTypedArray()
                    )
                    finishPopup()
                    return
                }

                // For other levels, the popup type passed is Notification when the number passes
                // isPositiveValue, and the popup's own type otherwise.
                PopupCallEstimateService.start(
                    context = this,
                    phoneNumber = lineInfo.phoneNumber,
                    getEstimateLabels().toTypedArray(),
                    getPopupLabels().toTypedArray(),
                    popupType = if (lineInfo.phoneNumber.isPositiveValue()) TypePopup.Notification else popupType
                )
            }
        }
        finishPopup()
    }

    fun refreshLayout(forceLayout: Boolean) {
        // Posted so the restore runs after the card has its measured size, which the clamp needs.
        binding.layoutCallerInfo.post { restoreContainerPosition(forceLayout) }
    }
}
