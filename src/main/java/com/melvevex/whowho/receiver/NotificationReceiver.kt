/*
 * Handles broadcasts that drive an ongoing quick-menu notification for choosing a call-popup mode,
 * plus two drawer-widget actions. NOTIFICATION_START rebuilds the notification from the mode
 * stored in preferences. Each mode button in that notification sends one of the four mode actions
 * back to this same receiver. The receiver redraws the notification with that mode highlighted,
 * stores the mode, reschedules the alarm and reports the change. The close action and the widget
 * actions tear state down and publish an event on EventBus so other screens can refresh.
 */
package com.melvevex.whowho.receiver

import kotlinx.coroutines.Dispatchers
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.widget.RemoteViews
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.pendingActivity
import com.melvevex.whowho.extension.pendingBroadcast
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.manager.NotiDrawerWidgetManager
import com.melvevex.whowho.statics.StaticsUtil
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AlarmScheduler
import com.melvevex.whowho.util.EventBus

/**
 * Hilt receiver that is also the target of every PendingIntent built below, so the notification's
 * buttons loop back into onReceive with one of the companion action strings.
 */
@AndroidEntryPoint
@SuppressLint("RemoteViewLayout")
class NotificationReceiver : Hilt_NotificationReceiver() {

    /**
     * Key-value store that holds the current mode, the navigation-popup flag, the user id sent
     * with statistics and the on/off flags for the notification and the drawer widget.
     */
    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var notiDrawerWidgetManager: NotiDrawerWidgetManager

    @Inject
    lateinit var statics: StaticsUtil


    /**
     * Chooses work by intent action. Actions not listed fall into the empty else branch and are
     * ignored.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // The generated Hilt base injects the lateinit fields here, so this call must come before
        // any of them is read.
        super.onReceive(context, intent)
        if(intent == null) return
        when(intent.action) {
            NOTIFICATION_START -> {
                // A missing stored mode falls back to Normal. For example, a stored Conference
                // value redraws the notification with the conference button highlighted.
                val mode = prefs.get<Int>("SPU_K_NOTIFICATION_MODE", QuickMenuMode.Normal.mode) ?: QuickMenuMode.Normal.mode
                if (mode == QuickMenuMode.Driving.mode) {
                    showQuickMenuNotification(context, DRIVING)
                } else if (mode == QuickMenuMode.Conference.mode) {
                    showQuickMenuNotification(context, CONFERENCE)
                } else if (mode == QuickMenuMode.Cinema.mode) {
                    showQuickMenuNotification(context, CINEMA)
                } else {
                    showQuickMenuNotification(context, DEFAULT)
                }
            }
            // A mode button was tapped. The notification is redrawn first, then the mode's side
            // effects run.
            DEFAULT, DRIVING, CONFERENCE, CINEMA -> {
                // The !! cannot fail here, because the when branch only matches the four non-null
                // action strings.
                showQuickMenuNotification(context, intent.action!!)
                // The navigation popup flag is true only when the driving mode was picked. Every
                // other mode stores false.
                prefs.set("SPU_K_WHOWHO_NAVIGATION_POPUP_USE_STATE", intent.action.equals(DRIVING))
                // Clears any pending alarm. The driving, conference and cinema branches schedule a
                // new one, and the default branch leaves it cleared.
                AlarmScheduler.cancelQuickMenuNotification(WhoWhoApp.instance.applicationContext)
                when(intent.action) {
                    DEFAULT -> {
                        var tm = context.getString(R.string.toast_widget_call_popup_mode_default)
                        WhoWhoApp.instance.applicationContext.showToast(tm, Toast.LENGTH_SHORT)
                        // Each mode sends its own fixed statistics code with the encrypted user
                        // id. A missing id is encrypted as an empty string.
                        statics.sendStatics(false, "200100000000000", (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString())
                        analytics.sendEvent(context, "", "NOTIC", "AMODE", "BASE")
                    }
                    DRIVING -> {
                        // Each non-default mode passes its own index (0 driving, 1 conference, 2
                        // cinema) when scheduling the alarm.
                        AlarmScheduler.scheduleQuickMenuNotification(WhoWhoApp.instance.applicationContext, 0)
                        var tm = context.getString(R.string.toast_widget_call_popup_mode_driving)
                        WhoWhoApp.instance.applicationContext.showToast(tm, Toast.LENGTH_SHORT)
                        statics.sendStatics(false, "200200000000000", (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString())
                        analytics.sendEvent(context, "", "NOTIC", "AMODE", "DRIVE")
                    }
                    CONFERENCE -> {
                        AlarmScheduler.scheduleQuickMenuNotification(WhoWhoApp.instance.applicationContext, 1)
                        var tm = context.getString(R.string.toast_widget_call_popup_mode_conference)
                        WhoWhoApp.instance.applicationContext.showToast(tm, Toast.LENGTH_SHORT)

                        statics.sendStatics(false, "200300000000000", (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString())
                        analytics.sendEvent(context, "", "NOTIC", "AMODE", "MEET")
                    }
                    CINEMA -> {
                        AlarmScheduler.scheduleQuickMenuNotification(WhoWhoApp.instance.applicationContext, 2)
                        // Switch to vibrate unless the phone is already silent
                        if (WhoWhoApp.instance.getAudioManager().ringerMode != AudioManager.RINGER_MODE_SILENT) {
                            // Only cinema mode touches the ringer. The other modes leave the
                            // ringer mode as it is.
                            WhoWhoApp.instance.getAudioManager().ringerMode = AudioManager.RINGER_MODE_VIBRATE
                        }
                        var tm = context.getString(R.string.toast_widget_call_popup_mode_cinema)
                        WhoWhoApp.instance.applicationContext.showToast(tm, Toast.LENGTH_SHORT)
                        statics.sendStatics(false, "200400000000000", (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString())
                        analytics.sendEvent(context, "", "NOTIC", "AMODE", "THTER")
                    }
                }
            }
            // Removes the notification entirely rather than redrawing it.
            NOTIFICATION_CLOSE -> {
                deleteQuickMenuNotification(context)
            }
            // Turns the drawer widget off, stores that it is disabled and tells listeners to
            // refresh the top widget.
            WIDGET_NOTIFICATION_DRAWER_WIDGET_CLOSE -> {
                analytics.sendEvent(context, "", "WIGET", "CLOSE")
                notiDrawerWidgetManager.disableWidget(WhoWhoApp.instance.applicationContext)
                prefs.set("SPU_K_NOTI_DRAWER_WIDGET", false)
                // onReceive cannot suspend, so the emit runs in a new coroutine on the main
                // dispatcher.
                CoroutineScope(Dispatchers.Main).launch {
                    EventBus.emit(Pair("REFRESH_TOP_WIDGET", true))
                }
            }
            WIDGET_NOTIFICATION_DRAWER_REFRESH -> {
                notiDrawerWidgetManager.refresh(WhoWhoApp.instance.applicationContext)
            }
            else -> {
            }
        }
    }

    /**
     * Undoes what showQuickMenuNotification set up. It cancels the notification under the shared
     * id, cancels the alarm, stores that the notification is off and broadcasts false on
     * NOTIFICATION_QUICK_MENU. The stored mode is kept, so a later NOTIFICATION_START restores the
     * same selection.
     */
    private fun deleteQuickMenuNotification(context: Context) {
        WhoWhoApp.instance.getNotificationManager().cancel(NOTIFICATION_ID)
        AlarmScheduler.cancelQuickMenuNotification(WhoWhoApp.instance.applicationContext)
        analytics.sendEvent(context, "", "NOTIC", "AMODE", "CLOSE")
        prefs.set("SPU_K_NOTIFICATION_EXCUTE", false)
        CoroutineScope(Dispatchers.IO).launch {
            EventBus.emit(Pair("NOTIFICATION_QUICK_MENU", false))
        }
    }

