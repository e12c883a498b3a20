/*
 * Turns each result of the app-check flow into preference writes. A success stores the raw
 * response, an optional notice title, the version, market and image-server values, an execution
 * parameter and today's date. It also parses recentSeq to flag notice, security and guide entries
 * whose sequence number has grown, and to keep their latest links. Any other result is only
 * logged. All state lives in the AccountViewModel's prefs, so the collector keeps no data of its
 * own between emissions.
 */
package com.melvevex.whowho.layer.presenters.account

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.AppCheckEncResponse
import com.melvevex.whowho.extension.formatVersion
import com.melvevex.whowho.extension.logDebug
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.DateFormatter
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.stringOrDefault
import java.util.Date

internal class AppCheckEncResultCollector(private val model: AccountViewModel) :
    FlowCollector<DataResult<*>> {
    /**
     * Each emitted value goes straight to handleResult, which can also be called without a flow.
     */
    override suspend fun emit(value: DataResult<*>) {
        handleResult(result = value)
    }

    suspend fun handleResult(result: DataResult<*>) {
        when (result) {
            is DataResult.Success<*> -> {
                // The cast expects every success from this flow to carry an AppCheckEncResponse.
                val data = result.data as AppCheckEncResponse
                model.prefs.set("SPU_K_PRELOADING_INFO", data.toString())

                // Only a non-empty title is written, so an earlier stored title survives an empty
                // one.
                if (data.emgncNoticeTitle.stringOrDefault().isNotEmpty())
                    model.prefs.set(
                        "SPU_K_EMGNC_NOTICE_STRING",
                        data.emgncNoticeTitle
                    )


                // recentSeq carries the latest notice, security and guide sequence numbers and links
                val json: JsonResponse? = JsonResponse.companion.parse(data.recentSeq.orEmpty())
                json?.let {
                    val noticeSeq = it.getInt("NOTICE_SEQ")
                    val prevNoticeSeq =
                        model.prefs.get<Int>("SPU_K_NOTICE_SEQ") ?: -1
                    // Only a strictly larger number marks the entry new. With 3 stored and 5 from
                    // the server, ISNEW is set and 5 is stored; a repeated 5 changes nothing, and
                    // the flag is never cleared here. With nothing stored, the -1 default lets a
                    // first sequence of 0 count as new.
                    if (prevNoticeSeq < noticeSeq) {
                        model.prefs.set("SPU_K_NOTICE_ISNEW", true)
                        model.prefs.set("SPU_K_NOTICE_SEQ", noticeSeq)
                    }

                    val noticeLink = it.getString("NOTICE_LINK")
                    // An empty link never replaces a stored one, and an equal link is not
                    // rewritten.
                    if (noticeLink.isNotEmpty()) {
                        val prevNoticeLink =
                            model.prefs.get<String>("SPU_K_NOTICE_LINK") ?: ""
                        if (prevNoticeLink != noticeLink) {
                            model.prefs.set("SPU_K_NOTICE_LINK", noticeLink)
                        }
                    }

                    val securitySeq = it.getInt("SECURITY_SEQ")
                    val prevSecuritySeq =
                        model.prefs.get<Int>("SPU_K_SECURITY_SEQ") ?: -1
                    if (prevSecuritySeq < securitySeq) {
                        model.prefs.set("SPU_K_SECURITY_ISNEW", true)
                        model.prefs.set("SPU_K_SECURITY_SEQ", securitySeq)
                    }

                    val securityLink = it.getString("SECURITY_LINK")
                    if (securityLink.isNotEmpty()) {
                        val prevSecurityLink =
                            model.prefs.get<String>("SPU_K_SECURITY_LINK") ?: ""
                        if (prevSecurityLink != securityLink) {
                            model.prefs.set("SPU_K_SECURITY_LINK", securityLink)
                        }
                    }

                    val guideSeq = it.getInt("GUIDE_SEQ")
                    val prevGuideSeq =
                        model.prefs.get<Int>("SPU_K_GUIDE_SEQ") ?: 0
                    if (prevGuideSeq < guideSeq) {
                        model.prefs.set("SPU_K_GUIDE_ISNEW", true)
                        model.prefs.set("SPU_K_GUIDE_SEQ", guideSeq)
                    }

                    val guideLink = it.getString("GUIDE_LINK")
                    if (guideLink.isNotEmpty()) {
                        val prevGuideLink =
                            model.prefs.get<String>("SPU_K_GUIDE_LINK") ?: ""
                        if (prevGuideLink != guideLink) {
                            model.prefs.set("SPU_K_GUIDE_LINK", guideLink)
                        }
                    }
                }
                // Without a server version, the installed version prefixed with L is stored
                // instead.
                if (data.lastVersion.stringOrDefault().isNotEmpty()) {
                    model.prefs.set(
                        "SPU_K_NEW_APPVERSION",
                        data.lastVersion
                    )
                } else {
                    model.prefs.set(
                        "SPU_K_NEW_APPVERSION",
                        "L".plus(WhoWhoApp.context.formatVersion())
                    )
                }

                if (data.versionUrl.stringOrDefault().isNotEmpty())
                    model.prefs.set("SPU_K_MARKET_URL", data.versionUrl)

                if (data.imgServerIp.stringOrDefault().isNotEmpty())
                    model.prefs.set(
                        "SPU_K_IMAGE_SERVER_URL",
                        data.imgServerIp
                    )

                // An empty totOp falls back to P.
                val androidTotoOp = if (data.totOp.stringOrDefault().isEmpty()) "P" else data.totOp
                model.prefs.set(
                    "SPU_K_TIOTYLIB_EXECUTE_PARAM",
                    androidTotoOp
                )

                // Stamped on every success with the device's current date in yyyy-MM-dd form.
                model.prefs.set(
                    "SPU_K_CURR_APP2_CHECK",
                    DateFormatter.formatDate(Date(System.currentTimeMillis()), "yyyy-MM-dd")
                )
            }

            else -> {
                // Failures and any other result types change no preferences.
                logDebug(">>>>>>> result: $result")
            }
        }
    }
}
