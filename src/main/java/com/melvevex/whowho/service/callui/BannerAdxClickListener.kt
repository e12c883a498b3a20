/*
 * Handles banner native-ad events: an impression does nothing, while a click logs an analytics
 * event under the popup's labels, calls readUserId, then dismisses the service.
 */
package com.melvevex.whowho.service.callui

import android.view.View
import com.talralin.ads.nativeads.NativeAd

class BannerAdxClickListener(
    private val service: PopupCallService,
) : NativeAd.NativeEventListener {
    override fun onImpression(view: View?) {
        // No-op
    }

    override fun onClick(view: View?) {
        service.analyticsUtil.logEvent(
            *service.getPopupLabels().toTypedArray(),
            "배너광고",
            "ADX 클릭",
        )
        service.readUserId()
        service.dismiss()
    }
}
