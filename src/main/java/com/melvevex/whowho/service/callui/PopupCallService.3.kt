/*
 * Builds the floating ad slot and the call action buttons for a popup window shown around calls
 * and messages. Floating ads come from a stack of type codes. requestNextFloatingAd pops one code
 * and hands it to a loader, and the IGAF loader calls it again when its load fails, so the stack
 * works as a fallback chain. A test preference can replace the chain or stop it. addCallButtons
 * picks buttons from popupType and the current line info, putting spam-related buttons in their
 * own container.
 */
package com.melvevex.whowho.service.callui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.talralin.ads.NewsBannerAd
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.callui.PopupCallButton
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.extension.dpToPx
import com.melvevex.whowho.extension.isPositiveValue
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.layer.domains.SyncRecentTimeUseCase
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.util.Utils
import com.fennera.sdk.FenneraSDK
import com.lorrera.sdk.LorreraNativeAdView
import com.onnuridmc.exelbid.ExelBidNative
import com.vp.whowho.smishing.library.W2SConst
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Stack
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdInfo
import one.adconnection.sdk.internal.CallPopupController
import one.adconnection.sdk.internal.CallServiceHelper
import one.adconnection.sdk.internal.CallerInfoLoader
import one.adconnection.sdk.internal.PopupAdsBinding
import one.adconnection.sdk.internal.PopupCallButtonBinding
import one.adconnection.sdk.internal.PopupCallServiceBinding
import one.adconnection.sdk.internal.applyColorAndBold
import one.adconnection.sdk.internal.appendLog

@AndroidEntryPoint
class PopupCallService : Hilt_PopupCallService<PopupCallServiceBinding>() {
    /**
     * Selects the buttons in addCallButtons: MissingCall and Message get three entries, the two
     * End types get two, and every other type gets none.
     */
    enum class TypePopup {
        IncomingCall,  // 전화
        OutgoingCall,
        EndIncomingCall,
        EndOutgoingCall,
        MissingCall,  // 부재중 전화
        Message,
        Notification  // 알림
    }

    private var adPopcornNativeAd: AdPopcornSSPNativeAd? = null
    private var adPopcornNativeAd2: AdPopcornSSPNativeAd? = null
    private var adPopcornBannerAd: AdPopcornSSPNativeAd? = null
    private var newsBannerAd: NewsBannerAd? = null
    private var nativeAd: com.talralin.ads.nativeads.NativeAd? = null
    private var exelBidNativeAd: ExelBidNative? = null
    private var nativeAdHolder: AdInfo? = null
    /**
     * Collects every inflated button binding in the order the buttons are added.
     */
    private var analyticsList: MutableList<PopupCallButtonBinding> = mutableListOf()
    /**
     * Popped from the top, so the code pushed last is tried first, and each code is tried at most
     * once.
     */
    private var adRotationStack: Stack<String> = Stack<String>()

    @Inject
    lateinit var spamCallLiveUseCase: GetSpamCallLiveUseCase

    @Inject
    lateinit var syncRecentTimeUseCase: SyncRecentTimeUseCase

    @Inject
    lateinit var staticsUtil:StaticsUtil

    @Inject
    lateinit var lineInfoManager: LineInfoManager

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var callPopupController: CallPopupController

    @Inject
    lateinit var callServiceHelper: CallServiceHelper

    @Inject
    lateinit var callerInfoLoader: CallerInfoLoader

    lateinit var popupType: TypePopup

    private var fenneraSdk2: FenneraSDK? = null
    private var endTimeMillis: Long = 0
    private var smishingMessage: SmishingMessage? = null
    private var smishingType2: W2SConst.SmishingType? = null
    private var smishingType: W2SConst.SmishingType? = null
    private var currentSmishingType: W2SConst.SmishingType? = null
    private var lastSmishingType: W2SConst.SmishingType? = null
    private var dragThreshold = 0f
    private var lastTouchY = 0f
    private var hideSpamButton = false
    /**
     * While false, requestNextFloatingAd returns at once, so no floating ad is requested,
     * including after an IGAF failure.
     */
    private var clickEnabled: Boolean = false
    private var isAnimating: Boolean = false
    private var adVisible: Boolean = false
    private var hasShownFloatingAd: Boolean = false

