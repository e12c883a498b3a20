/*
 * Shows one banner ad from a JSON response in the call popup's ad slot, or hands off to the next
 * banner source when that fails. run reads the first entry of client[0].data and fills a native ad
 * layout from it. It reports an impression to service.fenneraSdk, wires the icon and banner
 * clicks, replaces whatever the slot held and makes the card visible. A false result and any
 * exception thrown along the way end the same way: a red log line, service.fenneraSdk destroyed
 * and set to null, then service.loadNextBannerAd().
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

import one.adconnection.sdk.internal.BaseNativeAdBinding
import one.adconnection.sdk.internal.ImageLoader
import one.adconnection.sdk.internal.colorize
import one.adconnection.sdk.internal.appendLog

import org.json.JSONObject

/**
 * result decides the path: objData is read only when it is true, and errorStr is only logged when
 * it is false or something throws. type is a reference, so each log line shows its element as it
 * is when run executes.
 */
class BannerAd3Handler(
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
                // A null objData, a missing key or an empty array throws here, and the catch below
                // treats that as a failed load.
                val ja = objData!!.getJSONArray("client")
                val jo = ja.getJSONObject(0)
                val data = jo.getJSONArray("data")
                val jd = data.getJSONObject(0)

                val url = jd.optString("purl")
                val fenneraImg = jd.optString("fennera_logo")
                val title = jd.optString("link_txt")
                // The pcode value picks the field set: when it is empty the ad uses site_title,
                // logo and desc, otherwise pnm, img and price. For example, a product entry with
                // pcode "123" shows its pnm as the title and its price as the description.
                val company = if (jd.optString("pcode").isEmpty()) {
                    jd.optString("site_title")
                } else {
                    jd.optString("pnm")
                }
                val img = if (jd.optString("pcode").isEmpty()) {
                    jd.optString("logo")
                } else {
                    jd.optString("img")
                }
                val desc = if (jd.optString("pcode").isEmpty()) {
                    jd.optString("desc")
                } else {
                    jd.optString("price")
                }
                val increaseViewKey = jd.optString("increaseViewKey")

                val layout = BaseNativeAdBinding.inflate(service.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                // The impression is reported once the layout exists, before any image loads or the
                // view reaches the slot.
                service.fenneraSdk?.onImpression(increaseViewKey)

                val imageLoader = ImageLoader.withContext(service)
                imageLoader.load(img)
                    .into(layout.ivIcon)

                imageLoader.load(fenneraImg)
                    .into(layout.ivInfo)
                layout.tvTitle.text = company
                layout.tvDescription.text = desc

                /*바로가기*/
                layout.ivInfo.setOnClickListener {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                    // service, not from an activity; the popup closes right after.
                    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://www.dreamsearch.or.kr/ad/fennera_user_policy_linfo.html"))
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    service.startActivity(intent)
                    service.finishPopup()
                }
                // A tap on the banner always sends the click event and reads the user id, but it
                // opens the page and closes the popup only when purl was non-empty.
                layout.root.setOnClickListener {
                    service.analyticsUtil.sendEvent(*service.getPopupLabels().toTypedArray(), "배너광고", "MOB 클릭")
                    service.readUserId()

                    if(!url.isNullOrEmpty()) {
                        ActionUtil.openUrl(service, url)
                        service.finishPopup()
                    }
                }

                //닫기
                val view = service.binding
                // Clears the previous ad without asking for a new layout pass; a failure here is
                // swallowed so the new ad can still be added.
                runCatching {
                    view.flAdSlot.removeAllViewsInLayout()
                }

                service.sendAdStatistics(adCodes = listOf("AD3"))
                service.analyticsUtil.sendEvent(*service.getPopupLabels().toTypedArray(), "배너광고", "MOB")


                //노출
                view.cardFirst.visibility = View.VISIBLE
                view.flAdSlot.addView(layout.root)
                service.adjustPosition()

            } else {
                service.binding.tvDetailTwo.appendLog(colorize("배너광고 ${type.element} 호출 실패 / $errorStr", R.color.red_500))
                service.fenneraSdk?.onDestroy()
                service.fenneraSdk = null
                service.loadNextBannerAd()
            }
        } catch (ee: Exception) {
            // Same steps as the else branch, so a bad or partial response falls through to the
            // next banner just as a failed request does.
            service.binding.tvDetailTwo.appendLog(colorize("배너광고 ${type.element} 호출 실패 / $errorStr", R.color.red_500))
            service.fenneraSdk?.onDestroy()
            service.fenneraSdk = null
            service.loadNextBannerAd()
        }
    }
}
