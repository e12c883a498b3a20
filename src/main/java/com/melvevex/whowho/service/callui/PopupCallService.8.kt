/*
 * Builds a floating popup service for call and message events that decides which ad slots to
 * enable and fills a phishing-detection panel. setNormalADs turns line-info ad flags and remote
 * config into four booleans, then loads ads on an IO coroutine; for end-of-incoming-call and
 * message popups under certain spam conditions it sends a spam ad request instead and collects its
 * results. updatePhishingDetectionViews maps three stored SmishingType values to status icons.
 * popupType must be assigned before setNormalADs runs, and the smishing fields should be set
 * before updatePhishingDetectionViews is called.
 */
package com.melvevex.whowho.service.callui

import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.talralin.ads.nativeads.AdxNativeAdFactory
import com.talralin.ads.nativeads.NativeAd
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.VpAdvertisementDTO
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.AdsRemoteConfigManager
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.statics.StaticsUtil
import com.fennera.sdk.FenneraSDK
import com.vp.whowho.smishing.library.W2SConst
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.CallServiceHelper
import one.adconnection.sdk.internal.CommonParamFactory
import one.adconnection.sdk.internal.LazyValue
import one.adconnection.sdk.internal.PopupCallBinding

@AndroidEntryPoint
class PopupCallService : Hilt_PopupCallService<PopupCallBinding>() {

    /**
     * setNormalADs branches only on EndIncomingCall and Message; every other value takes the
     * default ad-loading path.
     */
    enum class TypePopup {
        IncomingCall, OutgoingCall, EndIncomingCall, EndOutgoingCall, MissingCall, Message, Notification
    }

    @Inject
    lateinit var appPreferences: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    var nativeAd: NativeAd? = null

    private var adPopcornNativeAd: AdPopcornSSPNativeAd? = null

    private var adPopcornBannerAd: AdPopcornSSPNativeAd? = null
    private var fenneraSdkAlt: FenneraSDK? = null
    private var fenneraSdk: FenneraSDK? = null
    private var adxAdListener: AdxNativeAdFactory.NativeAdListener? = null

    @Inject
    lateinit var staticsUtil: StaticsUtil

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * setNormalADs reads it inside its coroutine.
     */
    lateinit var popupType: TypePopup

    private var dragOffsetX: Float = 0f
    private var downTranslationY = 0f
    private var dragThreshold = 0f
    private var clickEnabled = false
    private var detailShown = false
    private var bannerAdEnabled = false
    @Inject
    lateinit var callDataUseCase: CallServiceHelper
    private var isAnimating = false
    private var adVisible = false
    private var smishingMessage: SmishingMessage? = null
    private var smishingType: W2SConst.SmishingType? = null
    @Inject
    lateinit var getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase
    private var smishingType2: W2SConst.SmishingType? = null
    private var lastSmishingType: W2SConst.SmishingType? = null
    private lateinit var dispatchHelper: LazyValue

    /**
     * Each flag is true only when the line-info flag and the matching remote-config check both
     * agree. For example, FLOATING true but isShowWindowFloating false gives clickEnabled false. A
     * null advertisementFlagType makes the safe call yield null, and null == true is false.
     */
    fun setNormalADs() {
        clickEnabled = lineInfo.advertisementFlagType?.FLOATING == true &&
            AdsRemoteConfigManager.isShowWindowFloating(this, windowType)
        bannerAdEnabled = lineInfo.advertisementFlagType?.BANNER == true &&
            AdsRemoteConfigManager.isShowWindowSponsor(this, windowType)
        detailShown = lineInfo.advertisementFlagType?.NEWS == true &&
            AdsRemoteConfigManager.getVisibleWindowInsteadOfAccu(this, windowType)
        isAnimating = lineInfo.advertisementFlagType?.VPADVERTISEMENT == true &&
            AdsRemoteConfigManager.getSmartPayAds(this)

        // The coroutine is tied to the service lifecycle scope, so it is cancelled along with that
        // scope.
        lifecycleScope.launch(Dispatchers.IO) {
            when (popupType) {
                TypePopup.EndIncomingCall, TypePopup.Message -> {
                    // Regular ads load unless the test preference is on, or isMoved,
                    // isBackgroundSpam and a false isAdAllowed all hold together. Example: test
                    // off, moved, spam, ads not allowed gives the spam branch; test off and not
                    // moved gives loadAdvertisements.
                    if ((appPreferences.getTestSmartPay() || (isMoved && lineInfo.isBackgroundSpam && !isAdAllowed())).not()) {
                        loadAdvertisements()
                    } else {
                        // 스팸 번호일 때는 VP 광고를 요청한다
                        val commonV2Param = VpAdvertisementDTO(
                            CommonParamFactory.createCommonParam(appPreferences),
                            encryptString(lineInfo.phoneNumber),
                            if (popupType == TypePopup.Message) "M" else "P",
                            "RANDOM_SPAM",
                            "true"
                        )
                        // The request built above sends "M" for Message popups and "P" for
                        // EndIncomingCall, along with the encrypted phone number. showNormalAds
                        // runs on the Main dispatcher, and the coroutine then returns to IO for
                        // the request.
                        withContext(Dispatchers.Main) {
                            showNormalAds()
                        }
                        // collect suspends until the flow completes and passes each emitted
                        // advertisement to showVpAdvertisement on this IO coroutine.
                        vpAdsForSpamUseCase.requestAds(commonV2Param)
                            .collect { advertisement -> showVpAdvertisement(advertisement) }
                    }
                }

                else -> {
                    loadAdvertisements()
                }
            }
        }
    }

