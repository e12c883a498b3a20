/*
 * Keeps an ongoing notification whose expanded view is a custom layout showing spam statistics.
 * Enabling posts the notification at once and starts a background fetch. Each successful result
 * rewrites one shared RemoteViews (click targets, visibility from remote config, total, progress
 * and top two categories) and posts it again under the same id, replacing the previous one.
 * Refresh sends an analytics event and repeats the fetch, and disable cancels by that id. Because
 * the same RemoteViews object is reused, settings from earlier updates, such as hidden views,
 * carry into later posts.
 */
package com.melvevex.whowho.manager

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CountList
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.data.vo.WidgetInfoResponse
import com.melvevex.whowho.extension.createNotificationChannel
import com.melvevex.whowho.extension.getActivityPendingIntent
import com.melvevex.whowho.extension.getBroadcastPendingIntent
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.receiver.NotificationReceiver
import com.melvevex.whowho.util.StatUtil
import com.whox2.lguplus.R
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.DeepLinkConfig
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.RemoteDataFetcher
import one.adconnection.sdk.internal.formatCount
import one.adconnection.sdk.internal.ResourceUtil.getStringById
import one.adconnection.sdk.internal.intOrDefault
import one.adconnection.sdk.internal.orEmptyList
import org.json.JSONObject

