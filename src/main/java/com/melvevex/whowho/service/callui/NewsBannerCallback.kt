/*
 * Handles the click and load results of the article banner view given to the constructor. On
 * success it logs in blue, reports AD2 and an analytics event, replaces the contents of
 * flFourthSlot with bannerView, shows cardThird and calls adjustPosition. On failure it logs the
 * error code in red, destroys and drops the service's lorreraBannerView, and calls hideNewsBanner.
 * Unlike the floating callback, it does not switch dispatchers and runs on whatever thread
 * delivers the callback.
 */
package com.melvevex.whowho.service.callui

import android.view.View
import com.lorrera.sdk.LorreraBannerWithArticleView
import com.lorrera.sdk.callback.iBannerCallback
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.appendLog
import one.adconnection.sdk.internal.colorize

/**
 * [PopupCallService.reqNewsADs] 의 LorreraBannerWithArticleView callback.
 *
 * 광고로그/UI 업데이트와 분석 이벤트 전송을 담당하고, 성공시 기사형 배너뷰를 newsFrame
 * 슬롯에 addView + cvNewsContainer VISIBLE, 실패시 배너뷰를 정리하고
 * [PopupCallService.hideNewsBanner] 를 호출한다.
 */
internal class NewsBannerCallback(
    private val service: PopupCallService,
    private val type: Ref.ObjectRef<String>,
    private val bannerView: LorreraBannerWithArticleView,
) : iBannerCallback {

    /**
     * A click sends only the analytics event and then closes the popup.
     */
    override fun onAdClicked() {
        val logParams = mutableListOf<String>()
        logParams.addAll(service.getPopupLabels())
        logParams.add("뉴스광고")
        logParams.add("LORRERA 클릭")
        service.analyticsUtil.sendEvent(*logParams.toTypedArray())

        service.finishPopup()
    }

    /**
     * Both branches read type.element when the callback runs, so the logged label is the holder's
     * current value.
     */
    override fun onLoadedAdInfo(success: Boolean, errorcode: String) {
        if (success) {
            service.binding.tvDetailTwo.appendLog(colorize("뉴스광고 ${type.element} 호출 성공 / ${Utils.formatNumber(service.lineInfo.phoneNumber)}", R.color.blue_500))

            service.sendAdStatistics(adCodes = listOf("AD2"))

            val logParams = mutableListOf<String>()
            logParams.addAll(service.getPopupLabels())
            logParams.add("뉴스광고")
            logParams.add("LORRERA")
            service.analyticsUtil.sendEvent(*logParams.toTypedArray())

            // Any exception from clearing the slot is ignored, so bannerView is still added.
            try {
                service.binding.flFourthSlot.removeAllViewsInLayout()
            } catch (e: Throwable) {
                // do nothing
            }
            service.binding.cardThird.visibility = View.VISIBLE
            service.binding.flFourthSlot.addView(bannerView)

            service.adjustPosition()
        } else {
            service.binding.tvDetailTwo.appendLog(colorize("뉴스광고 ${type.element} 호출 실패 / $errorcode", R.color.red_500))
            // The ?. call skips destroyAd when lorreraBannerView is already null, and the field is
            // cleared either way before hideNewsBanner runs.
            service.lorreraBannerView?.destroyAd()
            service.lorreraBannerView = null
            service.hideNewsBanner()
        }
    }
}
