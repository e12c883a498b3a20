package com.melvevex.whowho.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.receiver.NotificationReceiver
import com.whox2.lguplus.R

/**
 * The app's plain notifications (block results, alerts, messages) on the shared "whowho_channel",
 * and the broadcast that redraws the quick-menu notification.
 */
object NotificationUtil {
    const val CHANNEL_ID = "whowho_channel"

    private const val ID_BLOCK_NUMBER = 7101
    private const val ID_BLOCKED_CALL = 7102
    private const val ID_ALERT = 7103
    private const val ID_MESSAGE = 7104
    private const val ID_NOTIFY_SENDER = 7105
    private const val ID_REINSTALL = 7106

    /**
     * Creates the shared channel at app start, so the first notification does not wait for it.
     */
    fun initialize() {
        ensureNotificationChannel(WhoWhoApp.getInstance().applicationContext, false, false)
    }

    /**
     * Creates the shared channel if it does not exist yet; channels exist only from API 26, and an
     * existing channel keeps the settings the user gave it.
     */
    fun ensureNotificationChannel(context: Context, enableVibration: Boolean, showBadge: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    context.applicationInfo.loadLabel(context.packageManager),
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableVibration(enableVibration)
                channel.setShowBadge(showBadge)
                manager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * True when notifications are allowed for the app and, from API 26, the channel exists and is
     * not switched off.
     */
    fun isChannelEnabled(channelId: String): Boolean {
        val context = WhoWhoApp.getInstance().applicationContext
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = WhoWhoApp.getInstance().getNotificationManager().getNotificationChannel(channelId)
            return channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
        }
        return true
    }

    /**
     * Redraws the quick-menu notification through NotificationReceiver, only while the user has
     * the quick menu turned on.
     */
    fun sendNotificationStartBroadcast() {
        val context = WhoWhoApp.getInstance().applicationContext
        if (WhoWhoApp.getInstance().prefs.get("SPU_K_NOTIFICATION_EXCUTE", false) != true) return
        val intent = Intent(context, NotificationReceiver::class.java)
        intent.action = NotificationReceiver.NOTIFICATION_START
        context.sendBroadcast(intent)
    }

    /**
     * Tells the user that a call from the number was blocked.
     */
    fun notifyBlockNumber(context: Context, phoneNumber: String) {
        notify(context, ID_BLOCK_NUMBER, phoneNumber, context.getString(R.string.contact_block_number), mainIntent(context))
    }

    /**
     * Tells the user that calls were blocked while on a call; the number is the first one blocked.
     */
    fun showBlockedCallNotification(context: Context, phoneNumber: String) {
        notify(context, ID_BLOCKED_CALL, phoneNumber, context.getString(R.string.contact_block_number), mainIntent(context))
    }

    fun showAlertNotification(context: Context, title: String, body: String) {
        notify(context, ID_ALERT, title, body, mainIntent(context))
    }

    fun showMessageNotification(context: Context, message: String, title: String) {
        notify(context, ID_MESSAGE, title, message, mainIntent(context))
    }

    /**
     * A warning whose tap opens the screen named by its class name.
     */
    fun showNotifySenderNotification(context: Context, message: String, screenName: String) {
        val intent = Intent().setClassName(context.packageName, screenName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notify(context, ID_NOTIFY_SENDER, context.applicationInfo.loadLabel(context.packageManager).toString(), message, intent)
    }

    /**
     * Shown when the native library is missing from the install; the tap opens the app's store
     * page so it can be installed again.
     */
    fun showReinstallNotification(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notify(
            context,
            ID_REINSTALL,
            context.applicationInfo.loadLabel(context.packageManager).toString(),
            context.getString(R.string.security_invalidsignature),
            intent
        )
    }

    private fun mainIntent(context: Context): Intent =
        Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

    private fun notify(context: Context, id: Int, title: String, text: String, intent: Intent) {
        ensureNotificationChannel(context, false, false)
        val pendingIntent = PendingIntent.getActivity(
            context,
            id,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        // A missing POST_NOTIFICATIONS grant makes notify a no-op on API 33+, not a crash.
        runCatching {
            WhoWhoApp.getInstance().getNotificationManager().notify(id, notification)
        }
    }
}
