/*
 * Receives banner advertisements from a flow and does all of its handling on the main thread. If
 * an ad is switched off, it only logs. Otherwise it sends view events, replaces the popup frame's
 * content with one image view, shows the card and refreshes ad visibility. The type label is read
 * from a shared reference at each emission and appears only in the hint log. A tap sends two click
 * events, opens the ad link with encrypted and URL-encoded phone and carrier parameters when a
 * link exists, and then always dismisses the popup.
 */
package com.melvevex.whowho.service

import kotlinx.coroutines.Dispatchers
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.melvevex.whowho.data.callui.VPAdvertisement
import com.melvevex.whowho.extension.dpToPx
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getPhoneNumber
import com.melvevex.whowho.util.Utils
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import com.bumptech.glide.Glide
import one.adconnection.sdk.internal.appendLog

/**
 * 배너 광고 flow collector
 */
private class AdTypeCollector(
    private val service: PopupNotificationService,
    private val type: Ref.ObjectRef<String>
) : FlowCollector<VPAdvertisement> {

    override suspend fun emit(value: VPAdvertisement) {
        handleAdvertisement(value)
    }

    /**
     * The work runs on Dispatchers.Main because it touches binding views. Emit suspends until the
     * block ends, so emissions are handled one at a time.
     */
    private suspend fun handleAdvertisement(advertisement: VPAdvertisement) =
        withContext(Dispatchers.Main) {
            val binding = service.binding
            binding.hintText.appendLog("광고 ${type.element} 사용여부: ${advertisement.showsVpAd}")

            // When showsVpAd is false the method returns right after the log line, with no
            // analytics, no view changes and no call to updateAdVisibility.
            if (!advertisement.showsVpAd) return@withContext

            // 광고 코드 발송
            service.analytics.trackAdEvent(
                params = arrayOf(
                    *service.getServiceBaseParams(),
                    "WHOSB",
                    advertisement.vpAdIACode,
                    "VIEW"
                )
            )
            // 광고 CP 이름 발송
            service.analytics.trackEvent(
                params = arrayOf(
                    *service.getServiceBaseParams(),
                    "배너광고",
                    "SMART"
                )
            )

            // runCatching swallows any failure while clearing, so the new ad is still added.
            // Clearing first leaves exactly one image view in the frame.
            runCatching {
                binding.frameContainer.removeAllViewsInLayout()
            }
        binding.cardView.visibility = View.VISIBLE  // 배너 컨테이너 표시
            binding.frameContainer.layoutParams.height = dpToPx(service, 200)

            // Load image into a simple ImageView
            val frameContainer = binding.frameContainer
            val imageView = ImageView(service).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                Glide.with(service)
                    .load(advertisement.vpAdImageUrl)
                    .into(this)
                setOnClickListener { onAdClick(advertisement, it) }
            }
            frameContainer.addView(
                imageView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            service.updateAdVisibility()
        }

    /**
     * The clicked view is not used. The category event is sent first, then the WHOSB click code.
     */
    private fun onAdClick(advertisement: VPAdvertisement, view: View) {
        // 광고 클릭 발송
        service.analytics.trackEvent(
            params = arrayOf(
                *service.getServiceBaseParams(),
                "배너광고",
                "SMART 클릭"
            )
        )
        service.analytics.trackAdEvent(
            params = arrayOf(
                *service.getServiceBaseParams(),
                "WHOSB",
                advertisement.vpAdIACode,
                "CLICK"
            )
        )

        // An empty link skips navigation, but the popup is still dismissed below.
        if (advertisement.vpAdLinkUrl.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW)
            // Each value is encrypted first and then URL-encoded, so any reserved characters in
            // the encrypted text become percent escapes in the query.
            val tmpCarrCd = URLEncoder.encode(
                Utils.getCarrierCode().encryptString(),
                StandardCharsets.UTF_8.name()
            )
            val tmpHpNo = URLEncoder.encode(
                service.getPhoneNumber().encryptString(),
                StandardCharsets.UTF_8.name()
            )
            val param =
                "?encYn=Y&hpno=$tmpHpNo&telCo=$tmpCarrCd&chnlDvCd=WAD4&sndTypCd=0010&svcCd=ssps"
            intent.data = Uri.parse(advertisement.vpAdLinkUrl + param)
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service
            // context and not from an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            service.startActivity(intent)
        }
        service.dismiss()
    }
}
