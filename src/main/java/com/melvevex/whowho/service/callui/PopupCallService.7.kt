/*
 * Runs the in-call popup's ad and message area. setAdvertisement reads three remote-config ad
 * lists and turns them into priority stacks for floating, news and banner ads, then, on the main
 * thread, starts the floating ad, asks for a news ad and refreshes the popup state. reqNewsADs
 * pops one ad network at a time from the news stack. Each network's failure callback releases its
 * ad and calls reqNewsADs again, so networks are tried in turn until one loads or the stack is
 * empty. reqNewsADs has nothing to pop until setAdvertisement has filled the stacks.
 * setMessageView separately shows the text of a received smishing message, or an image
 * placeholder, when the SMS preference allows it.
 */
package com.melvevex.whowho.service.callui

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.talralin.ads.NewsBannerAd
import com.talralin.ads.NewsViewBinder
import com.talralin.ads.common.AdConstants
import com.talralin.ads.nativeads.NativeAd
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.binder.NAMViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.layer.domains.SyncRecentTimeUseCase
import com.melvevex.whowho.layer.domains.VpAdsForSpamUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.util.PluginUtil
import com.melvevex.whowho.util.Utils
import com.lorrera.sdk.LorreraBannerWithArticleView
import com.lorrera.sdk.LorreraNativeAdView
import com.vp.whowho.smishing.library.W2SConst
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Stack
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.AdInfo
import one.adconnection.sdk.internal.CallServiceHelper
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.ServicePopupCallBinding
import one.adconnection.sdk.internal.SpamDeleteUseCase
import one.adconnection.sdk.internal.appendLog
import one.adconnection.sdk.internal.applyColorAndBold
import one.adconnection.sdk.internal.orDefault
import one.adconnection.sdk.internal.setPaddingDp

@AndroidEntryPoint
class PopupCallService : Hilt_PopupCallService<ServicePopupCallBinding>() {
    @Inject
    lateinit var adRequestManager: CallServiceHelper

    @Inject
    lateinit var adDisplayUseCase: SpamDeleteUseCase

    @Inject
    lateinit var vpAdsForSpamUseCase: VpAdsForSpamUseCase

    @Inject
    lateinit var syncRecentTimeUseCase: SyncRecentTimeUseCase

    @Inject
    lateinit var getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase

    @Inject
    lateinit var lineInfoManager: LineInfoManager
    /**
     * Raw touch coordinates and a drag threshold for moving the popup by touch; these fields are
     * not read in the code shown here.
     */
    private var downRawY = 0f
    private var dragThreshold = 0f
    private var downRawX = 0f
    private var moveRawY = 0f
    private var hideSpamButton = false
    private var isAnimating = false
    private var adVisible = false
    private var clickEnabled = false
    /**
     * These flags gate each ad kind; reqNewsADs does nothing unless isShowNewsADs is true, and
     * setAdvertisement only logs them.
     */
    private var isShowFloatingADs = false
    private var isShowNewsADs = false
    private var isShowBannerADs = false
    private var dimAlpha = 0f
    private var smishingType2: W2SConst.SmishingType? = null
    private var lastSmishingType: W2SConst.SmishingType? = null
    private var smishingMessage: SmishingMessage? = null
    /**
     * Kept as a field so the ADXN error callback can destroy the failed banner before the next
     * network is tried.
     */
    private var newsBannerAd: NewsBannerAd? = null
    private var nativeAd: NativeAd? = null
    private var adLoader: AdInfo? = null
    private var analyticsList: List<String>? = null
    /**
     * Ad networks still left to try, one stack per ad kind; setAdvertisement labels them in the
     * log as floating, news and banner priority, in that order.
     */
    private var adRotationStack = Stack<String>()
    private var backStack = Stack<String>()
    private var adOrderStack = Stack<String>()
    private var adPopcornNativeAd: AdPopcornSSPNativeAd? = null
    private var adPopcornNativeAd2: AdPopcornSSPNativeAd? = null
    private var lorreraArticleAdView: LorreraNativeAdView? = null

