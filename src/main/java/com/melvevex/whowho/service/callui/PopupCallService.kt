package com.melvevex.whowho.service.callui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.View
import android.widget.ImageView
import com.talralin.ads.NewsBannerAd
import com.talralin.ads.nativeads.AdxNativeAdFactory
import com.talralin.ads.nativeads.NativeAd
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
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
import com.vp.whowho.smishing.library.W2SConst
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import one.adconnection.sdk.internal.AdInfo
import one.adconnection.sdk.internal.AdLoadListener
import one.adconnection.sdk.internal.AesCipherUtil
import one.adconnection.sdk.internal.CallPopupController
import one.adconnection.sdk.internal.CallServiceHelper
import one.adconnection.sdk.internal.CallerInfoLoader
import one.adconnection.sdk.internal.ImageLoadTarget
import one.adconnection.sdk.internal.ImageTransition
import one.adconnection.sdk.internal.JsonUtil
import one.adconnection.sdk.internal.PhishingDetailScreen
import one.adconnection.sdk.internal.PopupCallBinding
import one.adconnection.sdk.internal.SpamDeleteUseCase
import one.adconnection.sdk.internal.appendLog
import one.adconnection.sdk.internal.coloredText
import java.util.Random
import java.util.Stack
import javax.inject.Inject

@AndroidEntryPoint
class PopupCallService : Hilt_PopupCallService<PopupCallBinding>() {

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
    private var lorreraNativeAdView: LorreraNativeAdView? = null
    private var lorreraBannerView: LorreraBannerWithArticleView? = null
    private var fenneraSdk: FenneraSDK? = null
    private var nativeAdHolder: AdInfo? = null
    private var adPopcornNativeAd2: AdPopcornSSPNativeAd? = null
    private var lorreraArticleAdView: LorreraNativeAdView? = null
    private var newsBannerAd: NewsBannerAd? = null
    private var adLoader: AdInfo? = null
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

    lateinit var popupType: TypePopup

    @Inject
    lateinit var syncRecentTimeUseCase: SyncRecentTimeUseCase

    private var hasShownFloatingAd = false

    @Inject
    lateinit var callStateHelper: CallPopupController

    private var hideSpamButton = false

    @Inject
    lateinit var adDisplayUseCase: SpamDeleteUseCase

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

    private var currentSmishingType: W2SConst.SmishingType? = null
    var startTimeMillis: Long = 0
    private var endTimeMillis: Long = 0
    private var dragThreshold = 0f
    private var downRawX = 0f
    private var downTranslationX = 0f
    private var dragOffsetX = 0f
    private var moveRawX = 0f
    private var downRawY = 0f
    private var downTranslationY = 0f
    private var dimAlpha = 0f
    private var clickEnabled = false
    private var detailShown = false
    private var bannerAdEnabled = false
    private var isAnimating = false
    var adLoadJob: Job? = null
    var adVisible = false
    private var adLoadJob2: Job? = null
    private var fenneraSdk2: FenneraSDK? = null
    private var fenneraSdkAlt: FenneraSDK? = null

    /**
     * Built on first use rather than while the service's fields are initialised.
     */
    private val _singleTapDetector by lazy {
        GestureDetector(this, PopupCallServiceBase.SingleTapListener())
    }
    private var baseAnalyticsList: List<String> = emptyList()
    var analyticsList: MutableList<String> = ArrayList()

