/*
 * Collects banner ad responses from a flow, logs each one on the main thread, and shows the ad
 * only when its showsVpAd flag is set. For an ad that is shown, it reports a VIEW statistic and an
 * analytics event, replaces the contents of flAdSlot with a fitted ImageView that loads
 * vpAdImageUrl, and calls adjustPosition so the popup lays itself out again. Tapping the image
 * runs handleAdClick, which reports a CLICK, opens the ad link when there is one, and then
 * finishes the popup.
 */
package com.melvevex.whowho.service.callui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.melvevex.whowho.data.callui.VPAdvertisement
import com.melvevex.whowho.extension.deviceNumber
import com.melvevex.whowho.extension.dpToPx
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.util.Utils
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.ImageLoader
import one.adconnection.sdk.internal.appendLog

/**
 * [PopupCallService.reqBannerADs] 의 VP 배너광고 응답 수집 핸들러.
 *
 * - `showsVpAd == true` 일 때 광고 이미지를 cvBannerContainer 내부 ImageView 에
 *   렌더링하고, 클릭 시 광고 랜딩 페이지를 연다.
 */
internal class BannerAdCollector(
    private val service: PopupCallService,
    private val type: Ref.ObjectRef<String>,
) : FlowCollector<VPAdvertisement> {

    override suspend fun emit(value: VPAdvertisement) {
        // All binding and view work runs inside withContext(Dispatchers.Main), so emit suspends
        // until the UI update is done, whatever dispatcher the flow emits on.
        withContext(Dispatchers.Main) {
            val vpAdvertisement = value

            // type.element is read at emit time, so the logged label is whatever the shared holder
            // contains when this value arrives.
            service.binding.tvDetailTwo.appendLog("배너광고 ${type.element} 사용여부: ${vpAdvertisement.showsVpAd}")

            if (vpAdvertisement.showsVpAd) {
                // handleAdClick sends the same three-part code list with CLICK in place of VIEW.
                service.sendAdStatistics(adCodes = listOf(
                    "WHOSB",
                    vpAdvertisement.vpAdIACode,
                    "VIEW",
                ))

                val logParams = mutableListOf<String>()
                logParams.addAll(service.getPopupLabels())
                logParams.add("배너광고")
                logParams.add("SMART")
                service.analyticsUtil.sendEvent(*logParams.toTypedArray())

                // Any exception from clearing the slot is swallowed, so the new image is still
                // added.
                try {
                    service.binding.flAdSlot.removeAllViewsInLayout()
                } catch (e: Throwable) {
                    // do nothing
                }
                service.binding.cardFirst.visibility = View.VISIBLE

                service.binding.flAdSlot.layoutParams.height = service.dpToPx(200)

                val imageView = ImageView(service)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER

                ImageLoader.withContext(service)
                    .load(vpAdvertisement.vpAdImageUrl)
                    .into(imageView)

                // The listener captures this particular ad, so a click reports and opens the ad
                // that was shown, not a later emission.
                imageView.setOnClickListener {
                    handleAdClick(service, vpAdvertisement, it)
                }

                // Both -1 arguments are MATCH_PARENT, so the image fills the slot, whose height
                // was set to 200dp above.
                service.binding.flAdSlot.addView(imageView, -1, -1)

                service.adjustPosition()
            }
        }
    }

    /**
     * The click is reported to analytics and ad statistics before anything else, and finishPopup
     * runs last in every case. An empty vpAdLinkUrl therefore still records the click and closes
     * the popup without opening a browser.
     */
    private fun handleAdClick(service: PopupCallService, vpAdvertisement: VPAdvertisement, view: View) {
        val logParams = mutableListOf<String>()
        logParams.addAll(service.getPopupLabels())
        logParams.add("배너광고")
        logParams.add("SMART 클릭")
        service.analyticsUtil.sendEvent(*logParams.toTypedArray())

        service.sendAdStatistics(adCodes = listOf(
            "WHOSB",
            vpAdvertisement.vpAdIACode,
            "CLICK",
        ))

        if (vpAdvertisement.vpAdLinkUrl.isNotEmpty()) {
            // 광고페이지 연결
            val browserIntent = Intent(Intent.ACTION_VIEW)
            // The landing URL is the link followed by fixed query parameters. The device number
            // and carrier id each go through encryptString and are then URL-encoded as UTF-8, so
            // characters in the encrypted text do not break the query.
            browserIntent.data = Uri.parse(
                vpAdvertisement.vpAdLinkUrl + "?" +
                        "encYn=Y" + "&" +
                        "hpno=${URLEncoder.encode(encryptString(service.deviceNumber()), "UTF-8")}" + "&" +
                        "telCo=${URLEncoder.encode(encryptString(Utils.getCarrierId()), "UTF-8")}" + "&" +
                        "chnlDvCd=WAD2" + "&" +
                        "sndTypCd=0006" + "&" +
                        "svcCd=ssps"
            )
            // A Service has no activity task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            service.startActivity(browserIntent)
        }
        
        service.finishPopup()
    }
}
