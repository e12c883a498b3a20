/*
 * Runs the bottom banner ad of a call or message popup as a waterfall over several ad networks.
 * requestBannerAds pops the next network name from adOrderStack (a test preference can override
 * it), starts that network's asynchronous load and returns at once. The network's callback later
 * does one of two things: it puts the ad view into the shared adContainer and calls
 * setAdVisible(), or it releases the ad object and hands control to updatePopupState(). A name
 * with no branch of its own falls through to a self-hosted ad requested on an IO coroutine. The
 * click handlers shown here log the click, call loadUserId() and dismiss the popup.
 */
package com.melvevex.whowho.service.callui

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talralin.ads.nativeads.AdxNativeAdFactory
import com.talralin.ads.nativeads.AdxViewBinder
import com.talralin.ads.nativeads.NativeAd
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import com.melvevex.whowho.common.NativeCall
import com.melvevex.whowho.data.dto.VpAdvertisementDTO
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.manager.LineInfoManager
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
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.BaseNativeAdBinding
import one.adconnection.sdk.internal.CallServiceHelper
import one.adconnection.sdk.internal.CommonParamFactory
import one.adconnection.sdk.internal.PopupCallBannerAdsBinding
import one.adconnection.sdk.internal.PopupCallBinding
import one.adconnection.sdk.internal.appendLog
import one.adconnection.sdk.internal.applyColorAndBold
import org.json.JSONObject
import java.util.Stack

@AndroidEntryPoint
class PopupCallService: Hilt_PopupCallService<PopupCallBinding>() {

    private var exelBidNativeAd: ExelBidNative? = null
    private var adPopcornBannerAd: AdPopcornSSPNativeAd? = null
  private var adPopcornNativeAd: AdPopcornSSPNativeAd? = null
    private var nativeAd: NativeAd? = null
    private var adPopcornNativeAd2: AdPopcornSSPNativeAd? = null
    private var lorreraBannerView: LorreraBannerWithArticleView? = null
    /**
     * Holds the FenneraSDK instance created by the "MOB" branch, which loads with fenneraUnitId.
     */
    private var fenneraSdk2: FenneraSDK? = null
    /**
     * Holds the FenneraSDK instance created by the "MOB1" branch, which loads with fennera1UnitId.
     */
    private var fenneraSdkAlt: FenneraSDK? = null
    private lateinit var analyticsList: List<String>

    /**
     * The ad network order, consumed from the top by requestBannerAds. It is lateinit, so it must
     * be assigned before the first request or the pop throws UninitializedPropertyAccessException.
     */
    private lateinit var adOrderStack: Stack<String>

    /**
     * Read here for the test banner override and for building the common request parameters of the
     * self-hosted ad.
     */
    lateinit var appPreferences: AppSharedPreferences
    lateinit var lineInfoManager: LineInfoManager
    lateinit var adRequestManager: CallServiceHelper

    private var hasShownFloatingAd: Boolean = false
    private var smishingMessage: SmishingMessage? = null
    private var smishingType2: W2SConst.SmishingType? = null
    private var lastSmishingType: W2SConst.SmishingType? = null
    private var startTimeMillis: Long = 0L
    private var dragThreshold = 0f
    private var dimAlpha = 0f
    /**
     * While this is false, requestBannerAds returns before touching the stack, so no banner of any
     * network is requested.
     */
    private var bannerAdEnabled = false
    private var isAnimating = false
    private var adVisible = false
    /**
     * A single listener shared by every ADX request. The "ADX" branch registers it with
     * addListener before loadAd.
     */
    private var adxAdListener: AdxNativeAdFactory.NativeAdListener? =
        object : AdxNativeAdFactory.NativeAdListener {
            override fun onFailure(s: String) {
                binding.includedLayout.tvAdvertisementLog.appendLog("배너광고 ADX 호출 실패 / $s".applyColorAndBold(R.color.red_500))
                // The failed ad is released and this listener detached before the popup state is
                // updated.
                nativeAd?.destroy()
                nativeAd = null
                AdxNativeAdFactory.removeListener(this)
                updatePopupState()
            }