    /**
     * Asks for one news ad from the network on top of backStack. Each failure handler calls this
     * method again, and the chain ends when a load succeeds or the empty-stack check returns.
     */
    fun reqNewsADs() {
        // Also ends the failure chain: once every network has been popped, a further failure
        // requests nothing more.
        if (!isShowNewsADs || backStack.empty()) {
            return
        }
        // Popping consumes the entry, so within one filled stack each network is tried at most
        // once.
        var adType = backStack.pop()
        // A test setting other than "OFF" replaces the remote ad order
        when (val testValue = appPreferences.testPopupCallNewsAds) {
            "OFF" -> {}
            "NO AD" -> return
            else -> {
                // The stack is cleared so that a failed test network ends the chain rather than
                // falling back to the remote order. With "NO AD", the method returns after one
                // entry has already been popped.
                adType = testValue
                backStack.clear()
            }
        }
        logWarning("뉴스 광고 요청: $adType", "전화")
        binding.popupLayout.tvAdvertisementLog.appendLog("뉴스광고 $adType 호출")
        // A popped value that matches none of these branches loads nothing, and the remaining
        // stack entries are not tried.
        when (adType) {
            "ADXN" -> {
                // This local shadows the field of the same name. The field is assigned only after
                // loadAd has been called.
                val newsBannerAd =
                    NewsBannerAd(
                        this@PopupCallService,
                        getString(R.string.adx_news_banner_unit_id),
                        AdConstants.BANNER_AD_SIZE.AD_SIZE_320x50,
                        NewsViewBinder.Builder(R.layout.layout_adx_banner)
                            .setBannerId(R.id.banner_view)
                            .setNewsTitleId(R.id.news_title)
                            .setNewsIconId(R.id.news_icon)
                            .build(),
                        binding.popupLayout.viewNewsContainer,
                    )
                newsBannerAd.setNewsBannerListener(
                    object : NewsBannerAd.NewsBannerListener {
                        override fun onAdLoaded() {
                            binding.popupLayout.tvAdvertisementLog.appendLog(
                                (
                                    "뉴스광고 $adType 호출 성공 / " +
                                        Utils.getElapsedTime(popupStartTime)
                                ).applyColorAndBold(R.color.blue_500),
                            )
                            // Adds the "AD2" tag to the popup's analytics info, then logs a
                            // separate news-ad event with the network name.
                            addAnalyticsInfo(addAnalytics = listOf("AD2"))
                            analyticsUtil.logEvent(
                                *popupLabels.toTypedArray(),
                                "뉴스광고",
                                "ADXN",
                            )

                            // Padding and visibility are set only on success, so a failed banner
                            // never takes space in the popup.
                            binding.popupLayout.viewNewsContainer
                                .setPaddingDp(5, 5, 5, 5)
                            binding.popupLayout.cvNewsContainer.isVisible = true
                            restoreContainerPosition()
                        }

                        // Destroys and clears the stored banner before recursing, so only one ADXN
                        // banner is held at a time.
                        override fun onAdError(adxErrorCode: Int) {
                            binding.popupLayout.tvAdvertisementLog.appendLog(
                                "뉴스광고 $adType 호출 실패 / $adxErrorCode".applyColorAndBold(R.color.red_500),
                            )
                            this@PopupCallService.newsBannerAd?.destroy()
                            this@PopupCallService.newsBannerAd = null
                            reqNewsADs()
                        }

                        // An ad click and a news click both close the popup; only the ad click
                        // also logs an analytics event.
                        override fun onAdClicked() {
                            analyticsUtil.logEvent(*popupLabels.toTypedArray(), "뉴스광고", "ADXN 클릭")
                            loadUserId()
                            closePopup()
                        }

                        override fun onNewsClicked() {
                            loadUserId()
                            closePopup()
                        }
                    },
                )
                newsBannerAd.loadAd()
                this.newsBannerAd = newsBannerAd
            }

            "LORRERA" -> {
                // Lorrera loading and its callbacks are handled by NewsBannerCallback; here the
                // view is only built and attached on the main thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    val lorreraBanner =
                        LorreraBannerWithArticleView(this@PopupCallService)
                            .setBannerUnitId(
                                getString(R.string.mobiwith_news_banner_unit_id),
                            )
                    lorreraBanner.setAdListener(
                        NewsBannerCallback(this@PopupCallService, adType, lorreraBanner),
                    )
                    lorreraBanner.loadAd()
                    setLorreraBannerView(lorreraBanner)
                }
            }

            "NAM" -> {
                // The SSP SDK is initialised only on first use; later requests reuse the existing
                // initialisation.
                if (!AdPopcornSSP.isInitialized(this@PopupCallService)) {
                    AdPopcornSSP.init(this@PopupCallService)
                    AdPopcornSSP.gdprConsentAvailable(true)
                }
                // INVISIBLE keeps the container's layout space while loading. The failure path
                // sets isVisible to false, which collapses the container.
                binding.popupLayout.cvNamContainer.visibility = View.INVISIBLE
                // apply returns the layout's own native ad view, so the stored field refers to
                // that view rather than to a new object.
                val adPopcornNativeAd =
                    binding.popupLayout.namNativeAdView.apply {
                        this@apply.setPlacementId(
                            this@PopupCallService.getString(R.string.adpopcon_native_banner_naver_placement_id),
                        )
                        this@apply.setNamViewBinder(
                            NAMViewBinder
                                .Builder(R.id.gfp_native_simple_ad)
                                .activateObservingOnBackground(true)
                                .build(),
                        )
                        this@apply.setAdPopcornSSPViewBinder(
                            AdPopcornSSPViewBinder.Builder(R.id.ad_popcorn_ssp_native_ad_template).useTemplate(true).build(),
                        )
                        this@apply.setNativeAdEventCallbackListener(
                            object : INativeAdEventCallbackListener {
                                override fun onNativeAdLoadSuccess() {
                                    // handleNativeAdLoadSuccess is called from a coroutine in the
                                    // service's lifecycle scope.
                                    lifecycleScope.launch {
                                        handleNativeAdLoadSuccess(this@PopupCallService, adType)
                                    }
                                }

                                override fun onAdHidden() {

                                }

                                // Logs the SDK error message, hides the container, destroys the
                                // view and then falls through to the next network in backStack.
                                override fun onNativeAdLoadFailed(sspErrorCode: SSPErrorCode) {
                                    binding.popupLayout.tvAdvertisementLog.appendLog(
                                        "뉴스광고 $adType 호출 실패 / ${sspErrorCode.errorMessage}"
                                            .applyColorAndBold(R.color.red_500),
                                    )
                                    binding.popupLayout.cvNamContainer.isVisible = false
                                    this@PopupCallService.adPopcornNativeAd?.destroy()
                                    this@PopupCallService.adPopcornNativeAd = null
                                    reqNewsADs()
                                }

                                override fun onClicked() {
                                    analyticsUtil.logEvent(*popupLabels.toTypedArray(), "뉴스광고", "NAM 클릭")
                                    // A NAM click stops the whole service, whereas an ADXN click
                                    // calls closePopup.
                                    stopSelf()
                                }

                                override fun onImpression() {

                                }
                            },
                        )
                        this@apply.loadAd()
                    }
                this.adPopcornNativeAd = adPopcornNativeAd
            }
        }
    }

    /**
     * Starts from the tags returned by buildLogTags, appends the extra tags, and logs them
     * together with addInfo, which defaults to an empty string.
     */
    fun addAnalyticsInfo(
        addInfo: String = "",
        addAnalytics: List<String>,
    ) {
        val logTags =
            buildLogTags().apply {
                addAll(addAnalytics)
            }

        analyticsUtil.logEventWithInfo(addInfo, *logTags.toTypedArray())
    }

    fun setNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
    }

    /**
     * Reads the remote-config strings in whatever context the caller uses, and switches to
     * Dispatchers.Main only for the calls that touch views and ads.
     */
    suspend fun setAdvertisement() {
        val adListForFloatingADs = RemoteConfigManager.getString("getFloatingAdList")
        val adListForNewsADs = RemoteConfigManager.getString("getNewsContentsAdList")
        val adListForBannerADs = RemoteConfigManager.getString("getAdList")
        logWarning("adListForFloatingADs: $adListForFloatingADs", "전화")
        logWarning("adListForNewsADs: $adListForNewsADs", "전화")
        logWarning("adListForBannerADs: $adListForBannerADs", "전화")
        logWarning("isShowFloatingADs: $isShowFloatingADs", "전화")
        logWarning("isShowNewsADs: $isShowNewsADs", "전화")
        logWarning("isShowBannerADs: $isShowBannerADs", "전화")

        // Each call replaces all three stacks, so entries left over from an earlier call are
        // dropped.
        adRotationStack = buildAdOrderStack(adListForFloatingADs)
        backStack = buildAdOrderStack(adListForNewsADs)
        adOrderStack = buildAdOrderStack(adListForBannerADs)
        binding.popupLayout.tvAdvertisementLog.apply {
            appendLog("플로팅광고 우선순위: $adRotationStack")
            appendLog("뉴스광고 우선순위: $backStack")
            appendLog("배너광고 우선순위: $adOrderStack")

            appendLog("플로팅광고 사용여부: $isShowFloatingADs")
            appendLog("뉴스광고 사용여부: $isShowNewsADs")
            appendLog("배너광고 사용여부: $isShowBannerADs")
        }
        // The end time is recorded before any ad request starts. The floating ad is triggered
        // first, then the news ad, and updatePopupState runs last.
        withContext(Dispatchers.Main) {
            setEndTimeMillis(System.currentTimeMillis())
            triggerNextFloatingAd()
            reqNewsADs()
            updatePopupState()
        }
    }

    /**
     * Stores the flag in adVisible; no code shown here reads it.
     */
    fun setPopupVisible(popupVisible: Boolean) {
        adVisible = popupVisible
    }

    /**
     * Shows the message area only when a smishing message is present and the showSms preference is
     * on. With neither text nor an image, the area is left as it was.
     */
    fun setMessageView() {
        if (smishingMessage == null) {
            return
        }

        if (!appPreferences.showSms) {
            return
        }

        // Line breaks are replaced by spaces in the displayed text. The unmodified contents are
        // passed to PluginUtil in a coroutine.
        if (smishingMessage!!.messageContents.orDefault().isNotEmpty()) {
            binding.popupLayout.viewMessage.isVisible = true
            binding.popupLayout.tvMessageContents.text =
                smishingMessage?.messageContents.orDefault().replace("\n", " ")
            lifecycleScope.launch {
                PluginUtil.getInstance().setTopScreenSendData(
                    getLineInfo(),
                    this@PopupCallService,
                    false,
                    smishingMessage!!.messageContents,
                    false,
                )
            }
        } else if (smishingMessage?.isImage.orDefault()) {
            // A message with no text but the isImage flag set shows a fixed placeholder string
            // instead of contents.
            binding.popupLayout.viewMessage.isVisible = true
            binding.popupLayout.tvMessageContents.text = getString(R.string.message_with_image)
        }
    }
}
