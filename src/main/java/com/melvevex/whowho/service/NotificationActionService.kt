/*
 * Handles intents from push notifications by first reporting any action codes to analytics, then
 * branching on the push event string. An upgrade notice opens a market URL read from shared
 * preferences through a pending activity. A share-phone-info event maps the working type to a flag
 * and stores it for the sender on an IO coroutine. After that it shows a result toast on the main
 * thread, cancels the block notification and stops the service. Hilt fills the injected fields.
 */
package com.melvevex.whowho.service

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.createPendingActivity
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import splitties.toast.toast

@AndroidEntryPoint
class NotificationActionService(
    name: String = "NotificationActionService",
) : Hilt_NotificationActionService(name) {

    @Inject
    lateinit var analytics: AnalyticsUtil
    @Inject
    lateinit var prefs: AppSharedPreferences
    @Inject
    lateinit var insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase

    override fun onHandleIntent(intent: Intent?) {
        logDebug("onHandleIntent: IN")
        intent?.let {
            // An intent without extras ends handling here, so no action codes are reported.
            val extras = it.extras ?: return

            // push 수신 받은 경우, ACTION 코드를 찍고...
            val iaCodeList = extras.getStringArray("gcm_ia_code") ?: arrayOf()
            logDebug("onHandleIntent: { codes: $iaCodeList }")

            // A missing array becomes empty and skips the analytics call.
            if (iaCodeList.isNotEmpty()) {
                // action 코드 보냄
                analytics.sendActionCodes(iaCodeList)
            }

            logDebug("onHandleIntent: { push event: ${extras.getString("gcm_event")} }")

            // The empty default matches no branch, so a missing or unknown event does nothing.
            extras.getString("gcm_event","")?.let {
                when (it) {
                    "upgrade-notice-all" -> {
                        openMarketUrl()
                    }
                    "share-phone-info" -> {
                        // 작업 유형별 처리
                        onSharePhoneInfo(extras)
                    }
                }
            }
        }
    }

    private fun openMarketUrl() {
        // 저장된 마켓 url 로 이동하도록 함...
        logDebug("goMarker: IN")
        val marketIntent = Intent(Intent.ACTION_VIEW)
        val marketUrl = runCatching {
            prefs.sharedPreferences.getString("SPU_K_MARKET_URL", null)
        }.getOrNull() ?: return
        // If no market URL is stored, nothing is opened; only CanceledException is
        // caught when sending below.
        marketIntent.data = Uri.parse(marketUrl)
        try {
            createPendingActivity(
                0,
                marketIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            ).send()
        } catch (e: PendingIntent.CanceledException) {
            logDebug("goMarker.catch: { $e }}")
        }
    }

    private fun onSharePhoneInfo(bundle: Bundle) {
        val workingType = bundle.getString("gcm_working_type", "")
        workingType?.let {
            // "B" and "S" both store flag "R", while "R" stores "W". Any other type, including the
            // empty default, returns before anything is stored. For example, "S" inserts flag "R"
            // and later shows the block-success toast.
            val flag = when (it) {
                "B" -> "R"
                "S" -> "R"
                "R" -> "W"
                else -> return
            }
            // Without a sender nothing is inserted and the notification stays.
            val sender = bundle.getString("gcm_sender") ?: return

            // 로컬 db에 차단 정보 저장 후, 성공인 경우 성공문구 출력하도록 함...
            CoroutineScope(Dispatchers.IO).launch {
                val updateCount = insertUserPhoneBlockUseCase(sender, flag)
                // Only a negative count skips the toast; zero counts as success.
                if (updateCount >= 0) {
                    // 성공한 경우...
                    withContext(Dispatchers.Main) {
                        // Passes the received working type rather than the mapped flag, so the
                        // toast matches the request.
                        showWorkingResultToast(it)
                    }
                }

                // 차단 알림 제거
                WhoWhoApp.instance.getNotificationManager().cancel(9973)
                // Cancelling the notification and stopping run whatever the insert count was.
                stopSelf()
            }
        }
    }

    /**
     * "B" and "S" share one success message; any other value shows nothing.
     */
    private fun showWorkingResultToast(workingType: String) {
        when (workingType) {
            "B" -> {
                toast(R.string.toast_blockatv_block_successed)
            }
            "S" -> {
                toast(R.string.toast_blockatv_block_successed)
            }
            "R" -> {
                toast(R.string.toast_blockatv_safe_number_regist_success)
            }
        }
    }
}
