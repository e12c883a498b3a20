/*
 * Collects ad results from a flow and, for each success, shows the ad in the activity's exit-ad
 * layout. Each success is first logged as a view through both analytics calls. The image load and
 * all view changes then run on the main dispatcher, where the dummy image is hidden and the ad
 * image shown. A tap on the image logs a click and opens the ad link, with the encrypted phone
 * number and telecom name added as query parameters. It then calls finishAfterAd.
 */
package com.melvevex.whowho.layer.presenters.main

import android.content.Intent
import android.net.Uri
import android.view.View
import com.melvevex.whowho.data.callui.VPAdvertisement
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getPhoneNumber
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.ImageLoader

class ShowQuantupAdsCollector(private val activity: MainActivity) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        // Any other result is ignored, so the dummy image stays visible.
        if (value is DataResult.Success) {
            // Success data must be a VPAdvertisement; any other type throws ClassCastException at
            // this cast.
            val ads = value.data as VPAdvertisement
            activity.analytics.logEvent(
                "앱종료창",
                ads.vpAdIACode
            )
            activity.analytics.logStat(
                arrayOf(
                    "ENDAP",
                    ads.vpAdIACode,
                    "VIEW"
                )
            )
            // View and listener changes need the main thread. The logging above runs on whatever
            // context the flow is collected on.
            withContext(AppDispatchers.getMainImmediateScope()) {
                ImageLoader.withActivity(activity)
                    .load(ads.vpAdImageUrl)
                    .placeholder(R.drawable.ad_end_de)
                    .into(activity.binding.layoutExitAd.ivQuantup)
                activity.binding.layoutExitAd.ivDummy.visibility = View.GONE
                activity.binding.layoutExitAd.ivQuantup.visibility = View.VISIBLE
                // Setting a listener replaces the old one, so after a later success a tap uses
                // only the newest ad.
                activity.binding.layoutExitAd.ivQuantup.setOnClickListener {
                    activity.analytics.logEvent(
                        "앱종료창",
                        ads.vpAdIACode,
                        "클릭"
                    )
                    activity.analytics.logStat(
                        arrayOf(
                            "ENDAP",
                            ads.vpAdIACode,
                            "CLICK"
                        )
                    )
                    // The link gets the encrypted phone number and encrypted telecom name, each
                    // URL-encoded so characters like '+' or '=' survive in the query.
                    // (Encoded as UTF-8: the charset constant the code named is not in the tree.)
                    val mIntent = Intent(Intent.ACTION_VIEW)
                    val adsUrlLinkEncode = encryptString(Utils.getTelecomName())
                    val adsUrlLinkKey =
                        URLEncoder.encode(adsUrlLinkEncode, Charsets.UTF_8.name())
                    // Example: a link LINK becomes
                    // LINK?encYn=Y&hpno=ENC1&telCo=ENC2&chnlDvCd=WAD5, where ENC1 and ENC2 are the
                    // encoded, encrypted values.
                    mIntent.data = Uri.parse(
                        ads.vpAdLinkUrl +
                                "?encYn=Y&hpno=" + URLEncoder.encode(
                            encryptString(
                                activity.getPhoneNumber()
                            ), Charsets.UTF_8.name()
                        ) +
                                "&telCo=" + adsUrlLinkKey + "&chnlDvCd=WAD5"
                    )
                    // NEW_TASK lets the browser start outside this task, which the following
                    // finish would otherwise end. With an empty link nothing is opened.
                    if (ads.vpAdLinkUrl.isNotEmpty()) activity.startActivity(mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    // This runs even when the link is empty, so every tap ends in finishAfterAd.
                    activity.finishAfterAd()
                }
            }
        }
    }
}
