package com.melvevex.whowho.service

import android.content.Intent
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.service.callui.PopupCallToastService
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONArray

/**
 * Shows the coupon reminder that NotificationDDayCouponWorker found for today (the alarms come as a
 * JSON list in EXTRA_KEY_POPUP_ALARM_DATA). While it runs, new reminder work is parked in
 * getPendingWorkRequests() instead of being enqueued, and it is handed to WorkManager when the
 * service ends, so two reminders never overlap.
 */
@AndroidEntryPoint
class DetectedService : Hilt_DetectedService() {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    override fun getScreenName(): String = "수신문자쿠폰탐지알림창화면"

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val type = intent?.getSerializableExtra("EXTRA_KEY_POPUP_MCP_TYPE") as? AlarmType
        // A list that does not parse counts as empty, so nothing is shown for it. Each entry is a
        // CouponAndAlarmAndOriginalMessage as Gson wrote it; its coupon's goods name is shown.
        val alarms = runCatching {
            JSONArray(intent?.getStringExtra("EXTRA_KEY_POPUP_ALARM_DATA").orEmpty())
        }.getOrDefault(JSONArray())
        val goodsNames = (0 until alarms.length()).mapNotNull {
            alarms.optJSONObject(it)?.optJSONObject("coupon")?.optString("goodsName")?.takeIf { name -> name.isNotEmpty() }
        }
        if (type == null || alarms.length() == 0) {
            stopSelf()
            return START_NOT_STICKY
        }

        analyticsUtil.trackScreen("쿠폰자동탐지", "수신문자쿠폰탐지알림창화면")
        PopupCallToastService.show(
            context = this,
            drawableRes = R.drawable.icon_ok_estimate_dialog,
            title = getString(R.string.mobile_coupon_notification_main_content_use_complete, goodsNames.joinToString(", ")),
            message = getString(R.string.mobile_coupon_notification_sub_content_use_complete)
        )
        stopSelf()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Work parked while this service ran is started now, in the order it arrived.
        val pending = ArrayList(pendingWorkRequests)
        pendingWorkRequests.clear()
        if (pending.isNotEmpty()) {
            WorkManager.getInstance(applicationContext).enqueue(pending)
        }
        super.onDestroy()
    }

    companion object {
        private val pendingWorkRequests: MutableList<WorkRequest> = ArrayList()

        fun getPendingWorkRequests(): MutableList<WorkRequest> = pendingWorkRequests
    }
}
