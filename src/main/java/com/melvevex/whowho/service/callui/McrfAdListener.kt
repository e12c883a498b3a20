/*
 * Handles the MCRF floating ad's callbacks for the popup call service. On load it logs the elapsed
 * time and statistics, builds a FloatingADsData from the IMG, ADDes and LINK fields, inflates a
 * card with the image and text, and swaps it into the third slot before repositioning the popup.
 * Clicking that card logs an event, opens the landing URL, calls readUserId and dismisses the
 * service. On failure it logs the error message, clears nativeAdHolder and destroys the floating
 * ad; ready, click and closed callbacks do nothing.
 */
package com.melvevex.whowho.service.callui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.melvevex.whowho.data.callui.FloatingADsData
import com.melvevex.whowho.util.ActionUtil
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.AdCompletionCallback
import one.adconnection.sdk.internal.AdCronyListener
import one.adconnection.sdk.internal.AdCronyResultListener
import one.adconnection.sdk.internal.CallFloatingAdsPopupBinding
import one.adconnection.sdk.internal.ImageLoader
import one.adconnection.sdk.internal.applyColorAndBold
import one.adconnection.sdk.internal.appendLog
import one.adconnection.sdk.internal.stringOrDefault

/**
 * PopupCallService에서 사용되는 플로팅 광고(MCRF) 리스너
 */
class McrfAdListener(
    private val service: PopupCallService,
) : AdCronyListener {
    override fun onAdReady(adCronyLib: AdCronyResultListener) {}

    override fun onAdClicked(adCronyLib: AdCronyResultListener) {
    }

    override fun onAdLoaded(
        adCronyLib: AdCronyResultListener,
        code: Int,
        adCronyData: AdCompletionCallback,
    ) {
        appendLog(
            service.binding.tvDetailTwo,
            "플로팅광고 MCRF 호출 성공 / ${Utils.formatElapsedTime(service.startTimeMillis)}".applyColorAndBold(R.color.blue_500),
        )

        // Statistics are reported under the single code AD1 on every successful load.
        service.sendAdStatistics(adCodes = listOf("AD1"))

        service.analyticsUtil.logEvent(
            *service.getPopupLabels().toTypedArray(),
            "플로팅광고",
            "MCRF",
        )
        val floatingData =
            FloatingADsData(
                image = adCronyData.getString("IMG").stringOrDefault(),
                text = adCronyData.getString("ADDes").stringOrDefault(),
                landingUrl = adCronyData.getString("LINK").stringOrDefault(),
            )
        val inflater =
            service.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = CallFloatingAdsPopupBinding.inflate(inflater)

        // The clicked view is not used; the landing URL is opened before readUserId and dismiss
        // run.
        val onAdClick = { view: View ->
            service.analyticsUtil.logEvent(
                *service.getPopupLabels().toTypedArray(),
                "플로팅광고",
                "MCRF 클릭",
            )
            ActionUtil.openUrl(service, floatingData.landingUrl)
            service.readUserId()
            service.dismiss()
        }

        ImageLoader.withContext(service)
            .load(floatingData.image)
            // CENTER_INSIDE: the ad image is scaled down to fit, never up.
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .into(binding.shapeableImage)
        binding.messageText.text = floatingData.text
        binding.root.setOnClickListener { onAdClick(it) }

        // Clearing the slot is wrapped in runCatching, so any exception there is swallowed and the
        // new ad view is still added below.
        runCatching {
            service.binding.flThirdSlot.removeAllViewsInLayout()
        }
        // The second card is shown and the ad view added before adjustPosition runs, so
        // repositioning happens with the new content already in place.
        service.binding.cardSecond.isVisible = true
        service.binding.flThirdSlot.addView(binding.root)

        service.adjustPosition()
    }

    override fun onAdFailed(
        adCronyLib: AdCronyResultListener,
        errorCode: Int,
        errorMsg: String,
    ) {
        appendLog(
            service.binding.tvDetailTwo,
            "플로팅광고 MCRF 호출 실패 / $errorMsg".applyColorAndBold(R.color.red_500),
        )

        service.nativeAdHolder = null
        service.destroyFloatingAd()
    }

    override fun onAdClosed(adCronyLib: AdCronyResultListener) {}
}