class NotiDrawerWidgetManager(
    private val analytics: AnalyticsUtil,
    private val widgetInfoUseCase: RemoteDataFetcher
) {

    /**
     * Built on first use and shared by updateWidgetViews and showNotification, so a post made
     * before any fetch shows the layout with its defaults.
     */
    private val remoteViews by lazy {
        RemoteViews(
            WhoWhoApp.instance.applicationContext.packageName,
            R.layout.notification_widget
        )
    }

    /**
     * Produces two lines, date then time. For example, March 7 at 15:07 gives "03.07\nPM3:07" and
     * 09:05 gives "03.07\nAM09:05". Hours below 10 are zero-padded from the 24-hour value, hours
     * 10 to 12 are printed as they are, and hours above 12 are reduced by 12 without padding.
     */
    private fun formatUpdateTime(): String {
        // 월.일 / 오전·오후 시:분 포맷 (예 MM.DD\nAM|PMhh:mm)
        val nowCalendar: Calendar = Calendar.getInstance(Locale.KOREA)
        val month = nowCalendar[Calendar.MONTH] + 1
        val day = nowCalendar[Calendar.DAY_OF_MONTH]

        val hour = nowCalendar[Calendar.HOUR_OF_DAY]
        val minute = nowCalendar[Calendar.MINUTE]

        return buildString {
            append(if (month < 10) "0$month" else "$month")
            append(".")
            append(if (day < 10) "0$day" else "$day")
            append("\n")
            val amPm = nowCalendar[Calendar.AM_PM]
            append(if (amPm == 0) "AM" else "PM")
            append(
                when {
                    hour < 10 -> "0$hour"
                    hour > 12 -> "${hour - 12}"
                    else -> "$hour"
                }
            )
            append(":")
            append(if (minute < 10) "0$minute" else "$minute")

        }
    }

    private fun showNotification(context: Context) {
        // 8.0 and higher needs to add a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.createNotificationChannel()
        }

        // Ongoing and not auto-cancelled, so the user cannot swipe it away and it stays until
        // disableWidget cancels it.
        val notification = NotificationCompat.Builder(context, "whowho_channel_noti_widget")
            .setAutoCancel(false)
            .setSmallIcon(R.drawable.notification_icon)
            .setOngoing(true)
            .setGroup("whowho_channel_group_noti_widget")
            .setGroupSummary(true)
            .setCustomBigContentView(remoteViews)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .build()
        // The fixed id means every post replaces the one before it.
        WhoWhoApp.instance.getNotificationManager().notify(7001, notification)
    }

    private fun requestWidgetInfo(context: Context) {
        // Each call creates its own scope that is never cancelled. Overlapping refreshes therefore
        // collect independently and may update the views in whichever order their results arrive,
        // on the IO dispatcher.
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            // The request body is an empty JSON object, so params.toString() is "{}".
            val body = JSONObject().toString()
            val params = JsonParser().parse(body) as JsonObject
            widgetInfoUseCase.fetchItem(params.toString()).collect { result ->
                when (result) {
                    is DataResult.Success<*> -> {
                        updateWidgetViews(context, result.data as WidgetInfoResponse)
                    }
                    else -> {
                        // A failure is only logged, and the notification keeps its last content.
                        logError(">>>>>>>>>>> result: $result")
                    }
                }
            }
        }
    }

    private fun updateWidgetViews(
        context: Context,
        resWidget: WidgetInfoResponse
    ) {
        // The flags are read again on every update, not cached.
        val enableRefresh = RemoteConfigManager.getBoolean2("remoteEnableNotiDrawerRefresh")
        val enableClose = RemoteConfigManager.getBoolean2("remoteEnableNotiDrawerClose")

        // Only a response with ret "0" changes the views or reposts the notification.
        if (resWidget.ret == "0") {
            // 새로고침
            val refreshIntent = Intent(context, NotificationReceiver::class.java)
                .apply {
                    action = "com.melvevex.whowho.notification_drawer_widget_refresh"
                }
            // Both broadcasts use request code 0, but their actions differ, so they stay distinct
            // PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
            val refreshPendingIntent = context.getBroadcastPendingIntent(
                0,
                refreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            remoteViews.setOnClickPendingIntent(R.id.iv_refresh, refreshPendingIntent)

            // 닫기
            val closeIntent = Intent(context, NotificationReceiver::class.java)
                .apply {
                    action = "com.melvevex.whowho.notification_drawer_widget_close"
                }
            val closePendingIntent = context.getBroadcastPendingIntent(
                0,
                closeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            remoteViews.setOnClickPendingIntent(R.id.iv_close, closePendingIntent)

            // Views are only ever set to GONE here, never back to VISIBLE, so on the shared
            // RemoteViews a hidden section stays hidden even if the flag later turns on.
            if (enableClose.not()) {
                remoteViews.setViewVisibility(R.id.ll_close, View.GONE)
                remoteViews.setViewVisibility(R.id.line_between, View.GONE)
            }

            if (enableRefresh.not()) {
                remoteViews.setViewVisibility(R.id.ll_time, View.GONE)
                remoteViews.setViewVisibility(R.id.line_between, View.GONE)
            }
            // Sorted by descending count using CountComparator. The value is null when widgetInfo
            // or its list is null.
            val sortedCountList = resWidget.widgetInfo?.countList?.sortedWith(CountComparator())
            val outerUri = Uri.parse("${DeepLinkConfig.INSTANCE.appName}://feed?iaCode=WIGET;RFEED")
            val launchActivityIntent = Intent(Intent.ACTION_VIEW, outerUri)
            launchActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val pendingIntent =
                context.getActivityPendingIntent(0, launchActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            // 스팸 총합
            val spamTotalInt = resWidget.widgetInfo?.spamTotal.intOrDefault()
            val spamTotal = spamTotalInt.formatCount()

            // 백만 단위로 올림한 값을 12 기준 백분율로 변환
            val quotient = spamTotalInt / 1000000
            val remainder = spamTotalInt % 1000000
            val div = if (remainder == 0) quotient else quotient + 1
            val progress = (div * 100) / 12

            // 스팸 목록
            val countList = resWidget.widgetInfo?.countList.orEmptyList()
            // With an empty list, none of these views change, but the notification is still posted
            // below.
            if (countList.isNotEmpty()) {
                remoteViews.setProgressBar(R.id.progress_spam_count, 100, progress, false)
                remoteViews.setTextViewText(R.id.tv_spam_count, spamTotal)
                remoteViews.setTextViewText(R.id.tv_update_time, formatUpdateTime())
                remoteViews.setTextViewText(R.id.tv_close, getStringById(R.string.close))
                remoteViews.setOnClickPendingIntent(R.id.ll_realtime_spam_btn, pendingIntent)

                // Holds at most two entries. With only one, just rank 1 is written and rank 2
                // keeps its earlier text.
                val top2 = sortedCountList?.take(2)

                top2?.forEachIndexed { index, countList ->
                    val rank = index + 1
                    val count = countList.count.formatCount()
                    val spamCodeName = "${countList.spamCodeName}"
                    // Joins the 1-based rank, the name and the formatted count with spaces.
                    val text = "$rank $spamCodeName $count"
                    when (index) {
                        0 -> remoteViews.setTextViewText(R.id.tv_spam_rank_1, text)
                        else -> remoteViews.setTextViewText(R.id.tv_spam_rank_2, text)
                    }
                }
            }
            showNotification(context)
        }
    }

    fun refresh(
        context: Context,
    ) {
        // Logs the refresh event before starting the fetch.
        analytics.sendEvent(context, "", "WIGET", "REFRS")
        requestWidgetInfo(context)
    }

    /**
     * Swapping the arguments sorts in descending order of count. Entries with equal counts keep
     * their order because sortedWith is stable.
     */
    private class CountComparator : Comparator<CountList> {
        override fun compare(
            o1: CountList,
            o2: CountList
        ): Int {
            return compareValues(o2.count, o1.count)
        }
    }

    fun enableWidget(context: Context) {
        StatUtil.sendUserConfigStat(UserAppConfigList("", "", "", "", "", "WGT", "ON"), false)
        // Posts the notification straight away so it appears before any data arrives, then fills
        // it in when the fetch succeeds.
        showNotification(context)
        requestWidgetInfo(context)
    }

    fun disableWidget(context: Context) {
        StatUtil.sendUserConfigStat(UserAppConfigList("", "", "", "", "", "WGT", "OFF"), false)
        // Cancels the same id 7001 used by showNotification.
        WhoWhoApp.instance.getNotificationManager().cancel(7001)
    }
}
