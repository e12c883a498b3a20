/*
 * PopupCallService shows a call or message popup as a window overlay and rebuilds it whenever
 * refreshView is called. refreshView detaches the old root view, inflates a fresh binding,
 * attaches it to the window manager, then refills the content, listeners and analytics views on
 * that new binding. For outgoing-call-end and message popups it also starts a coroutine timer that
 * calls onPopupTimeout on the main thread. getPopupLabels and getWindowType map typePopup to
 * screen labels and an ad window type, so typePopup must be assigned before any of these three
 * functions runs.
 */
package com.melvevex.whowho.service.callui

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.AdsRemoteConfigManager
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.receiver.QuickMenuMode
import com.melvevex.whowho.statics.StaticsUtil
import com.fennera.sdk.FenneraSDK
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.CallerInfoLoader
import one.adconnection.sdk.internal.LoadedInfo
import one.adconnection.sdk.internal.PopupCallBinding
import one.adconnection.sdk.internal.SpamDeleteUseCase

@AndroidEntryPoint
class PopupCallService : Hilt_PopupCallService<PopupCallBinding>() {

    /**
     * 팝업 타입별 창 이름 리스트.
     */
    fun getPopupLabels(): MutableList<String> = when (typePopup) {
        // A new mutable list is built on each call, so a caller can edit it without affecting
        // later calls; IncomingCall, OutgoingCall and Notification get an empty list.
        TypePopup.EndIncomingCall -> mutableListOf("알림창", "통화종료창", "수신종료창")   //수신 종료창
        TypePopup.EndOutgoingCall -> mutableListOf("알림창", "통화종료창", "발신종료창")  //발신종료창
        TypePopup.MissingCall -> mutableListOf("알림창", "부재중창")					  //부재중창
        TypePopup.Message -> mutableListOf("알림창", "문자수신창")  // 문자수신창
        else -> mutableListOf()
    }

    /**
     * 창타입별 사용하는 창 광고타입.
     */
    fun getWindowType(): AdsRemoteConfigManager.WindowType = when (typePopup) {
        // IncomingCall, OutgoingCall, Notification and Message all fall to the else branch and
        // share the SMS window type.
        TypePopup.MissingCall -> AdsRemoteConfigManager.WindowType.TYPE_WINDOW_MISSED
        TypePopup.EndIncomingCall -> AdsRemoteConfigManager.WindowType.TYPE_WINDOW_IN_END
        TypePopup.EndOutgoingCall -> AdsRemoteConfigManager.WindowType.TYPE_WINDOW_OUT_END
        else -> AdsRemoteConfigManager.WindowType.TYPE_WINDOW_SMS

    }

    lateinit var statics: StaticsUtil
    lateinit var lineInfoManager: LineInfoManager

    lateinit var getSpamCallLiveUseCase: GetSpamCallLiveUseCase

    lateinit var prefs: AppSharedPreferences

    private var baseAnalyticsList = mutableListOf<View?>()
    /**
     * Assigned only in refreshView, so reading it before the first refresh throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var analyticsList: List<View?>

    private var dimAlpha: Float = 0f
    /**
     * Lateinit, so getPopupLabels, getWindowType or refreshView throw if called before this is
     * assigned.
     */
    lateinit var typePopup: TypePopup

    var endTimeMillis = 0L
    private var hideSpamButton: Boolean = false

    lateinit var spamDeleteUseCase: SpamDeleteUseCase
    lateinit var getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase
    lateinit var callLogManager: CallerInfoLoader

    private var clickEnabled: Boolean = true
    private var detailShown: Boolean = false
    private var bannerAdEnabled: Boolean = false
    private var adVisible: Boolean = false

    private var isAnimating: Boolean = false

    /**
     * Built on first access with the service as context and a listener that overrides no
     * callbacks.
     */
    val gestureDetector: GestureDetector by lazy {
        GestureDetector(this, GestureDetector.SimpleOnGestureListener())
    }

    private var loadedInfo: LoadedInfo? = null

