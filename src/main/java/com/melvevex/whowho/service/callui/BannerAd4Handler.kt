package com.melvevex.whowho.service.callui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import com.melvevex.whowho.util.ActionUtil
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R

import kotlin.jvm.internal.Ref

import one.adconnection.sdk.internal.CoupangBannerBinding
import one.adconnection.sdk.internal.ImageLoader
import one.adconnection.sdk.internal.LogTextUtil
import one.adconnection.sdk.internal.appendLog

import org.json.JSONObject

/**
 * Renders a banner from a JSON ad response where the ad network is coupang, and otherwise falls
 * through to the next banner source.
 */
class BannerAd4Handler(
    private val result: Boolean,
    private val service: PopupCallService,
    private val type: Ref.ObjectRef<String>,
    private val objData: JSONObject?,
    private val errorStr: String?,
) {

    fun run() {
        try {
            if(result ) {
                service.getBinding().cl.tvAdvertisementLog.appendLog(LogTextUtil.colorize("배너광고 ${type.element} 호출 성공 / ${ Utils.formatAdRequestInfo(service.getAdRequestInfo())}", R.color.blue_500))
                // Only the first entry of client and data is read; a missing key or empty array
                // throws into the catch, which requests the next banner.
                val ja = objData!!.getJSONArray("client")
                val jo = ja.getJSONObject(0)
                val data = jo.getJSONArray("data")
                val jd = data.getJSONObject(0)

                val spoqaImg = jd.optString("imageUrl")
                val url = jd.optString("coupangUrl") //쿠팡 링크
                val fenneraImg = jd.optString("fenneraLogo")
                val fenneraUrl = jd.optString("fenneraUrl")
                val adNetwork = jd.optString("adNetwork")

                // An ad from any network other than coupang is not shown. The SDK is released and
                // the next banner is requested without writing a log line.
                if (adNetwork != "coupang") {
                    service.getFenneraCoupangSdk()?.onDestroy()
                    service.setFenneraCoupangSdk(null)

                    service.requestNextBannerAd()
                    return
                }

                val layout = CoupangBannerBinding.inflate(
                    service.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater, null, false)

                ImageLoader.withContext(service).load(spoqaImg).into(layout.nativeImage)
                ImageLoader.withContext(service).load(fenneraImg).into(layout.fenneraImg)

                //바로가기
                layout.fenneraImg.setOnClickListener {
                    // The logo opens whatever fenneraUrl the response supplied; an empty value is
                    // still passed to Uri.parse.
                    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(fenneraUrl))
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    service.startActivity(intent)
                    service.dismissPopup()
                }
                layout.root.setOnClickListener {
                    service.getAnalyticsUtil().sendEvent(*service.getAnalyticsPath().toTypedArray(), "배너광고", "MOB1 클릭")
                    service.onBannerAdClicked()

                    // A tap is always recorded in analytics and reported to the service, but the
                    // popup closes only when a link is present.
                    if(!url.isNullOrEmpty()) {
                        ActionUtil.openUrl(service, url)
                        service.dismissPopup()
                    }
                }

                //닫기
                val view = service.getBinding().cl
                runCatching {
                    view.layoutBannerAd.removeAllViewsInLayout()
                }

                // This reports the AD3 slot, the same slot the other banner handlers report.
                service.updateAdViews(adTypes = listOf("AD3"))
                service.getAnalyticsUtil().sendEvent(*service.getAnalyticsPath().toTypedArray(), "배너광고", "MOB1")

                //노출
                view.cvBannerContainer.visibility = View.VISIBLE
                view.layoutBannerAd.addView(layout.root)
                service.refreshBannerLayout()

            } else {
                service.getBinding().cl.tvAdvertisementLog.appendLog(LogTextUtil.colorize("배너광고 ${type.element} 호출 실패 / $errorStr", R.color.red_500))
                service.getFenneraCoupangSdk()?.onDestroy()
                service.setFenneraCoupangSdk(null)
                service.requestNextBannerAd()
            }
        } catch (ee: Exception) {
            service.getFenneraCoupangSdk()?.onDestroy()
            service.setFenneraCoupangSdk(null)
            service.requestNextBannerAd()
        }
    }
}
