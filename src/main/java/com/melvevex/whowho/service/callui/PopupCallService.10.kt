/*
 * Shows a floating caller-information popup for calls and messages, handled once per service
 * instance. onStartCommand checks the phone number, loads line info and block state while
 * blocking, and dismisses the popup early under several conditions. It then reads smishing grades
 * from the intent, refreshes the view, picks premium or ad display, and logs. onDestroy releases
 * every ad object the fields hold, cancels the jobs and detaches the root view from the window
 * manager. onConfigurationChanged reapplies the content width and the saved vertical position for
 * the new orientation.
 */
package com.melvevex.whowho.service.callui

import android.content.Intent
import android.content.res.Configuration
import androidx.lifecycle.lifecycleScope
import com.talralin.ads.NewsBannerAd
import com.talralin.ads.nativeads.AdxNativeAdFactory
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.extension.versionCode
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.util.PluginUtil
import com.melvevex.whowho.util.Utils
import com.fennera.sdk.FenneraSDK
import com.lorrera.sdk.LorreraBannerWithArticleView
import com.lorrera.sdk.LorreraNativeAdView
import com.onnuridmc.exelbid.ExelBidNative
import com.vp.whowho.smishing.library.W2SConst.SmishingType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import one.adconnection.sdk.internal.AdCronyResultListener
import one.adconnection.sdk.internal.CallServiceHelper
import one.adconnection.sdk.internal.CallerInfoLoader
import one.adconnection.sdk.internal.PairEventBus
import one.adconnection.sdk.internal.PopupCallBinding
import one.adconnection.sdk.internal.ViewBindingAdapters

@AndroidEntryPoint
class PopupCallService : PopupViewService<PopupCallBinding>() {

    /**
     * Read from the intent extra "EXTRA_KEY_TYPE_POPUP" and passed to setPopup; Message is treated
     * apart in shouldSkipPopup and in the final logging branch.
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
     * Spread as varargs into analyticsUtil.logView at the end of onStartCommand.
     */
    val popupLabels = arrayListOf<String>()

    @Inject
    lateinit var adRequestManager: CallServiceHelper

    @Inject
    lateinit var getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase

    @Inject
    lateinit var callLogManager: CallerInfoLoader

    @Inject
    lateinit var lineInfoManager: LineInfoManager

    private var detailFlag = false
    private var articleAdFlag = false
    private var adShownFlag = false
    private var dragSpaceX = 0F
    private var dragSpaceY = 0F
    private var lastTouchY = 0F

    private var startTime = 0L

    private var smishingMessage: SmishingMessage? = null
    private var smishingType: SmishingType? = null
    private var urlSmishingType: SmishingType? = null
    private var smishingType2: SmishingType? = null
    private var displaySmishingType: SmishingType? = null
    private var spamButtonVisible = false

    private var adLoadJob: Job? = null
    private var timerJob: Job? = null

    private var popupAd: AdCronyResultListener? = null
    private var adPopcornSSPNativeAd: AdPopcornSSPNativeAd? = null
  private var adPopcornSSPNativeAdS2s: AdPopcornSSPNativeAd? = null
  private var lorreraNativeAdView: LorreraNativeAdView? = null
  private var lorreraNativeAdView2: LorreraNativeAdView? = null

    private var adPopcornSSPNativeAd2: AdPopcornSSPNativeAd? = null
    private var exelbidNative: ExelBidNative? = null
    private var newsBannerAdT: NewsBannerAd? = null
    private var fenneraSDK: FenneraSDK? = null

  private var lorreraBannerWithArticleView: LorreraBannerWithArticleView? = null
  private var articleAdPopup: AdCronyResultListener? = null
  private var fenneraSDKS2s: FenneraSDK? = null
  private var fenneraSDK2: FenneraSDK? = null

  private var adxNativeAdListener: AdxNativeAdFactory.NativeAdListener? = null

