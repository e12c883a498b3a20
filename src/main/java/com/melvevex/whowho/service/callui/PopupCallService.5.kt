/*
 * Displays a call-related popup window and handles touches, keys and dialing for it. typePopup
 * chooses how the time label is filled: ended and missed calls load the latest call record for
 * callData's number in a background coroutine, while messages show the current time directly.
 * Touches go first to the gesture detector; a recognised gesture is hit-tested against two view
 * lists and dispatched as a click, and anything else drives dragging. Dragging relies on
 * ACTION_DOWN recording its start values before ACTION_MOVE reads them, then on refreshLayout
 * applying the offsets.
 */
package com.melvevex.whowho.service.callui

import kotlinx.coroutines.Dispatchers
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.domains.SyncRecentTimeUseCase
import com.melvevex.whowho.layer.domains.VpAdsForSpamUseCase
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.util.ActionUtil
import com.melvevex.whowho.util.Utils
import com.fennera.sdk.FenneraSDK
import com.lorrera.sdk.LorreraNativeAdView
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.y
import one.adconnection.sdk.internal.AdInfo
import one.adconnection.sdk.internal.CallServiceHelper
import one.adconnection.sdk.internal.LazyValue
import one.adconnection.sdk.internal.PopupCallBinding
import one.adconnection.sdk.internal.PopupCallButtonBinding
import java.util.Stack

@AndroidEntryPoint
class PopupCallService : WindowService<PopupCallBinding>() {

    @Inject lateinit var vpAdsForSpamUseCase: VpAdsForSpamUseCase
    @Inject lateinit var syncRecentTimeUseCase: SyncRecentTimeUseCase
    lateinit var lineInfoManager: LineInfoManager

    /**
     * Checked first by onTouchPopup; a hit calls onClick with the matching view.
     */
    private var baseAnalyticsList = listOf<View>()
    /**
     * Checked second; a hit calls onBtnClick with the button's label text instead of the view.
     */
    private var analyticsList = listOf<PopupCallButtonBinding>()
    private var adInfo: AdInfo? = null
    private var fenneraSdk: FenneraSDK? = null
    private var fenneraSdkAlt: FenneraSDK? = null
    /**
     * Must be set before setTimeView runs, or the lateinit read throws.
     */
    lateinit var typePopup: TypePopup

    private var isAnimating: Boolean = false

    private var coroutineScope: y? = null

    private var backStack = Stack<Any>()
    private lateinit var dispatchHelper: LazyValue<CallServiceHelper, View?>

    private var adPopcornNativeAd: AdPopcornSSPNativeAd? = null
    private var adPopcornBannerAd: AdPopcornSSPNativeAd? = null
    private var lorreraNativeAdView: LorreraNativeAdView? = null
    private var hideSpamButton: Boolean = false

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
     * Makes the time label visible for every type, but only fills it for ended, missed and message
     * popups. Ended and missed calls query a single record (limit = 1) for the number on the IO
     * dispatcher and leave the text to a type-specific collector; the other types keep whatever
     * text the label already has.
     */
    private fun setTimeView() {
        binding.layoutPopup.tvTime.isVisible = true
        when (typePopup) {
            TypePopup.EndIncomingCall -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    callDataUseCase(arrayListOf(callData.phoneNumber), limit = 1).collect(TimeResultCollector(this@PopupCallService))
                }
            }

            TypePopup.EndOutgoingCall -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    callDataUseCase(arrayListOf(callData.phoneNumber), limit = 1).collect(CallResultCollector(this@PopupCallService))
                }
            }

            TypePopup.MissingCall -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    callDataUseCase(arrayListOf(callData.phoneNumber), limit = 1).collect(MissedResultCollector(this@PopupCallService))
                }
            }

            TypePopup.Message -> {
                binding.layoutPopup.tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_popup_call_sms, 0, 0, 0)
                // Pattern "a h:mm" gives the AM/PM marker before a 12-hour time, so 14:05 becomes
                // something like "PM 2:05".
                binding.layoutPopup.tvTime.text = Utils.formatTime(System.currentTimeMillis(), "a h:mm")
            }

            else -> {

            }
        }
    }

    /**
     * Set when the service object is created; the back-key handler subtracts it to report how long
     * the popup was up.
     */
    private var startTimeMillis = System.currentTimeMillis()

    private fun onTouchPopup(v: View?, event: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(event)) {
            // Shifts the view-relative touch by the container's position before comparing with
            // visible rects, e.g. event.x 20 with container x 100 gives 120.
            val x = event.x.toInt() + binding.layoutPopup.popupContainer.x.toInt()
            val y = event.y.toInt() + binding.layoutPopup.popupContainer.y.toInt()
            for (adOverlay in baseAnalyticsList) {
                val rect = Rect()
                adOverlay.getGlobalVisibleRect(rect)
                if (rect.contains(x, y)) {
                    // Stops after the first hit so one tap never fires both an overlay click and a
                    // button click.
                    onClick(adOverlay)
                    return false
                }
            }
            for (adOverlay in analyticsList) {
                val rect = Rect()
                adOverlay.root.getGlobalVisibleRect(rect)
                if (rect.contains(x, y)) {
                    onBtnClick(adOverlay.callButtonText.text.toString())
                    break
                }
            }
        } else {
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    moveRawX = event.rawX
                    // New offset is the translation at touch-down plus the finger's travel, e.g.
                    // down at raw 300 with translation 50, moved to raw 340, gives 90.
                    dragOffsetX = downTranslationX + (moveRawX - downRawX)
                    moveRawY = event.rawY
                    dragOffsetY = downTranslationY + (moveRawY - downRawY)
                    refreshLayout(true)
                }
                MotionEvent.ACTION_DOWN -> {
                    downRawX = event.rawX
                    downTranslationX = binding.layoutPopup.popupContainer.translationX
                    downRawY = event.rawY
                    downTranslationY = binding.layoutPopup.popupContainer.translationY
                }
            }
            // Returning true for drag events lets this view keep receiving the rest of the
            // gesture.
            return true
        }
        return false
    }

    private var downRawX = 0f
    private var downTranslationX = 0f
    private var moveRawX = 0f
    private var downRawY = 0f
    private var downTranslationY = 0f
    private var moveRawY = 0f

    private fun requestPopupFocus() {
        binding.layoutPopup.popupContainer.apply {
            requestFocus()
        }
    }

    /**
     * Only the back key is handled. False is returned for every key, so the event is never
     * reported as consumed.
     */
    private fun onKeyPopup(v: View, keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                analyticsUtil.sendEvent(*popupLabels.toTypedArray(), "뒤로가기 클릭")
                // Elapsed time is sent in whole seconds by integer division, e.g. 12,500 ms gives
                // "12".
                addAnalyticsInfo(((System.currentTimeMillis() - startTimeMillis) / 1000).toString(), listOf("BACK"))
                closePopup()
            }
        }
        return false
    }

    private var dragOffsetY = 0f
    private var dragOffsetX = 0f

    /**
     * Exposes the animation flag under this name.
     */
    val isMoved get() = isAnimating

    fun callPhoneNumber() {
        // Blocked numbers are skipped silently. If starting the call activity throws, a toast is
        // shown instead of the error propagating.
        if (!Utils.isBlockedNumber(callData.phoneNumber)) {
            try {
                startActivity(ActionUtil.createCallIntent(callData.phoneNumber))
            } catch (e: Exception) {
                WhoWhoApp.instance.showToast(getString(R.string.toast_app_not_found))
            }
        }
    }

}
