package com.melvevex.whowho.service.callui

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.callui.PopupCallButton
import com.melvevex.whowho.data.dto.SpamDeleteDTO
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppId
import com.melvevex.whowho.extension.isPositiveValue
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.service.PopupCallEstimateService
import com.melvevex.whowho.util.ActionUtil
import com.lorrera.sdk.LorreraNativeAdView
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdCronyResultListener
import one.adconnection.sdk.internal.AdLoadJob
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.CallPopupController
import one.adconnection.sdk.internal.CallServiceHelper
import one.adconnection.sdk.internal.PopupCallBinding
import java.util.Stack

@AndroidEntryPoint
class PopupCallService : PopupCallServiceBase<PopupCallBinding>() {

    enum class TypePopup {
        IncomingCall,
        OutgoingCall,
        EndIncomingCall,
        EndOutgoingCall,
        MissingCall,
        Message,
        Notification
    }

    lateinit var adRequestManager: CallServiceHelper

    @Inject
    lateinit var lineInfoManager: LineInfoManager

    private var hideSpamButton = false
    internal lateinit var callStateHelper: CallPopupController


    private var dimAlpha = 0f
    private var bannerAdEnabled = false

    private var adLoadJob2: AdLoadJob? = null

    private var analyticsList: MutableList<String>? = null
    private var isAnimating = false

        private var nativeAdHolder: AdCronyResultListener? = null
        private var adPopcornNativeAd: AdPopcornSSPNativeAd? = null
        private var lorreraNativeAdView: LorreraNativeAdView? = null
        private var lorreraArticleAdView: LorreraNativeAdView? = null
        private var dragOffsetX: Float = 0f
        private var dragThreshold: Float = 0f
        private var backStack = Stack<Any>()

    /**
     * Buttons are matched by their label text. Text matching no button skips every branch but
     * still closes the popup.
     */
    fun onBtnClick(text: String) {
        when (text) {
            PopupCallButton.CALL.text -> {
                getAnalyticsUtil().logEvent(*getPopupLabels().toTypedArray(), "통화 클릭")
                logPopupClick(clickItems = listOf("CALL"))
                ActionUtil.dial(context = this, phoneNumber = getCallInfo().phoneNumber)
                readUserId()
            }

            PopupCallButton.MESSAGE.text -> {
                getAnalyticsUtil().logEvent(*getPopupLabels().toTypedArray(), "문자 클릭")
                logPopupClick(clickItems = listOf("REPLY"))
                callPhoneNumber()
                readUserId()
            }

            PopupCallButton.UNREGISTER_SPAM.text -> {
                getAnalyticsUtil().logEvent(*getPopupLabels().toTypedArray(), "스팸해제 클릭")
                logPopupClick(clickItems = listOf("USPAM"))
                val spamId = getCallInfo().spamId.toString()
                val userId = getAppPreferences().get<String>("SPU_K_USER_ID")
                val encryptedUserId = userId.orEmpty().encryptString()
                val appId = WhoWhoApp.instance.getAppId()
                val rptKey = getAppPreferences().get<String>("SPU_K_REPT_KEY").orEmpty()
                val dto = SpamDeleteDTO(spamId, encryptedUserId, appId.encryptString(), rptKey)
                // The deletion runs in its own IO scope and is not awaited. collect only drives
                // the flow, and its result is ignored, so the toast below shows whatever the
                // outcome.
                CoroutineScope(AppDispatchers.ioDispatcher).launch {
                    getSpamDeleteUseCase().deleteSpam(dto).collect { }
                }
                PopupCallToastService.showToast(
                    context = this,
                    drawableRes = R.drawable.icon_ok_estimate_dialog,
                    title = "스팸 해제 완료",
                    contents = "함께 만들어가는 콜지기!\n스팸 해제가 완료되었습니다."
                )
            }

            PopupCallButton.REGISTER_SPAM.text,
            PopupCallButton.BLOCK.text -> {
                // Spam registration and blocking share one flow and differ only in the analytics
                // label and click code logged.
                if (text == PopupCallButton.REGISTER_SPAM.text) {
                    getAnalyticsUtil().logEvent(*getPopupLabels().toTypedArray(), "스팸등록 클릭")
                    logPopupClick(clickItems = listOf("SPAM"))
                } else {
                    getAnalyticsUtil().logEvent(*getPopupLabels().toTypedArray(), "차단 클릭")
                    logPopupClick(clickItems = listOf("BLOC2"))
                }

                readUserId()
                val spamLevel = getCallInfo().spamLevel
                // These spam levels open the estimate popup with its default popup type
                if (spamLevel in listOf("우선번호DB", "내공유정보", "내스팸번호", "안심번호", "브랜드로고 화이트")) {
                    PopupCallEstimateService.start(
                        context = this,
                        number = getCallInfo().phoneNumber,
                        getEstimateLabels().toTypedArray(),
                        getPopupLabels().toTypedArray()
                    )
                    finishPopup()
                    // Returning here is needed because finishPopup has already run. Falling
                    // through would start the estimate service a second time and call finishPopup
                    // again at the end.
                    return
                }

                PopupCallEstimateService.start(
                    context = this,
                    number = getCallInfo().phoneNumber,
                    getEstimateLabels().toTypedArray(),
                    getPopupLabels().toTypedArray(),
                    typePopup = if (getCallInfo().phoneNumber.isPositiveValue()) TypePopup.Notification else getTypePopup()
                )
            }
        }
        // Every handled button, and any unmatched text, ends by closing the popup.
        finishPopup()
    }

    fun refreshLayout(forceLayout: Boolean) {
        // Posting defers the restore until the container's queued work has run, so it runs after
        // any pending layout.
        binding().popupLayout.popupContainer.post { restoreContainerPosition(forceLayout) }
    }
}