    /**
     * Builds and posts the quick-menu notification with the given action's mode highlighted, then
     * saves that mode. Posting under NOTIFICATION_ID replaces any earlier copy instead of adding a
     * second one.
     */
    private fun showQuickMenuNotification(context: Context, action: String) {
        val contentView = RemoteViews(WhoWhoApp.instance.applicationContext.packageName, R.layout.custom_notification_small)

        // Can be null when the package has no launcher entry, and then this click target is not
        // set.
        val resultIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (resultIntent != null) {
            resultIntent.`package` = null
            resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
            val launchIntent = pendingActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            contentView.setOnClickPendingIntent(R.id.noti_icon_layout, launchIntent)
        }

        val DefaultIntent = Intent()
        DefaultIntent.component = ComponentName(context.packageName, NotificationReceiver::class.java.name)
        DefaultIntent.action = DEFAULT
        // All five broadcasts share request code 0. They stay separate PendingIntents because
        // their actions differ, and Intent matching compares actions.
        val DefaultAction = pendingBroadcast(context, 0, DefaultIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        contentView.setOnClickPendingIntent(R.id.llmode_default, DefaultAction)

        val DrivingIntent = Intent()
        DrivingIntent.component = ComponentName(context.packageName, NotificationReceiver::class.java.name)
        DrivingIntent.action = DRIVING
        val DrivingAction = pendingBroadcast(context, 0, DrivingIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        contentView.setOnClickPendingIntent(R.id.llmode_driving, DrivingAction)

        val ConferenceIntent = Intent()
        ConferenceIntent.component = ComponentName(context.packageName, NotificationReceiver::class.java.name)
        ConferenceIntent.action = CONFERENCE
        val ConferenceAction = pendingBroadcast(context, 0, ConferenceIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        contentView.setOnClickPendingIntent(R.id.llmode_conference, ConferenceAction)

        val CinemaIntent = Intent()
        CinemaIntent.component = ComponentName(context.packageName, NotificationReceiver::class.java.name)
        CinemaIntent.action = CINEMA
        val CinemaAction = pendingBroadcast(context, 0, CinemaIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        contentView.setOnClickPendingIntent(R.id.llmode_cinema, CinemaAction)

        val CloseIntent = Intent()
        CloseIntent.component = ComponentName(context.packageName, NotificationReceiver::class.java.name)
        CloseIntent.action = NOTIFICATION_CLOSE
        val CloseAction = pendingBroadcast(context, 0, CloseIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        contentView.setOnClickPendingIntent(R.id.llmode_close, CloseAction)

        val MainIntent = Intent(context, MainActivity::class.java)
        MainIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Uses NOTIFICATION_ID as the request code, which keeps this activity PendingIntent apart
        // from the launch-intent one that uses 0.
        val MainAction = pendingActivity(context, NOTIFICATION_ID, MainIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        contentView.setOnClickPendingIntent(R.id.noti_icon_layout, MainAction)


        // The selected mode gets its on icon and the 77aaff text colour. The other three get off
        // icons and the muted colour, so exactly one button looks active.
        contentView.setImageViewResource(R.id.notif_mode_default, if (action == DEFAULT) R.drawable.call_mode_01_on else R.drawable.call_mode2_01_off)
        contentView.setTextColor(R.id.tv_mode_default, ResourcesCompat.getColor(context.resources, if (action == DEFAULT) R.color.color_77aaff else R.color.color_66242d3b, null))
        contentView.setImageViewResource(R.id.notif_mode_driving, if (action == DRIVING) R.drawable.call_mode_02_on else R.drawable.call_mode2_02_off)
        contentView.setTextColor(R.id.tv_mode_driving, ResourcesCompat.getColor(context.resources, if (action == DRIVING) R.color.color_77aaff else R.color.color_66242d3b, null))
        contentView.setImageViewResource(R.id.notif_mode_conference, if (action == CONFERENCE) R.drawable.call_mode_03_on else R.drawable.call_mode2_03_off)
        contentView.setTextColor(R.id.tv_mode_conference, ResourcesCompat.getColor(context.resources, if (action == CONFERENCE) R.color.color_77aaff else R.color.color_66242d3b, null))
        contentView.setImageViewResource(R.id.notif_mode_cinema, if (action == CINEMA) R.drawable.call_mode_04_on else R.drawable.call_mode2_04_off)
        contentView.setTextColor(R.id.tv_mode_cinema, ResourcesCompat.getColor(context.resources, if (action == CINEMA) R.color.color_77aaff else R.color.color_66242d3b, null))

        // Channels exist only from API 26. Creating a channel whose id already exists does not
        // reset its importance, so the LOW importance applies only on first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                WHOWHO_CHANNEL_ID_NOTIBAR,
                context.getString(R.string.menu_call_popup_setting),
                NotificationManager.IMPORTANCE_LOW
            )

            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(300)
            channel.setShowBadge(false)
            WhoWhoApp.instance.getNotificationManager().createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(context, WHOWHO_CHANNEL_ID_NOTIBAR)
        // PRIORITY_MAX only matters below API 26. On newer versions the channel's importance
        // decides.
        builder.priority = NotificationCompat.PRIORITY_MAX
        // Ongoing with no auto-cancel, so the user cannot swipe it away and tapping does not
        // dismiss it. The close button's NOTIFICATION_CLOSE is how it is removed.
        builder.setSmallIcon(R.drawable.notification_icon)
            .setAutoCancel(false)
            .setOngoing(true)
            .setGroupSummary(true)
            .setGroup(WHOWHO_CHANNEL_ID_NOTIBAR)
            .setCustomContentView(contentView)
            .setCustomBigContentView(contentView)

        WhoWhoApp.instance.getNotificationManager().notify(NOTIFICATION_ID, builder.build())
        // Saves the mode so NOTIFICATION_START can rebuild the same state. The mapping mirrors the
        // one in onReceive, so a mode written here is read back as the same action.
        prefs.set("SPU_K_NOTIFICATION_MODE", when (action) {
            DEFAULT -> QuickMenuMode.Normal.mode
            DRIVING -> QuickMenuMode.Driving.mode
            CONFERENCE -> QuickMenuMode.Conference.mode
            CINEMA -> QuickMenuMode.Cinema.mode
            else -> QuickMenuMode.Normal.mode
        })
    }

    /**
     * The action strings must match exactly between the intents built here and the when branches
     * in onReceive. NOTIFICATION_ID is shared by notify, cancel and the main-activity request
     * code.
     */
    companion object {
        const val DEFAULT = "com.melvevex.whowho.notification_default"
        const val DRIVING = "com.melvevex.whowho.notification_driving"
        const val CONFERENCE = "com.melvevex.whowho.notification_conference"
        const val CINEMA = "com.melvevex.whowho.notification_cinema"
        const val NOTIFICATION_START = "com.melvevex.whowho.notification_start"
        const val NOTIFICATION_CLOSE = "com.melvevex.whowho.notification_close"
        const val WIDGET_NOTIFICATION_DRAWER_WIDGET_CLOSE = "com.melvevex.whowho.notification_drawer_widget_close"
        const val WIDGET_NOTIFICATION_DRAWER_REFRESH = "com.melvevex.whowho.notification_drawer_widget_refresh"
        const val NOTIFICATION_ID = 1234
        const val WHOWHO_CHANNEL_ID_NOTIBAR = "whowho_channel_notibar"
    }
}