    private var adPopcornNativeAd: AdPopcornSSPNativeAd? = null
    private var adLoadJob: Job? = null
    var adLoadJob2: Job? = null
    private var fenneraSdk2: FenneraSDK? = null
    private var fenneraSdkAlt: FenneraSDK? = null

    fun refreshView() {
        // Any exception from the removal, such as the root not being attached yet on the first
        // refresh, is swallowed so the rebuild still runs.
        runCatching {
            windowManager.removeViewImmediate(binding.root)
        }
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val newBinding = PopupCallBinding.inflate(inflater)
        setBinding(newBinding)
        // binding.root now points to the new view because setBinding ran first.
        windowManager.addView(binding.root, params())

        if (prefs.popupAdvertisementLog)
            binding.content.tvAdvertisementLog.visibility = View.VISIBLE
        else
            binding.content.tvAdvertisementLog.visibility = View.GONE

        // 테마 변경 후 새로고침 위한 호출
        setTimeView()
        // These calls read binding, so they must come after setBinding to fill the new views
        // rather than the detached ones.
        bindPopupContent()
        bindLikeCounts()
        showSmishingMessage()
        bindGreeting()
        updatePhishingDetectionViews()
        addCallButtons()
        showBunkerSlogan()

        analyticsList = listOf(
            binding.content.btnClose,
            binding.content.tvName,
            binding.content.tvPhoneNumber,
            binding.content.tvMessage,
            binding.content.tvPhishingDetectionResultSummary,
            binding.content.btnShowDetail,
            binding.content.btnPhishingDetection
        )
        binding.dim.visibility = View.VISIBLE

        binding.dim.setOnClickListener(this::onClick)
        binding.content.popupView.setOnKeyListener { view, code, event ->
            onKeyPopup(this@PopupCallService, view, code, event)
        }
        binding.content.popupView.setOnTouchListener { view, event ->
            return@setOnTouchListener onTouchPopup(this@PopupCallService, view, event)
        }

        // 팝업 타입이 발신종료/문자 타입일 경우, 일정 시간 후에 자동으로 팝업 닫기
        when (typePopup) {
            TypePopup.EndOutgoingCall, TypePopup.Message -> {
                // Cancelling the earlier job keeps repeated refreshes from stacking timers, so
                // only the latest timer can fire.
                adLoadJob?.cancel()
                adLoadJob = lifecycleScope.launch(Dispatchers.IO) {
                    val timeMillis = when (typePopup) {
                        TypePopup.EndOutgoingCall ->
                            getPopupConfig().exposureTime.toInt() * 1000L

                        else -> {
                            // Driving mode forces 5 seconds; otherwise popupMessageRemainTime is
                            // in seconds, e.g. 10 gives 10000 ms.
                            if (prefs.quickMenuMode == QuickMenuMode.Driving.mode) 5000L
                            else {
                                prefs.popupMessageRemainTime * 1000L
                            }
                        }
                    }
                    logWarning("타이머 시작: ${timeMillis / 1000}초", "전화")
                    // If the job is cancelled during this delay, by a later refresh or by the
                    // lifecycle scope ending, onPopupTimeout is never called.
                    delay(timeMillis)

                    // The wait runs on the IO dispatcher, so the timeout call switches to Main
                    // because it may touch views.
                    withContext(Dispatchers.Main) {
                        onPopupTimeout(this@PopupCallService)
                    } // 안전한 UI 접근
                }
            }

            else -> {}

        }

        // Reapplies the current configuration to the freshly inflated views.
        onConfigurationChanged(resources.configuration)

        // Posting defers the focus request until the new view has been processed by the UI message
        // queue after attachment.
        binding.content.popupView.post {
            requestPopupFocus(this@PopupCallService)
        }
    }

    /**
     * Only EndOutgoingCall and Message start the auto-close timer in refreshView.
     */
    enum class TypePopup {
        /** 수신통화 */
        IncomingCall,

        /** 발신통화 */
        OutgoingCall,

        /** 수신종료 */
        EndIncomingCall,

        /** 발신 종료 */
        EndOutgoingCall,

        /** 부재중 */
        MissingCall,

        /** 문자 */
        Message,

        Notification
    }
}