  override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// Any failure here, such as a binding not yet usable, is swallowed so a rotation cannot
		// crash the service.
		runCatching {
            val contentLayout = binding.linearContent.container
            ViewBindingAdapters.applyAdaptiveWidth(contentLayout, 380)

			// Portrait restores popupCallYPosition; every other orientation uses the landscape
			// value, then refreshLayout(true) applies it.
			dragSpaceY = when (newConfig.orientation) {
				Configuration.ORIENTATION_PORTRAIT -> appPreferences.popupCallYPosition
				else -> appPreferences.popupCallYLandscapePosition
			}
			refreshLayout(true)
		}
	}

	/**
	 * Each ad field is cleared before its object is destroyed, so the field no longer points at a
	 * destroyed object.
	 */
	override fun onDestroy() {
        PluginUtil.instance.release()
		popupAd = null

		// AdPopcorn 정리
		adPopcornSSPNativeAd2?.let { ad ->
			adPopcornSSPNativeAd2 = null
			ad.destroy()
		}

	  lorreraNativeAdView2?.setAdListener(null)
	  lorreraNativeAdView2 = null
    articleAdPopup = null


        // ExelBid 핸들러 정리
        exelbidNative = null

        // Fennera 정리

        fenneraSDK?.let { sdk ->
            fenneraSDK = null
            sdk.onDestroy()
        }

	  fenneraSDKS2s?.let { sdk ->
		fenneraSDKS2s = null
		sdk.onDestroy()
	  }

		adPopcornSSPNativeAd?.let { ad ->
			adPopcornSSPNativeAd = null
			ad.destroy()
		}

		adPopcornSSPNativeAdS2s?.let { ad ->
			adPopcornSSPNativeAdS2s = null
			ad.destroy()
		}

	  lorreraNativeAdView?.setAdListener(null)
	  lorreraNativeAdView = null

	  fenneraSDK2?.let { sdk ->
		fenneraSDK2 = null
		sdk.onDestroy()
	  }

	  lorreraBannerWithArticleView?.let { view ->
		lorreraBannerWithArticleView = null
		view.destroyAd()
	  }

        // NewsBanner 정리
        newsBannerAdT?.let { ad ->
            newsBannerAdT = null
            ad.destroy()
        }

        // The listener is removed before the factory is cleared.
        AdxNativeAdFactory.removeListener(adxNativeAdListener)
        AdxNativeAdFactory.clear()

        // Cancelling these stops pending ad loading and timer work from touching views after
        // teardown.
        adLoadJob?.cancel()
        timerJob?.cancel()

		// 윈도우에서 팝업 뷰 제거
		runCatching {
			// removeViewImmediate throws if the view is not attached; runCatching keeps that from
			// skipping super.onDestroy.
			windowManager.removeViewImmediate(binding.root)
		}
		super.onDestroy()
	}

	/**
	 * Makes only the first onStartCommand do any work; later start requests to the running service
	 * return at once.
	 */
	private var flagFirst = false
	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		super.onStartCommand(intent, flags, startId)
		// 이미 시작된 서비스라면 바로 종료
		if (flagFirst) {
			return START_NOT_STICKY
		}

		flagFirst = true

		// With no intent there is no number or popup type, so the popup is dismissed.
		if (intent == null) {
			dismissPopup()
			return START_NOT_STICKY
		}

        lifecycleScope.launch {
            // Every FinishSignal published while the service lives dismisses the popup.
            PairEventBus.subscribe<FinishSignal>().collect {
                dismissPopup()
            }
        }

		// Phone Number 관련 처리
		intent.getStringExtra("PHONE_NUMBER").let {
			// A null, empty or invalid number ends the service before any lookup.
			if (it.isNullOrEmpty() || !Utils.isValidPhoneNumber(it)) {
				dismissPopup()
				return START_NOT_STICKY
			}

			// Blocks the calling thread until the first spam-info emission. applyLineInfo must
			// finish before shouldSkipPopup reads lineInfo.isBackgroundSpam.
			runBlocking(Dispatchers.IO) {
				spamCallLiveUseCase.fetchSpamCallLive(it).first()
			}.also {
                applyLineInfo(it)
			}

			runBlocking(Dispatchers.IO) {
				// A block count above zero for this number, queried with "N", makes
				// spamButtonVisible true.
				getUserPhoneBlockCountUseCase.getBlockCount(it, "N") > 0
			}.also {
                spamButtonVisible = it
			}
		}

		// 팝업종류 설정
		(intent.getSerializableExtra("EXTRA_KEY_TYPE_POPUP") as TypePopup).apply {
			// The popup type is set before the skip checks, which read typePopup.
			setPopup(this)

			// 팝업 Flag 처리
			if (Utils.shouldSkipPopup(this@PopupCallService,
                    typePopup != TypePopup.Message,
                    lineInfo.isBackgroundSpam)) {
				dismissPopup()
				return START_NOT_STICKY
			}

			// 제한 모드가 적용중이라면 팝업을 실행하지 않음.
			if (Utils.hasRestriction(contentResolver)) {
				dismissPopup()
				return START_NOT_STICKY
			}

			// 업데이트 팝업 플래그가 설정되어 있고 현재 버전이 마지막 버전보다 낮으면 팝업 미출력
			val updatePopupFlag = runCatching {
				// A failed read falls back to false, so the update check then never suppresses the
				// popup.
				appPreferences.sharedPreferences.getBoolean("SPU_K_UPDATE_POPUP_FLAG", false)
			}.getOrNull() ?: false
			val updateVersionCode = appPreferences.lastVersionCode
			// Example: with the flag true, an installed versionCode of 100 and a lastVersionCode
			// of 105, the popup is dismissed; if both are 105 it shows.
			if (updatePopupFlag && WhoWhoApp.instance.versionCode < updateVersionCode) {
				dismissPopup()
				return START_NOT_STICKY
			}

			// start 시간 기록
			startTime = System.currentTimeMillis()
		}

		// smishingMessage 파싱
		intent.getParcelableExtra<SmishingMessage>("EXTRA_KEY_SMISHING_MESSAGE")?.apply {
			// When detection did not run, all smishing types stay null, but the message is still
			// stored by the also block below.
			if (!executedPhishingDetection) {
				return@apply
			}

			// Seeding with Safe keeps the list non-empty, so max() cannot throw and the result is
			// never below Safe in SmishingType's ordering.
			val grades = mutableListOf(SmishingType.Safe)

			gradeOfPhoneNumber?.let {
				smishingType = it
				grades.add(it)
			}

			gradeOfUrlInMessage?.let { type ->
				urlSmishingType = type
				grades.add(type)
				// Only the URL grade is logged. messageType 1 gives "MMS", 2 gives "RCS" and
				// anything else "SMS"; an id containing "rcs" gives "RMSG".
				analyticsUtil.logEvent(
					"WINDW",
					if (messageId.contains("rcs")) "RMSG" else "MSG",
					"MSGPP",
					"RSMSD",
					when (messageType) {
						1 -> "MMS"
						2 -> "RCS"
						else -> "SMS"
					},
					when (type) {
						SmishingType.Danger -> "DANGR"
						SmishingType.Spam -> "SPAM"
						SmishingType.Safe -> "SAFE"
						else -> "DOUBT"
					}
				)
			}

			gradeOfPhoneNumberInMessage?.let {
				smishingType2 = gradeOfPhoneNumberInMessage
				grades.add(it)
			}

			// 가장 높은 등급을 표시
			displaySmishingType = grades.max()

			// A number shown for the first time is displayed as Safe whatever grades were found.
			if (lineInfo.isFirstDisplay) {
				// 최초 번호일 경우 Safe로 표시
				displaySmishingType = SmishingType.Safe
			}
		}.also {
			// Also runs when the extra is missing, leaving smishingMessage null.
			smishingMessage = it
		}

		// 뷰 리프레쉬
		refreshView()

		// 프리미엄/ 광고 설정
        if (lineInfo.advertisementFlagType?.PREMIUM == true) {
            // A premium line with neither a message nor an end value falls back to ads; otherwise
            // premium info is shown.
            if ((lineInfo.premiumMessage.isNullOrEmpty()) && (lineInfo.premiumEnd.isNullOrEmpty())) {
				updateAdVisibilityFlags()
			} else {
				showPremiumInfo()
			}
		} else {
			updateAdVisibilityFlags()
		}

		// 팝업 종류별 분기 처리
		when (typePopup) {
			// Only ended, missed and message popups send a log; IncomingCall, OutgoingCall and
			// Notification send none.
			TypePopup.EndIncomingCall -> Utils.sendLog(lineInfo.phoneNumber, "endInWindow", true)
			TypePopup.EndOutgoingCall -> Utils.sendLog(lineInfo.phoneNumber, "endOutWindow", true)
			TypePopup.MissingCall -> Utils.sendLog(lineInfo.phoneNumber, "missedWindow", true)
			TypePopup.Message -> Utils.sendMessageLog(this, lineInfo.phoneNumber, true)
			else -> {}
		}

		// Analytics
		analyticsUtil.logView(*popupLabels.toTypedArray())

		recordCall(lineInfo.phoneNumber)

		// START_NOT_STICKY keeps Android from recreating the service with a null intent after it
		// is killed.
		return START_NOT_STICKY
	}
}