    // Shows the loaded banner image and stops the pending ad load job
    private var bannerImageTarget = object : ImageLoadTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: ImageTransition<in Drawable>?) {
            adVisible = true
            binding.layoutPopup.ivBanner.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.layoutPopup.ivBanner.setImageDrawable(resource)
            adLoadJob?.cancel()
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }
    private var adRotationStack = Stack<String>()
    private var backStack = Stack<String>()
    private var adOrderStack = Stack<String>()

    private var adxNativeAdListener: AdxNativeAdFactory.NativeAdListener =
        object : AdxNativeAdFactory.NativeAdListener {
            override fun onFailure(s: String) {
                // Failure discards any held ad and detaches this listener before moving on to the
                // next banner source.
                binding.layoutPopup.tvAdvertisementLog.appendLog(
                    coloredText("\ubc30\ub108\uad11\uace0 ADX \ud638\ucd9c \uc2e4\ud328 / $s", R.color.red_500)
                )
                nativeAd?.destroy()
                nativeAd = null
                AdxNativeAdFactory.removeListener(this)
                loadNextBannerAd()
            }

            override fun onSuccess(s: String, nativeAd: NativeAd) {
                binding.layoutPopup.tvAdvertisementLog.appendLog(
                    coloredText(
                        "\ubc30\ub108\uad11\uace0 ADX \ud638\ucd9c \uc131\uacf5 / " + Utils.formatElapsedTime(startTimeMillis),
                        R.color.blue_500
                    )
                )
                this@PopupCallService.nativeAd = nativeAd
                val nativeAdView = AdxNativeAdFactory.getNativeAdView(
                    this@PopupCallService,
                    if (popupType == TypePopup.Message) Utils.getMessageAdxUnitId() else Utils.getCallAdxUnitId(),
                    binding.layoutPopup.nativeAdContainer,
                    object : NativeAd.NativeEventListener {
                        override fun onImpression(view: View?) {}

                        override fun onClick(view: View?) {}
                    }
                )
                if (nativeAdView != null) {
                    // A failure while clearing old views is ignored so the new ad can still be
                    // added.
                    runCatching { binding.layoutPopup.nativeAdContainer.removeAllViewsInLayout() }
                    // Statistics and analytics are only sent once a view actually exists to show.
                    sendAdStatistics(adCodes = listOf("AD3"))
                    analyticsUtil.logEvent(*analyticsList.toTypedArray(), "\ubc30\ub108\uad11\uace0", "ADX")
                    binding.layoutPopup.cvBannerContainer.visibility = View.VISIBLE
                    binding.layoutPopup.nativeAdContainer.addView(nativeAdView)
                    adjustPosition()
                } else {
                    binding.layoutPopup.tvAdvertisementLog.appendLog(
                        coloredText("\ubc30\ub108\uad11\uace0 ADX \ubdf0 \ud638\ucd9c \uc2e4\ud328}", R.color.red_500)
                    )
                    loadNextBannerAd()
                }
            }
        }

    private fun openRecentDetail() {
        // Unknown numbers have no detail screen, so a toast is shown instead.
        if (!Utils.isUnknownNumber(callData.phoneNumber)) {
            // A Service is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to start an
            // activity from it.
            startActivity(
                Intent(this, AtvRecentDetail::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("PHONE_NUMBER", callData.phoneNumber)
            )
        } else {
            WhoWhoApp.instance.showToast(R.string.unknown_sender_into_msg)
        }
    }

    private fun openMessageLink() {
        startActivity(
            Intent(
                "android.intent.action.VIEW",
                Uri.parse("${PhishingDetailScreen().scheme}://${PhishingDetailScreen().host}?messageId=${smishingMessage?.messageId}")
            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun isVpAdDateToday(): Boolean {
        // A failed read is treated like a missing key.
        val lastDate = runCatching {
            appPreferences.sharedPreferences.getString("SPU_K_VPAD340_LAST_DATE", null)
        }.getOrNull()
        return Utils.getTodayDate() == (lastDate ?: "")
    }

    // Keys of the last entries come first; the first two are ordered by the weight of the second
    private fun buildAdOrderStack(json: String): Stack<String> {
        val stack = Stack<String>()
        // Any exception is swallowed by runCatching, and the keys pushed so far are returned. This
        // covers a null array, a missing object hit by a !! check, and an object with no keys. An
        // empty array therefore gives an empty stack.
        runCatching {
            val arr = JsonUtil.toJsonArray(json)!!
            if (arr.length() == 1) {
                val obj = JsonUtil.getJsonObject(arr, 0)!!
                stack.push(obj.keys().next())
                // runCatching is inline, so this return leaves buildAdOrderStack itself; a single
                // entry is the whole order.
                return stack
            }
            // Entries from index 2 onward are pushed in reverse, so they end up below the first
            // two and pop in array order after them. Only the first key of each object is used.
            for (i in arr.length() - 1 downTo 2) {
                JsonUtil.getJsonObject(arr, i)?.let { stack.push(it.keys().next()) }
            }
            val first = JsonUtil.getJsonObject(arr, 0)!!
            val second = JsonUtil.getJsonObject(arr, 1)!!
            // percent is 0..99, so the second entry goes on top with chance (weight + 1) in 100.
            // With the default weight of 30 it is served first 31 times in 100; a weight of 99 or
            // more always puts it first.
            val percent = Random().nextInt(100)
            val secondKey = second.keys().next()
            if (percent < JsonUtil.getInt(second, secondKey, 30) + 1) {
                // The last push pops first, so this branch serves the second entry before the
                // first.
                stack.push(first.keys().next())
                stack.push(second.keys().next())
            } else {
                stack.push(second.keys().next())
                stack.push(first.keys().next())
            }
        }
        return stack
    }

    private fun clampAndSavePosition(overwrite: Boolean) {
        if (!overwrite) {
            dragOffsetX = binding.layoutPopup.container.translationX
            dimAlpha = binding.layoutPopup.container.translationY
        }
        // Keeps the popup inside the root view. For example, a root 1080 wide and a popup 900 wide
        // limit X to 0..180.
        dragOffsetX = Utils.clamp(dragOffsetX, 0f, (binding.root.width - binding.layoutPopup.container.width).toFloat())
        dimAlpha = Utils.clamp(dimAlpha, 0f, (binding.root.height - binding.layoutPopup.container.height).toFloat())
        // Only the Y translation is applied to the view here; the clamped X is only saved.
        binding.layoutPopup.container.translationY = dimAlpha
        binding.layoutPopup.container.visibility = View.VISIBLE
        // Orientation value 1 saves under the portrait keys, and any other value under the
        // landscape keys. toInt drops the fraction, so 180.6 is stored as 180.
        if (screenOrientation == 1) {
            appPreferences.set("SPU_K_X_POSITION", dragOffsetX.toInt())
        } else {
            appPreferences.set("SPU_K_LANDSCAPE_X_POSITION", dragOffsetX.toInt())
        }
        if (screenOrientation == 1) {
            appPreferences.set("SPU_K_THEME_POSITION", dimAlpha.toInt())
        } else {
            appPreferences.set("SPU_K_THEME_LANDSCAPE_POSITION", dimAlpha.toInt())
        }
    }

    private fun postAdInfoLoad() {
        // Creation goes through the main looper's queue, so it runs on the main thread after the
        // current call returns, wherever this is called from.
        Handler(Looper.getMainLooper()).post { createAdInfo() }
    }

    private fun createAdInfo() {
        nativeAdHolder = AdInfo(this, "2", "72", 8).apply {
            setListener(object : AdLoadListener {
                override fun onNativeSuccess(info: AdInfo, loaded: Boolean, error: String?) {}

                override fun onEventOccur() {}
            })

            val phoneNumber = Utils.normalizePhoneNumber(callData.phoneNumber)
            // Phone parameters are only set for a number that passes validation; otherwise the ad
            // request carries no params.
            if (Utils.isValidPhoneNumber(phoneNumber)) {
                val key = NativeCall.getInstance().d()
                // Eight random characters are appended before encrypting, so the plaintext differs
                // on every call for the same number.
                val encrypted = AesCipherUtil.encrypt(phoneNumber + Utils.randomString(8), key)
                val encryptedMine = AesCipherUtil.encrypt(
                    this@PopupCallService.getMyPhoneNumber() + Utils.randomString(8),
                    key
                )
                setParams("phone=$encrypted&myphone=$encryptedMine")
            }
        }
    }
}
