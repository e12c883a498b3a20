/*
 * Shows a banner from the second ad source in the popup's ad slot, or moves on to the next banner
 * source. run reads imageUrl, coupangUrl, fenneraLogo, fenneraUrl and adNetwork from
 * client[0].data[0] and keeps the ad only when adNetwork equals the one value this layout handles.
 * A mismatch, a false result or an exception all destroy service.fenneraSdk2, set it to null and
 * call service.loadNextBannerAd(). Unlike the other handler, this one reports no impression, and
 * its catch path writes no log line.
 */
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
import one.adconnection.sdk.internal.colorize
import one.adconnection.sdk.internal.appendLog

import org.json.JSONObject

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
                service.binding.tvDetailTwo.appendLog(colorize("배너광고 ${type.element} 호출 성공 / ${ Utils.formatElapsedTime(service.startTimeMillis)}", R.color.blue_500))
                // A null objData or a missing key or index throws, which lands in the catch below.
                val ja = objData!!.getJSONArray("client")
                val jo = ja.getJSONObject(0)
                val data = jo.getJSONArray("data")
                val jd = data.getJSONObject(0)

                val spoqaImg = jd.optString("imageUrl")
                val url = jd.optString("coupangUrl") //쿠팡 링크
                val fenneraImg = jd.optString("fenneraLogo")
                val fenneraUrl = jd.optString("fenneraUrl")
                val adNetwork = jd.optString("adNetwork")

                // This check runs after the success line has been logged, so a response from
                // another network shows success in the log and then falls back without a failure
                // line.
                if (adNetwork != "coupang") {
                    service.fenneraSdk2?.onDestroy()
                    service.fenneraSdk2 = null

                    service.loadNextBannerAd()
                    return
                }

                // Inflated without a parent and not attached, because the root is added to
                // flAdSlot by hand further down.
                val layout = CoupangBannerBinding.inflate(
                    service.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater, null, false)

                ImageLoader.withContext(service).load(spoqaImg).into(layout.bannerImage)
                ImageLoader.withContext(service).load(fenneraImg).into(layout.bannerImageSecond)

                //바로가기
                layout.bannerImageSecond.setOnClickListener {
                    // The logo opens whatever fenneraUrl the response supplied; when no app takes
                    // it (an empty value), nothing opens and the popup still closes.
                    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(fenneraUrl))
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    runCatching { service.startActivity(intent) }
                    service.finishPopup()
                }
                // The banner click always sends its event and reads the user id; it opens the link
                // and closes the popup only when coupangUrl was non-empty.
                layout.root.setOnClickListener {
                    service.analyticsUtil.sendEvent(*service.getPopupLabels().toTypedArray(), "배너광고", "MOB1 클릭")
                    service.readUserId()

                    if(!url.isNullOrEmpty()) {
                        ActionUtil.openUrl(service, url)
                        service.finishPopup()
                    }
                }

                //닫기
                val view = service.binding
                // Clears the old ad without a layout request; a failure here is swallowed so the
                // new banner is still added.
                runCatching {
                    view.flAdSlot.removeAllViewsInLayout()
                }

                // The statistics code is the same AD3 code the other banner handlers send, while
                // analytics tells the sources apart by the MOB1 label.
                service.sendAdStatistics(adCodes = listOf("AD3"))
                service.analyticsUtil.sendEvent(*service.getPopupLabels().toTypedArray(), "배너광고", "MOB1")

                //노출
                view.cardFirst.visibility = View.VISIBLE
                view.flAdSlot.addView(layout.root)
                service.adjustPosition()

            } else {
                service.binding.tvDetailTwo.appendLog(colorize("배너광고 ${type.element} 호출 실패 / $errorStr", R.color.red_500))
                service.fenneraSdk2?.onDestroy()
                service.fenneraSdk2 = null
                service.loadNextBannerAd()
            }
        } catch (ee: Exception) {
            // A parse error falls back silently, with no failure line in tvDetailTwo.
            service.fenneraSdk2?.onDestroy()
            service.fenneraSdk2 = null
            service.loadNextBannerAd()
        }
    }
}
