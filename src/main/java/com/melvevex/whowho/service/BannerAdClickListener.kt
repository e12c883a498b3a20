/*
 * Handles native banner ad events. A click sends an analytics event tagged with the service's ad
 * source tags, then closes the popup.
 */
package com.melvevex.whowho.service

import android.view.View
import com.talralin.ads.nativeads.NativeAd

class BannerAdClickListener(
    private val service: PopupNotificationService,
) : NativeAd.NativeEventListener {
    override fun onClick(view: View) {
        service.analyticsUtil().sendEvent(
            *service.adSourceTag(),
            "배너광고",
            "ADX 클릭",
        )
        service.finishPopup()
    }

    /**
     * Impressions are ignored and send no analytics event.
     */
    override fun onImpression(view: View) = Unit
}
