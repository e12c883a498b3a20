/*
 * Keeps the push connection running as an Android service in the foreground, behind a silent,
 * near-empty notification. onCreate and the .RESTART_PUSHSERVICE action take the screen lock and
 * set the paused flag on the shared UpnsService. While that flag is set, the stop actions and a
 * delayed timer leave the foreground and stop the service. onDestroy releases the lock and clears
 * the flag. On Android 8 and later, ForegroundNotifier builds a minimum-importance channel and a
 * notification with a blank 1x1 icon before calling startForeground.
 */
package m.client.push.library.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import one.adconnection.sdk.internal.NotificationChannelFactory;
import one.adconnection.sdk.internal.NotificationFactory;
import one.adconnection.sdk.internal.PushLog;
import one.adconnection.sdk.internal.PushUtils;
import one.adconnection.sdk.internal.UpnsService;

public class UPNSConnectService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service is driven only through start
        // commands.
        return null;
    }

    @Override
    public void onCreate() {

        PushLog.debug("Inside onCreate() API");
        // The paused flag lives in the UpnsService singleton and outlives this instance until
        // onDestroy clears it, so a new instance skips setup while the flag is still set.
        if (!UpnsService.getInstance().isPaused()) {
            PushLog.info("start service");
            // The lock taken here is released in onDestroy, so the two calls must stay paired.
            UpnsService.getInstance().setScreenLock(true, this);
            boolean useChannel = PushUtils.getBooleanValue("KEY_USE_CHANNEL", this, true);
            // On Android 8+ the notification always goes through a channel, whatever KEY_USE_CHANNEL
            // holds, because the system rejects a foreground notification without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ForegroundNotifier.startForegroundNotification(this);
            } else {
                // Below Android 8 no channel is involved, so a plain builder with an empty title
                // is passed to startForeground.
                Notification.Builder builder = new Notification.Builder(this);
                builder.setContentTitle("");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Android 12+, 알림을 즉시 표시
                    builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
                }
                // Every startForeground call in this file uses id 1, so each one replaces the same
                // foreground notification instead of adding another.
                startForeground(1, builder.getNotification());
            }
            // The flag is set only after the service is in the foreground, and each stop path
            // below acts only while it is true.
            UpnsService.getInstance().setPaused(true);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PushLog.trace("inside onDestroy() API");
        // Releasing the lock and clearing the flag lets the next onCreate or restart action set
        // both up again.
        UpnsService.getInstance().setScreenLock(false, this);
        UpnsService.getInstance().setPaused(false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushLog.trace(intent.getAction());

        // Each start command first re-enters the foreground, because a service started with
        // startForegroundService must call startForeground promptly after every start; the stop
        // actions then undo it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ForegroundNotifier.startForegroundNotification(this);
        } else {
            Notification.Builder builder = new Notification.Builder(this);
            builder.setContentTitle("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+, 알림을 즉시 표시
                builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
            }
            startForeground(1, builder.getNotification());
        }
        // The stop action is matched with contains, so any prefix is accepted, while
        // .RESTART_PUSHSERVICE and ACTION_UPNS_STOP must match exactly.
        if (intent.getAction().contains(".ACTION_FOREGROUND_STOP")) {
            // A stop request while the flag is clear leaves the service in the foreground.
            if (UpnsService.getInstance().isPaused()) {
                stopForegroundService();
            }
        } else if (intent.getAction().equals(".RESTART_PUSHSERVICE")) {

            if (!UpnsService.getInstance().isPaused()) {
                PushLog.info("start service");
                UpnsService.getInstance().setScreenLock(true, this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ForegroundNotifier.startForegroundNotification(this);
                }else {
                    Notification.Builder builder = new Notification.Builder(this);
                    builder.setContentTitle("");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Android 12+, 알림을 즉시 표시
                        builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
                    }
                    startForeground(1, builder.getNotification());
                }

                UpnsService.getInstance().setPaused(true);
            }
            // The run time defaults to 15000 ms, and the catch keeps that default if reading
            // KEY_FOREGROUND_SERVICE_RUN_TIME throws.
            int time = 15000;
            try {
                time = PushUtils.getIntValue("KEY_FOREGROUND_SERVICE_RUN_TIME", this, 15000);
            } catch (Exception ignored) {
            }
            // With the default, this main-thread callback runs 15000 ms later and stops the
            // service if the flag is still set, so a restart holds the foreground only for a
            // bounded window.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (UpnsService.getInstance().isPaused()) {
                        stopForegroundService();
                    }
                }
            }, time);
            if (intent.getAction().equals(".RESTART_PUSHSERVICE")) {
                UpnsService.getInstance().actionReconnect(this, false);
            }
        } else if (intent.getAction().equals("ACTION_UPNS_STOP")) {
            if (UpnsService.getInstance().isPaused()) {
                NotificationManager nm = (NotificationManager) getBaseContext().getSystemService(NOTIFICATION_SERVICE);
                // The tag .DOZE_DUMMY_STRING makes this a different notification from the untagged
                // foreground one, even though both use id 1.
                nm.cancel(".DOZE_DUMMY_STRING", 1);
                stopForegroundService();
            }
        }

        // START_NOT_STICKY means that if the system kills the process, the service is not
        // recreated until another start command arrives.
        return START_NOT_STICKY;
    }

    /**
     * On Android 8 and later the foreground state and its notification are removed before
     * stopSelf. On earlier versions stopSelf alone ends the service.
     */
    private void stopForegroundService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
        } else {
            stopSelf();
        }
    }

    /**
     * Its members use NotificationChannel, so callers reach it only behind the Android 8 check.
     */
    public static class ForegroundNotifier {

        private static Notification createNotification(Service service, String nChannelID) {

            // A blank 1x1 bitmap serves as the required small icon while showing nothing.
            Bitmap icon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

            // The builder names the channel returned by createChannel, so that channel must
            // already exist when the notification is posted.
            Notification.Builder builder = NotificationFactory.createBuilder(service, nChannelID);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+, 알림을 즉시 표시
                builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
            }

            builder.setSmallIcon(Icon.createWithBitmap(icon));

            return builder.build();
        }

        private static String createChannel(Service service) {

            String CHANNEL_ID = service.getPackageName();
            try {
                // If the lookup fails, the
                // package name serves as the channel id.
                CHANNEL_ID = (String) service.getPackageManager().getApplicationLabel(
                        service.getPackageManager().getApplicationInfo(service.getPackageName(), PackageManager.MATCH_UNINSTALLED_PACKAGES));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            // IMPORTANCE_MIN and the {0} vibration pattern keep the notification as quiet as
            // possible. Registering an existing channel id again does not fail, so this can run on
            // every start.
            NotificationChannel channel = NotificationChannelFactory.createNotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_MIN);
            long[] mVibratePattern = {0};
            channel.setVibrationPattern(mVibratePattern);
            notificationManager.createNotificationChannel(channel);

            return CHANNEL_ID;
        }

        public static void startForegroundNotification(Service service) {
            // Order matters: the channel comes first, then the notification that refers to it,
            // then startForeground with id 1.
            String nChannelID = createChannel(service);
            Notification notification = createNotification(service, nChannelID);
            service.startForeground(1, notification);
        }
    }

}