    /**
     * The method returns early if no message is stored or the alert preference is off. When
     * detection has run, it shows all three result rows. Otherwise it may reveal only the
     * detection button.
     */
    fun updatePhishingDetectionViews() {
        if (smishingMessage == null) return

        if (appPreferences.getSmishingMessageAlert().not()) return

        // A local copy of the mutable property allows a smart cast. Comparing with true also sends
        // a null result to the else branch.
        val message = smishingMessage
        // 탐지 결과가 있으면 결과 영역을 표시한다
        if (message == null ||
            message.getExecutedPhishingDetection() == true
        ) {
            binding.layoutContent.btnPhishingDetection.isVisible = true
            binding.layoutContent.viewPhishingDetectionResult.isVisible = true
            binding.layoutContent.tvPhishingDetectionResultSummary.isVisible = true
            // The animation is loaded again on every call and started on the summary text.
            binding.layoutContent.tvPhishingDetectionResultSummary.startAnimation(
                AnimationUtils.loadAnimation(this@PopupCallService, R.anim.popup_call_btn_block)
            )

            // 발신번호
            binding.layoutContent.rlPhishingDetectionPhoneNumber.apply {
                tvPhishingDetectionTitle.text = "발신번호"
                // Sender row: null shows the none icon; DANGER, SPAM and SAFE get their own icons;
                // any other value shows the analyzing icon.
                val type = smishingType
                if (type == null) {
                    ivPhishingDetectionStatus.setImageResource(
                        R.drawable.ic_popup_call_phishing_detection_number_none
                    )
                } else {
                    ivPhishingDetectionStatus.setImageResource(
                        when (type) {
                            W2SConst.SmishingType.DANGER -> {
                                R.drawable.ic_popup_call_phishing_detection_number_danger
                            }

                            W2SConst.SmishingType.SPAM -> {
                                R.drawable.ic_popup_call_phishing_detection_number_spam
                            }

                            W2SConst.SmishingType.SAFE -> {
                                R.drawable.ic_popup_call_phishing_detection_number_safe
                            }

                            else -> {
                                R.drawable.ic_popup_call_phishing_detection_number_analyzing
                            }
                        }
                    )
                }
            }

            // 문자 내 URL
            binding.layoutContent.rlPhishingDetectionUrl.apply {
                tvPhishingDetectionTitle.text = "문자 내 URL"
                // The URL row maps differently from the other two rows. DOUBT has its own icon,
                // and every value other than DANGER, SPAM and DOUBT, including SAFE, shows the
                // safe icon rather than analyzing.
                val type = smishingType2
                if (type == null) {
                    ivPhishingDetectionStatus.setImageResource(
                        R.drawable.ic_popup_call_phishing_detection_number_none
                    )
                } else {
                    ivPhishingDetectionStatus.setImageResource(
                        when (type) {
                            W2SConst.SmishingType.DANGER -> {
                                R.drawable.ic_popup_call_phishing_detection_number_danger
                            }

                            W2SConst.SmishingType.SPAM -> {
                                R.drawable.ic_popup_call_phishing_detection_number_spam
                            }

                            W2SConst.SmishingType.DOUBT -> {
                                R.drawable.ic_popup_call_phishing_detection_number_doubt
                            }

                            else -> {
                                R.drawable.ic_popup_call_phishing_detection_number_safe
                            }
                        }
                    )
                }
            }

            // 문자 내 번호
            binding.layoutContent.rlPhishingDetectionText.apply {
                tvPhishingDetectionTitle.text = "문자 내 번호"
                // The in-message number row uses lastSmishingType with the same mapping as the
                // sender row.
                val type = lastSmishingType
                if (type == null) {
                    ivPhishingDetectionStatus.setImageResource(
                        R.drawable.ic_popup_call_phishing_detection_number_none
                    )
                } else {
                    ivPhishingDetectionStatus.setImageResource(
                        when (type) {
                            W2SConst.SmishingType.DANGER -> {
                                R.drawable.ic_popup_call_phishing_detection_number_danger
                            }

                            W2SConst.SmishingType.SPAM -> {
                                R.drawable.ic_popup_call_phishing_detection_number_spam
                            }

                            W2SConst.SmishingType.SAFE -> {
                                R.drawable.ic_popup_call_phishing_detection_number_safe
                            }

                            else -> {
                                R.drawable.ic_popup_call_phishing_detection_number_analyzing
                            }
                        }
                    )
                }
            }
        } else {
            // The button appears only for a NORMAL background with the exact spam level string
            // "미분류". Other cases leave the button's visibility as it was.
            if (LineInfo.BackgroundColor.NORMAL.color == lineInfo.backgroundColorType && lineInfo.spamLevel == "미분류") {
                binding.layoutContent.btnPhishingDetection.isVisible = true
            }
        }
    }

    fun postMainLayoutUpdate() {
        // post queues startProfileAnimation on the view's UI message queue, so it runs after the
        // current call returns rather than immediately.
        binding.layoutContent.llMainLayout.post { startProfileAnimation() }
    }

}
