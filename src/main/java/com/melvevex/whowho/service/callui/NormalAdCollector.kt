/*
 * Receives ad decisions from a flow and updates the call popup's ad slot. NormalAdCollector
 * forwards each emitted VPAdvertisement to handleAdvertisement, which switches to the main
 * dispatcher before touching views. When the ad is enabled, it records the date, logs analytics
 * and view statistics, and fills flAdSlot with a clickable image. Otherwise it falls through to
 * loadNextBannerAd.
 */
package com.melvevex.whowho.service.callui

import kotlinx.coroutines.Dispatchers
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.melvevex.whowho.data.callui.VPAdvertisement
import com.melvevex.whowho.extension.dpToPx
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDeviceNumber
import com.melvevex.whowho.util.Utils
import java.net.URLEncoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.ImageLoader
import one.adconnection.sdk.internal.appendLog

internal class NormalAdCollector(
    private val service: PopupCallService
) : FlowCollector<VPAdvertisement> {
    override suspend fun emit(value: VPAdvertisement) {
        service.handleAdvertisement(value)
    }
}

private suspend fun PopupCallService.handleAdvertisement(vpAd: VPAdvertisement) {
    // View changes below must run on the main thread, whatever dispatcher the flow emits on.
    withContext(Dispatchers.Main) {
        appendLog(binding.tvDetailTwo, "광고 SMART 사용여부: ${vpAd.showsVpAd}")
        if (vpAd.showsVpAd) {
            // Stores today's date under SPU_K_VPAD340_LAST_DATE each time the ad is shown.
            appPreferences.set("SPU_K_VPAD340_LAST_DATE", Utils.currentDate())
            analyticsUtil.logEvent(*getPopupLabels().toTypedArray(), "VP광고", "SMART")
            sendAdStatistics(adCodes = listOf("WHOSR", vpAd.vpAdIACode, "VIEW"))
            // Any exception from clearing the slot is swallowed, so a failed clear does not stop
            // the new ad from being added.
            runCatching {
                binding.flAdSlot.removeAllViewsInLayout()
            }
            binding.cardFirst.visibility = View.VISIBLE
            // Fixes the slot at 200 dp before the image is added, and FIT_CENTER scales the image
            // to fit inside that height.
            binding.flAdSlot.layoutParams.height =
                this@handleAdvertisement.dpToPx(200)

            val vpAdViewGroup = binding.flAdSlot
            val imageView = ImageView(this@handleAdvertisement).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                ImageLoader.withContext(this@handleAdvertisement)
                    .load(vpAd.vpAdImageUrl)
                    .into(this)
                setOnClickListener {
                    analyticsUtil.logEvent(*getPopupLabels().toTypedArray(), "VP광고", "SMART 클릭")
                    sendAdStatistics(adCodes = listOf("WHOSR", vpAd.vpAdIACode, "CLICK"))
                    if (vpAd.vpAdLinkUrl.isNotEmpty()) {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            // Both identifiers are encrypted and then URL-encoded, so the
                            // encrypted output can sit safely in query parameters.
                            val telCo = URLEncoder.encode(encryptString(Utils.getPhoneNumber()), Charsets.UTF_8.name())
                            val hpno = URLEncoder.encode(
                                encryptString(this@handleAdvertisement.getDeviceNumber()),
                                Charsets.UTF_8.name()
                            )
                            data = Uri.parse(
                                vpAd.vpAdLinkUrl +
                                    "?encYn=Y" +
                                    "&hpno=$hpno" +
                                    "&telCo=$telCo" +
                                    "&chnlDvCd=WHAD&sndTypCd=0002&svcCd=ssps"
                            )
                            // NEW_TASK is set because the launch goes through the popup's own
                            // context rather than through an Activity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        this@handleAdvertisement.startActivity(intent)
                    }
                    // The popup closes on every click, even when no link is opened.
                    finishPopup()
                }
            }
            vpAdViewGroup.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Runs once the image view is attached, so the layout is repositioned with the ad slot
            // now visible.
            adjustPosition()
        } else {
            loadNextBannerAd()
        }
    }
}