            // Stores the loaded ad in the service's nativeAd field, the same field onFailure
            // destroys.
            override fun onSuccess(s: String, nativeAd: NativeAd) {
                binding.includedLayout.tvAdvertisementLog.appendLog("배너광고 ADX 호출 성공 / ${Utils.formatPopupTime(popupStartTime)}".applyColorAndBold(R.color.blue_500))
                this@PopupCallService.nativeAd = nativeAd
                // s is the unit loaded in requestBannerAds(), the key its view binder was set for.
                val nativeAdView = AdxNativeAdFactory.getNativeAdView(this@PopupCallService, s, binding.includedLayout.adContainer,
                    object : NativeAd.NativeEventListener {
                        override fun onImpression(view: View?) {}
                        override fun onClick(view: View?) {
                            analyticsUtil.logEvent(*popupLabels.toTypedArray(), "배너광고", "ADX 클릭")
                            loadUserId()
                            dismiss()
                        }
                    })
                // getNativeAdView can return null. In that case nothing is attached, the stored
                // nativeAd stays in place and the popup state is updated as if the load had
                // failed.
                if (nativeAdView != null) {
                    // runCatching swallows any exception from clearing the container, so the new
                    // ad view is still added. removeAllViewsInLayout skips the layout request, and
                    // the addView below makes its own.
                    kotlin.runCatching {
                        binding.includedLayout.adContainer.removeAllViewsInLayout()
                    }
                    reportAdEvent(adCodes = listOf("AD3"))
                    analyticsUtil.logEvent(*popupLabels.toTypedArray(), "배너광고", "ADX")
                    binding.includedLayout.cvBannerContainer.visibility = View.VISIBLE
                    binding.includedLayout.adContainer.addView(nativeAdView)
                    setAdVisible()
                } else {
                    binding.includedLayout.tvAdvertisementLog.appendLog("배너광고 ADX 뷰 호출 실패".applyColorAndBold(R.color.red_500))
                    updatePopupState()
                }
            }
        }