    // Sends the floating ad click statistic with the encrypted user id
    private fun readUserId() {
        // Any exception while reading preferences becomes an empty string instead of failing the
        // click handler.
        val userId: String? = runCatching {
            appPreferences.sharedPreferences.getString("SPU_K_USER_ID", "")
        }.getOrDefault("")
        staticsUtil.sendStatics(false, "100000000000000", userId?.encryptString() ?: "")
    }

    private fun requestNextFloatingAd() {
        // An empty stack ends the fallback chain, so a failure here requests nothing more.
        if (!clickEnabled || adRotationStack.empty()) return

        // The code is removed before loading, so the next call moves on, e.g. a stack with IGAF on
        // top and MCRF below tries MCRF after an IGAF failure.
        var adType: String? = adRotationStack.pop()

        // A test setting other than "OFF" replaces the rotation; "NO AD" requests nothing
        val testAdType = appPreferences.testPopupCallFloatingAds
        if (testAdType == "NO AD") return
        if (testAdType != "OFF") {
            // Clearing the stack means a failed test ad falls back to nothing.
            adRotationStack.clear()
            adType = testAdType
        }

        logError("상단 플로팅 광고 요청: $adType", "전화")
        appendLog(binding.popupLayout.tvAdvertisementLog, "플로팅광고 $adType 호출")

        // A code that matches none of these branches loads nothing and ends the chain.
        when (adType) {
            "IGAF" -> loadPopcornFloatingAd()
            "MCRF" -> postAdRequest()
            "MBWF" -> loadLorreraFloatingAd()
        }
    }
    private fun loadPopcornFloatingAd() {
        // The SDK is initialized only on the first load, and consent is set at the same time.
        if (!AdPopcornSSP.isInitialized(this)) {
            AdPopcornSSP.init(this)
            AdPopcornSSP.gdprConsentAvailable(true)
        }

        // Inflated without a parent; the view is attached to the popup only in the success
        // callback.
        val adBinding = PopupAdsBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        adBinding.adPopcornAd.apply {
            setPlacementId(getString(R.string.adpopcon_native_floating_banner_pacement_id))

            // Maps the ad fields onto view ids in the floating ad layout, with the privacy icon
            // hidden.
            setAdPopcornSSPViewBinder(
                AdPopcornSSPViewBinder.Builder(R.id.layout_popup_call_floating_ads)
                    .iconImageViewId(R.id.iv_icon)
                    .descViewId(R.id.descViewId)
                    .titleViewId(com.lorrera.sdk.R.id.tv_title)
                    .callToActionId(R.id.callToActionId)
                    .privacyIconVisibility(false)
                    .build()
            )

            setNativeAdEventCallbackListener(object : INativeAdEventCallbackListener {

                // A click logs the event and the statistic, then closes the whole popup.
                override fun onClicked() {
                    analyticsUtil.logEvent(
                        *(popupLabels.toTypedArray() + arrayOf("플로팅광고", "IGAF 클릭"))
                    )
                    analyticsUtil.logStatEvent("WINDW", "MSG", "MSGPP", "IGAF", "CLK")
                    readUserId()
                    dismiss()
                }

                override fun onNativeAdLoadFailed(sspErrorCode: SSPErrorCode) {
                    appendLog(binding.popupLayout.tvAdvertisementLog, applyColorAndBold("플로팅광고 IGAF 호출 실패 / ${sspErrorCode.errorMessage}", R.color.red_500))

                    // The failed ad is destroyed and released before the next code is tried, so
                    // only one such ad is held at a time.
                    adPopcornNativeAd2?.destroy()
                    adPopcornNativeAd2 = null
                    requestNextFloatingAd()
                }

                override fun onNativeAdLoadSuccess() {

                    appendLog(binding.popupLayout.tvAdvertisementLog, applyColorAndBold("플로팅광고 IGAF 호출 성공 / ${Utils.formatElapsedTime(popupStartTime)}", R.color.blue_500))
                    // Clears any earlier floating ad; an exception is swallowed so the new ad is
                    // still added.
                    try {
                        binding.popupLayout.floatingAdsContainer.removeAllViewsInLayout()
                    } catch (e: Throwable) {
                    }
                    // Tags the analytics with AD1 only once an ad has actually loaded.
                    addAnalyticsInfo(addAnalytics = listOf("AD1"))
                    analyticsUtil.logEvent(
                        *(popupLabels.toTypedArray() + arrayOf("플로팅광고", "IGAF"))
                    )
                    // The floating container stays hidden until a load succeeds, then
                    // refreshLayout resizes the popup around it.
                    binding.popupLayout.cvFloatingContainer.visibility = View.VISIBLE
                    binding.popupLayout.floatingAdsContainer.addView(adBinding.root)
                    refreshLayout()
                }

                override fun onImpression() {}
                override fun onAdHidden() {}
            })

            // Called after the listener is set, so the callbacks are registered before the request
            // starts.
            loadAd()
        }

        // Kept so the failure callback can destroy this view.
        adPopcornNativeAd2 = adBinding.adPopcornAd
    }


