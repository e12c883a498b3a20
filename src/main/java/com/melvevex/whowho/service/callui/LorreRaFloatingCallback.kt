/*
 * Receives the click and load results for the floating native ad view given to the constructor and
 * reflects them in the popup. A successful load logs in blue, reports AD1 and an analytics event,
 * puts the ad view into flThirdSlot and shows cardSecond. A failed load logs the error text in
 * red, detaches and drops the service's lorreraArticleAdView, and calls destroyFloatingAd. A click
 * sends an analytics event and closes the popup.
 */
package com.melvevex.whowho.service.callui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorrera.sdk.LorreraNativeAdView
import com.lorrera.sdk.callback.iBannerCallback
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.appendLog
import one.adconnection.sdk.internal.colorize

/**
 * [PopupCallService.reqLorreRaFloating] 의 LORRERA iBannerCallback.
 *
 * 광고 클릭/로드 결과를 분석 이벤트/광고로그/UI 에 반영한다.
 */
internal class LorreRaFloatingCallback(
    private val service: PopupCallService,
    private val adView: LorreraNativeAdView,
) : iBannerCallback {

    /**
     * Only the analytics event is sent for a click; no ad statistics code is reported here.
     */
    override fun onAdClicked() {
        val logParams = mutableListOf<String>()
        logParams.addAll(service.getPopupLabels())
        logParams.add("플로팅광고")
        logParams.add("MBWF 클릭")
        service.analyticsUtil.sendEvent(*logParams.toTypedArray())

        service.finishPopup()
    }

    override fun onLoadedAdInfo(result: Boolean, p1: String?) {
        // Launching on Main in the service's lifecycleScope keeps the view changes on the UI
        // thread and ties them to the service's lifecycle.
        service.lifecycleScope.launch(Dispatchers.Main) {
            if (result) {
                service.binding.tvDetailTwo.appendLog(colorize("플로팅광고 MBWF 호출 성공 / ${Utils.formatNumber(service.lineInfo.phoneNumber)}", R.color.blue_500))
                try {
                    // The slot is cleared first so it holds only this ad view; exceptions are
                    // ignored so the add below still happens.
                    service.binding.flThirdSlot.removeAllViewsInLayout()
                } catch (e: Throwable) {
                    // do nothing
                }
                service.sendAdStatistics(adCodes = listOf("AD1"))

                val logParams = mutableListOf<String>()
                logParams.addAll(service.getPopupLabels())
                logParams.add("플로팅광고")
                logParams.add("MBWF")
                service.analyticsUtil.sendEvent(*logParams.toTypedArray())

                service.binding.cardSecond.visibility = View.VISIBLE
                // adView is the instance given to the constructor, so each callback adds only its
                // own view.
                service.binding.flThirdSlot.addView(adView)

                service.adjustPosition()
            } else {
                service.binding.tvDetailTwo.appendLog(colorize("플로팅광고 MBWF 호출 실패 / $p1", R.color.red_500))
                // This clears lorreraArticleAdView on the service, not the adView held by this
                // callback.
                service.lorreraArticleAdView?.setAdListener(null)
                service.lorreraArticleAdView = null
                service.destroyFloatingAd()
            }
        }
    }
}
