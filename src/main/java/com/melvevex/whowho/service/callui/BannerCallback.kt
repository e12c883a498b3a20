/*
 * Receives load and click events from the SDK's native ad view for the call popup's banner slot.
 * onLoadedAdInfo moves its work onto the main thread in the service's lifecycleScope. On success
 * it shows the adView it was built with, the same way the JSON handlers show theirs. On failure it
 * detaches the listener from service.lorreraNativeAdView, clears that field and asks for the next
 * banner.
 */
package com.melvevex.whowho.service.callui

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.melvevex.whowho.util.Utils
import com.lorrera.sdk.LorreraNativeAdView
import com.lorrera.sdk.callback.iBannerCallback
import com.whox2.lguplus.R

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import one.adconnection.sdk.internal.colorize
import one.adconnection.sdk.internal.appendLog

class BannerCallback(
    private val service: PopupCallService,
    private val type: Ref.ObjectRef<String>,
    private val adView: LorreraNativeAdView
) : iBannerCallback {
    override fun onAdClicked() {
        service.analyticsUtil.sendEvent(*service.getPopupLabels().toTypedArray(), "배너광고", "MBW 클릭")
        // Only a click event is sent here; the SDK view is left to handle the click itself before
        // the popup closes.
        service.finishPopup()
    }

    override fun onLoadedAdInfo(result: Boolean, errorCode: String?) {
        // The view work runs on Main whatever thread the callback arrives on, and it is dropped
        // once the service's lifecycle is destroyed.
        service.lifecycleScope.launch(Dispatchers.Main) {
            if(result) {
                service.binding.tvDetailTwo.appendLog(colorize("배너광고 ${type.element} 호출 성공 / ${ Utils.formatElapsedTime(service.startTimeMillis)}", R.color.blue_500))

                //닫기
                val view = service.binding
                runCatching {
                    view.flAdSlot.removeAllViewsInLayout()
                }

                service.sendAdStatistics(adCodes = listOf("AD3"))
                service.analyticsUtil.sendEvent(*service.getPopupLabels().toTypedArray(), "배너광고", "MBW")

                //노출
                view.cardFirst.visibility = View.VISIBLE
                view.flAdSlot.addView(adView)
                service.adjustPosition()

            } else {
                service.binding.tvDetailTwo.appendLog(colorize("배너광고 ${type.element} 호출 실패 / $errorCode", R.color.red_500))
                // The listener is cleared on the service's field, not on the adView this callback
                // holds.
                service.lorreraNativeAdView?.setAdListener(null)
                service.lorreraNativeAdView = null
                service.loadNextBannerAd()
            }
        }
    }
}
