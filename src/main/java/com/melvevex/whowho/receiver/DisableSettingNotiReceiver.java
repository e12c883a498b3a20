/*
 * Handles broadcasts tied to reminders about disabled settings: a tap on the battery-optimization
 * notification opens the matching system settings screen and logs an analytics event, and any
 * other action cancels the reminder alarm and, while overlay permission is missing, posts a
 * reminder notification. The injected prefs and analytics fields are filled by the Hilt base class
 * when super.onReceive runs, so both getters are usable only after that call. The overlay branch
 * records the time it posted in prefs and opens MainActivity on the permission tutorial when
 * tapped.
 */
package com.melvevex.whowho.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.util.AlarmUtil;
import com.whox2.lguplus.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.NotificationChannelFactory;
import one.adconnection.sdk.internal.SdkInitializer;

@AndroidEntryPoint
public final class DisableSettingNotiReceiver extends Hilt_DisableSettingNotiReceiver {
    @Inject
    public AppSharedPreferences prefs;
    @Inject
    public AnalyticsUtil analytics;

    /**
     * Kotlin's throwUninitializedPropertyAccessException always throws, so a null field raises
     * UninitializedPropertyAccessException rather than returning null; this happens if the getter
     * is used before injection.
     */
    public final AppSharedPreferences getPrefs() {
        AppSharedPreferences appSharedPreferences = this.prefs;
        if (appSharedPreferences != null) {
            return appSharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        return null;
    }

    public final AnalyticsUtil getAnalytics() {
        AnalyticsUtil analyticsUtil = this.analytics;
        if (analyticsUtil != null) {
            return analyticsUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs Hilt injection of prefs and analytics; it must come before any getPrefs or
        // getAnalytics call below.
        super.onReceive(context, intent);

        ExtKt.logWarning("DisableSettingNotiReceiver 실행", "알람");

        // A null context or intent ends handling here, after the log line, with no alarm cancelled
        // and nothing posted.
        if(context == null || intent == null) return;

        // The click action is scoped to this package; for a package name "a.b" it is
        // "a.b.notification_click_battery_optimized".
        String action = context.getPackageName() + ".notification_click_battery_optimized";

        if(Intrinsics.areEqual(intent.getAction(), action)) {
            // Tapped the battery optimization notification: open the matching settings screen
            Intent settingsIntent = new Intent();

            // When isIgnoreSettingsAvailable is false, the intent targets this package through a
            // "package:" data URI; otherwise it opens the general battery-optimization list, which
            // takes no data.
            if(!ContextKt.isIgnoreSettingsAvailable(context)) {
                settingsIntent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                settingsIntent.setData(Uri.parse("package:" + context.getPackageName()));
            } else {
                settingsIntent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            }

            // A receiver's context is not an Activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(settingsIntent);

            getAnalytics().logEvent(context, "", "NOTIC", "BTRNV", "BTRNT");
        } else {
            // Every action other than the click, including a null action, cancels the alarm first,
            // even when overlay permission is already granted and nothing is posted.
            AlarmUtil.INSTANCE.cancelDisableNotiAlarm(context);

            // Remind the user when the overlay permission is missing
            if(!Settings.canDrawOverlays(context)) {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "whowho_channel_disable_setting")
                        .setAutoCancel(true)
                        .setWhen(System.currentTimeMillis())
                        .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.whowho_launcher))
                        .setSmallIcon(R.drawable.notification_icon)
                        .setContentTitle(context.getResources().getString(R.string.disable_setting_noti))
                        .setPriority(NotificationCompat.PRIORITY_MAX);

                // Notification channels exist only from API 26; on older versions the builder's
                // priority and defaults apply instead. Registering an id that already exists keeps
                // the user's settings for it.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    SdkInitializer.init();

                    NotificationChannel notificationChannel = NotificationChannelFactory.createNotificationChannel("whowho_channel_disable_setting", context.getString(R.string.disable_setting_noti), NotificationManager.IMPORTANCE_HIGH);

                    notificationChannel.enableVibration(false);

                    notificationChannel.setShowBadge(false);

                    WhoWhoApp.Companion.getInstance().getNotificationManager().createNotificationChannel(notificationChannel);
                }

                Intent mainIntent = new Intent(context, MainActivity.class);
                mainIntent.putExtra("EXTRA_TYPE", "PermissionTutorialFragment");
                mainIntent.putExtra("EXTRA_BASE_IA", new String[] {"NOTIC",
                        "OTASV"});
                // Request code 9200 with FLAG_UPDATE_CURRENT makes a repeat reminder reuse the
                // same PendingIntent and refresh its extras.
                PendingIntent pendingIntent = ContextKt.getActivityPendingIntent(context, 9200, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                builder.setContentIntent(pendingIntent);

                builder.setContentText(context.getString(R.string.disable_overlay_description))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.disable_overlay_description)));

                // Stored as epoch milliseconds at the moment of posting.
                getPrefs().set("SPU_K_DISABLE_SETTING_NOTI_TIME", System.currentTimeMillis());

                // Id 0 means a later reminder replaces the one already shown instead of adding
                // another.
                WhoWhoApp.Companion.getInstance().getNotificationManager().notify(0, builder.build());
            }
        }
    }
}