    /**
     * Inside requestBannerAds only Message is told apart: it selects the message ADX binder key
     * and the "M" spam flag; every other value takes the default key and "P".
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

    /**
     * Each call tries exactly one network. The loop to the next network, if any, goes through the
     * callbacks, which call updatePopupState() on failure.
     */
    private fun requestBannerAds() {
        if (bannerAdEnabled.not()) return
        // When the stack is empty, the waterfall has run out and no further banner request is
        // made.
        if (adOrderStack.isEmpty()) return
        // pop takes the top entry, so the most recently pushed name is tried first. For example,
        // pushing IGA and then ADX makes ADX the first request.
        var adName = adOrderStack.pop()
        // For the value "OFF", the popped name is used. For "NO AD", the method returns, and the
        // entry popped above is already used up. Any other value replaces adName and clears the
        // stack. For example, a value of "ONR" requests ExelBid once, and the next call stops at
        // the empty-stack check.
        appPreferences.testPopupCallBannerAds.also {
            when (it) {
                "OFF" -> { /* do nothing */ }
                "NO AD" -> return
                else -> {
                    adName = it
                    adOrderStack.clear() // 스택 클리어
                }
            }
        }
        logError("하단 배너 광고 요청: $adName","전화")
        binding.includedLayout.tvAdvertisementLog.appendLog("배너광고 $adName 호출")

        // Each known network branch only starts a load and returns; the result arrives later
        // through that network's callbacks.
        when (adName) {
            "IGA" -> {
                // AdPopcorn is initialized only once per process. The GDPR consent flag is set
                // only in the call that initializes it.
                if (!AdPopcornSSP.isInitialized(this)) {
                    AdPopcornSSP.init(this)
                    AdPopcornSSP.gdprConsentAvailable(true)
                }
                // The banner layout is inflated before the load so that the binder's view ids
                // resolve inside it. Its root is attached to adContainer only in
                // onNativeAdLoadSuccess.
                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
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
                            binding.includedLayout.tvAdvertisementLog.appendLog(
                                "배너광고 $adName 호출 성공 / ${Utils.formatPopupTime(popupStartTime)}".applyColorAndBold(R.color.blue_500)
                            )

                            kotlin.runCatching {
                                binding.includedLayout.adContainer.removeAllViewsInLayout()
                            }

                            // The AD3 event code is reported for each network's successful banner,
                            // not just this one.
                            reportAdEvent(adCodes = listOf("AD3"))
                            analyticsUtil.logEvent(*popupLabels.toTypedArray(), "배너광고", "IGAW")
                            binding.includedLayout.cvBannerContainer.visibility = View.VISIBLE
                            binding.includedLayout.adContainer.addView(bannerAdsLayout.root)
                            setAdVisible()
                        }

                        // The ad is destroyed and its field cleared before updatePopupState(), so
                        // a later attempt does not find a stale AdPopcorn reference.
                        override fun onNativeAdLoadFailed(p0: SSPErrorCode) {
                            binding.includedLayout.tvAdvertisementLog.appendLog("배너광고 $adName 호출 실패 / ${p0.errorMessage}".applyColorAndBold(R.color.red_500))
                            adPopcornBannerAd?.destroy()
                            adPopcornBannerAd = null
                            updatePopupState()
                        }

                        override fun onClicked() {
                            analyticsUtil.logEvent(*popupLabels.toTypedArray(), "배너광고", "IGAW 클릭")
                            loadUserId()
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
                    // The reference is kept after loadAd so the failure callback can destroy this
                    // ad.
                    adPopcornBannerAd = this
                }
                return
            }
            "MOB" -> {
                // A new FenneraSDK is created on every "MOB" request. Its result is handed to
                // processFenneraAdResult on lifecycleScope together with adName.
                fenneraSdk2 = FenneraSDK(this, NativeCall.instance.fenneraUnitId)
                fenneraSdk2?.getFenneraAdData(this, 1, NativeCall.instance.fenneraUnitId) { isSuccess, adResponse, errorMsg ->
                    lifecycleScope.launch { processFenneraAdResult(isSuccess, adName, adResponse, errorMsg) }
                }
                return
            }
            "ONR" -> {
                // The callbacks work through the exelBidNativeAd field and not this local value.
                // onLoaded binds and shows through the field, and onFailed clears it.
                val exelBidNative = ExelBidNative(
                    this,
                    getString(R.string.exelbid_native_unit_id),
                    object : OnAdNativeListener {
                        override fun onLoaded() {
                            binding.includedLayout.tvAdvertisementLog.appendLog("배너광고 $adName 호출 성공 / ${Utils.formatPopupTime(popupStartTime)}".applyColorAndBold(R.color.blue_500))
                            reportAdEvent(adCodes = listOf("AD3"))
                            analyticsUtil.logEvent(*popupLabels.toTypedArray(), "배너광고", "ONR")
                            // If the field is null when onLoaded runs, no view is attached and
                            // updatePopupState() is called instead.
                            exelBidNativeAd?.run {
                                val inflater = context.getSystemService(
                                    Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                val bannerView = BaseNativeAdBinding.inflate(inflater) // 배너광고 레이아웃

                                // The view binder is attached only after the load succeeds. show()
                                // is then called once the bound root is inside adContainer.
                                setNativeViewBinder(
                                    NativeViewBinder.Builder(bannerView.root)
                                        .iconImageId(R.id.iv_icon)
                                        .titleTextViewId(R.id.tv_title)
                                        .textTextViewId(R.id.tv_description)
                                        .adInfoImageId(R.id.iv_info)
                                        .build()
                                )

                                kotlin.runCatching {
                                    binding.includedLayout.adContainer.removeAllViewsInLayout()
                                }
                                binding.includedLayout.cvBannerContainer.visibility = View.VISIBLE
                                binding.includedLayout.adContainer.addView(bannerView.root)
                                show()
                                setAdVisible()
                            } ?: run {
                                updatePopupState()
                            }
                        }

                        override fun onFailed(error: ExelBidError, adapterErrorCode: Int) {
                            binding.includedLayout.tvAdvertisementLog.appendLog("배너광고 $adName 호출 실패 / ${error.errorMessage}".applyColorAndBold(R.color.red_500))
                            exelBidNativeAd = null
                            updatePopupState()
                        }

                        override fun onShow() {
                            // 광고 노출 시 수행할 작업
                        }

                        override fun onClick() {
                            analyticsUtil.logEvent(*popupLabels.toTypedArray(), "배너광고", "ONR 클릭")
                            loadUserId()
                            dismiss()
                        }
                    })
                exelBidNative.loadAd()
                exelBidNativeAd = exelBidNative
                return
            }
            "MOB1" ->{
                // This works like "MOB" but uses the second Fennera unit id, and its result goes
                // to processFenneraSecondAdResult.
                fenneraSdkAlt = FenneraSDK(this, NativeCall.instance.fennera1UnitId)
                fenneraSdkAlt?.getFenneraAdData(this, 1, NativeCall.instance.fennera1UnitId) { isSuccess, adResponse, errorMsg ->
                    lifecycleScope.launch { processFenneraSecondAdResult(isSuccess, adName, adResponse, errorMsg) }
                }
                return
            }
            "ADX" -> {
                // The ADX factory is initialized only if no earlier request has done so.
                if(!AdxNativeAdFactory.isInitialized()) {
                    AdxNativeAdFactory.init(this)
                }

                // The binder key uses the same popup-type choice as the loadAd call below, so the
                // loaded unit is one this binder was registered for.
                AdxNativeAdFactory.setAdxViewBinder(
                    if(typePopup == TypePopup.Message) Utils.adxBinderMessage() else Utils.adxBinderDefault(),
                    AdxViewBinder.Builder(R.layout.layout_popup_call_banner_ads)
                        .iconImageId(R.id.iv_icon)
                        .titleId(R.id.tv_title)
                        .textId(R.id.tv_description)
                        .adChoiceContainerId(R.id.view_info)
                        .callToActionId(R.id.callToActionId)
                        .build()
                )

                AdxNativeAdFactory.addListener(adxAdListener)

                AdxNativeAdFactory.loadAd(if(typePopup == TypePopup.Message) Utils.adxBinderMessage() else Utils.adxBinderDefault())
                return
            }
            "MBW" -> {
                // The Lorrera view is built on the main dispatcher because it inflates into
                // adContainer. The branch returns before this coroutine runs.
                lifecycleScope.launch(Dispatchers.Main) {
                    val nativeAdView = LorreraNativeAdView(
                        this@PopupCallService,
                        getString(R.string.mobiwith_native_banner_unit_id),
                        binding.includedLayout.adContainer,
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

                    // The listener receives adName and the view, so it can log under the network's
                    // name and attach or release this view.
                    nativeAdView.setAdListener(createLorreraAdListener(this@PopupCallService, adName, nativeAdView))

                    nativeAdView.loadAd()
                    // The view is stored only after loadAd has been started on it.
                    lorreraNativeAdView = nativeAdView
                }
                return
            }
        }
        // 그 외의 경우 자체 광고를 요청
        val keyword = lineInfo.phoneNumber
        // The spam flag sent with the self-hosted ad request is "M" for message popups and "P" for
        // call popups.
        val isSpam = if(typePopup == TypePopup.Message) "M" else "P"
        val appName = "BLANK"
        val line = "true"
        val commonParam = CommonParamFactory.createCommonParam(appPreferences)
        // The line's phone number is encrypted with encryptString before it goes into the query
        // DTO; the app name and line values are fixed strings.
        val queryParam = VpAdvertisementDTO(commonParam, encryptString(keyword), isSpam, appName, line)
        // The use case runs on the IO dispatcher. Its result flow is collected by a collector
        // built for this adName, which for this branch is whatever name had no network branch
        // above.
        lifecycleScope.launch(Dispatchers.IO) {
            val responseResult = vpAdsForSpamUseCase.execute(queryParam)
            responseResult.collect(createAdvertisementCollector(this@PopupCallService, adName))
        }
    }
}