    private fun loadLorreraFloatingAd() {
        // Builds the view on the main thread, targeting floatingAdsContainer; the listener handles
        // the outcome.
        lifecycleScope.launch(Dispatchers.Main) {
            val adView = LorreraNativeAdView(
                this@PopupCallService,
                getString(R.string.mobiwith_native_floating_banner_unit_id),
                binding.popupLayout.floatingAdsContainer,
                R.layout.layout_popup_call_floating_ads,
                0, 0,
                R.id.iv_icon,
                com.lorrera.sdk.R.id.tv_title,
                0, 0, 0, 0
            ).apply {
                setAdListener(LorreRaFloatingAdListener(this@PopupCallService, this))
                loadAd()
            }

            lorreraNativeAd = adView
        }
    }

    private fun addCallButtons() {
        // Special and service numbers get no buttons at all, only the bottom padding view.
        val hideButtons = Utils.isSpecialNumber(lineInfo.phoneNumber) || Utils.isServiceNumber(lineInfo.phoneNumber)
        if (hideButtons) {
            binding.popupLayout.viewPaddingBottom.visibility = View.VISIBLE
            return
        }

        binding.popupLayout.viewButtonContainer.visibility = View.VISIBLE

        // IncomingCall, OutgoingCall and Notification fall to the empty list, so the container is
        // shown but stays empty.
        val buttons = when (popupType) {
            TypePopup.MissingCall, TypePopup.Message -> listOf(
                PopupCallButton.CALL,
                PopupCallButton.MESSAGE,
                PopupCallButton.REGISTER_SPAM
            )
            TypePopup.EndIncomingCall, TypePopup.EndOutgoingCall -> listOf(
                PopupCallButton.MESSAGE,
                PopupCallButton.REGISTER_SPAM
            )
            else -> emptyList()
        }

        buttons.forEach { option ->
            var button = option

            // The spam entry is resolved here; hideSpamButton drops it entirely instead.
            if (button == PopupCallButton.REGISTER_SPAM) {
                if (hideSpamButton) return@forEach
                // Order matters: a positive check on the number wins and gives BLOCK even when the
                // spam level is 내스팸번호.
                button = when {
                    isPositiveValue(lineInfo.phoneNumber) -> PopupCallButton.BLOCK
                    lineInfo.spamLevel == "내스팸번호" -> PopupCallButton.UNREGISTER_SPAM
                    else -> PopupCallButton.REGISTER_SPAM
                }
            }

            val isBottomButton =
                button == PopupCallButton.BLOCK ||
                        button == PopupCallButton.REGISTER_SPAM ||
                        button == PopupCallButton.UNREGISTER_SPAM
            // The point popup is shown only when the entry stays a plain spam registration.
            if (button == PopupCallButton.REGISTER_SPAM)  showPointPopup()

            val view = PopupCallButtonBinding.inflate(
                getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            ).apply {
                callButtonText.text = button.text
                callButtonIcon.setImageResource(button.icon)
                analyticsList.add(this)
            }

            // BLOCK and both spam buttons go to the spam container; CALL and MESSAGE go to the
            // call row.
            val container = if (isBottomButton) binding.popupLayout.spamButtonContainer else binding.popupLayout.callButtonContainer
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The resolved button is compared with the last list entry, which is REGISTER_SPAM in
            // both non-empty lists, so for MissingCall both CALL and MESSAGE get a 14 dp start
            // margin.
            if (!isBottomButton && button != buttons.last()) {
                params.setMargins(dpToPx(14), 0, 0, 0)
            }

            container.addView(view.root, params)
        }
    }
}
