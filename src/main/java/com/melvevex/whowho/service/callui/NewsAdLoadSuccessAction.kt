/*
 * Runs the success steps for a native news ad in one call. It logs the success in blue with the
 * formatted line number, reports AD2 statistics and an analytics event, then shows cardFourth with
 * a 5dp top margin, sets flBanner to 80dp high and calls adjustPosition. Because it is a suspend
 * operator, callers invoke the instance like a function from a coroutine.
 */
package com.melvevex.whowho.service.callui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.melvevex.whowho.extension.dpToPx
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.appendLog
import one.adconnection.sdk.internal.colorize

/**
 * [PopupCallService.reqNewsADs] 네이티브 뉴스광고 로드 성공 핸들러.
 *
 * - 광고로그 전송, sendEvent, cvNamContainer 노출/마진 조정, namFrame 높이 조정,
 *   updateAdLayout 트리거를 한 번에 수행한다.
 */
internal class NewsAdLoadSuccessAction(
    private val service: PopupCallService,
    private val type: Ref.ObjectRef<String>,
) {

    suspend operator fun invoke() {
        service.binding.tvDetailTwo.appendLog(colorize("뉴스광고 ${type.element} 호출 성공 / ${Utils.formatNumber(service.lineInfo.phoneNumber)}", R.color.blue_500))

        service.sendAdStatistics(adCodes = listOf("AD2"))

        val logParams = mutableListOf<String>()
        logParams.addAll(service.getPopupLabels())
        logParams.add("뉴스광고")
        logParams.add("NAM")
        service.analyticsUtil.sendEvent(*logParams.toTypedArray())

        service.binding.cardFourth.apply {
            visibility = View.VISIBLE

            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // updateLayoutParams sets the changed params back on the view after the block, so
                // the new margin takes effect.
                topMargin = service.dpToPx(5)
            }
        }
        // Here the existing params object is changed in place and is not set back on the view.
        service.binding.flBanner.layoutParams.height = service.dpToPx(80)

        service.adjustPosition()
    }
}
