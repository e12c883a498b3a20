/*
 * Receives Firebase Cloud Messaging messages, logs them, and either forwards the payload to the
 * app as a local broadcast or, for a keep-alive message containing DOZ_DUMMY, schedules alarms and
 * restarts the UPNS connection. onMessageReceived extracts the message text and a sequence number,
 * then handleGcmPayload does the work on the main thread, skipping sequence numbers already
 * stored. Normal payloads may have their alert and ext fields AES-decrypted with one of two keys
 * chosen by the enc field. Screen-lock toggles through UpnsService, alarms and reconnection are
 * timed with main-looper handlers.
 */
package one.adconnection.sdk.internal;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;

import m.client.push.library.common.PushConfigInfo;
import m.client.push.library.receiver.UpnsActionReceiver;
import m.client.push.library.service.GCMIntentService;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageDispatcher {
    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    static PushMessageDispatcher instance = null;

    /**
     * Work is posted to the main looper, so callers return before the payload is processed; seqno
     * deduplicates redeliveries, with separate stores for normal and keep-alive messages.
     */
    private void handleGcmPayload(final Context context, final String jsonString, final String seqno) {

        AppLogger.info("notificatoin", jsonString);

        final Handler handler = new Handler(Looper.getMainLooper());

        handler.post(new Runnable() {
            @Override
            public void run() {

                try {
                    // A null or empty payload is only logged; no seqno is stored and nothing is
                    // broadcast.
                    if (jsonString == null || TextUtils.isEmpty(jsonString)) {
                        AppLogger.debug(
                                "GCMIntentService", "JsonString::: " + jsonString);
                        return;
                    }

                    if (!jsonString.contains("DOZ_DUMMY")) {

                        // The seqno is saved before parsing, so a payload that then fails JSON
                        // parsing is still recorded and its redelivery is dropped.
                        if (PushUtils.containsFcmSeqno(context, seqno)) {
                            AppLogger.debug("fcm multi push", "============== multiple fcm message seqno [ " + seqno + "] exception =============");
                            return;
                        }

                        PushUtils.saveFcmSeqno(context, seqno);

                        JSONObject json = new JSONObject(jsonString);

                        JSONObject mAps = json.optJSONObject("aps");
                        JSONObject mMps = json.optJSONObject("mps");
                        // A missing mps becomes an empty object so the enc lookup and later puts
                        // have an object to work on.
                        if (mMps == null) {
                            mMps = new JSONObject();
                        }

                        mMps.optString("appid");

                        // The action is package-qualified; sendLocalBroadcast later gets only the
                        // suffix together with this intent.
                        String sendAction = context.getPackageName() + ".GCM_MESSAGE_ARRIVED";
                        Intent intent = new Intent(sendAction);

                        String enc = PushUtils.getJsonString(mMps, "enc", "");

                        // PBK payloads use a key obtained from CipherHelper, PVK payloads use the
                        // stored GCM_PSID, and any other enc value leaves the JSON as received.
                        if (enc.equals("PBK")){
                            String ori_alert = PushUtils.getJsonString(mAps, "alert", "");
                            String ori_ext = PushUtils.getJsonString(mMps, "ext", "");
                            String key = "";
                            try {
                                CipherHelper helper = CipherHelper.getInstance(context);
                                String encryptedKey = helper.encryptKey();
                                key = helper.decrypt(encryptedKey);
                                // A 16-character key is doubled, so it becomes 32 characters long
                                // before decryption.
                                if (key.length() == 16) {
                                    key = key+key;
                                }
                            } catch (Exception e) {

                            }

                            try {
                                // Alert and ext are decrypted in separate try blocks, so a failure
                                // in one still lets the other be replaced; a failed field keeps
                                // its original value in the JSON.
                                byte[] dalert = AesDecryptor.decrypt(ori_alert, key);
                                String alert = new String(dalert);
                                mAps.put("alert", alert);
                                json.put("aps", mAps.toString());
                                PushLog.verbose(alert);
                            } catch (Exception e) {
                                PushLog.debug("[IntentService] alert decrypt error");
                            }

                            try {
                                byte[] dext = AesDecryptor.decrypt(ori_ext, key);
                                String ext = new String(dext);
                                mMps.put("ext", ext);
                                json.put("mps", mMps.toString());
                                PushLog.verbose(ext);
                            } catch (Exception e) {
                                PushLog.debug("[IntentService] ext decrypt error");
                            }

                        } else if (enc.equals("PVK")) {
                            String alert = PushUtils.getJsonString(mAps, "alert", "");
                            String ext = PushUtils.getJsonString(mMps, "ext", "");
                            // Same decryption steps as the PBK branch, but keyed with the stored
                            // GCM_PSID, which is also attached later as the PSID extra.
                            String psid = PushUtils.getDummyAwareString("GCM_PSID", context);

                            try {
                                byte[] dalert = AesDecryptor.decrypt(alert, psid);
                                String alert1 = new String(dalert);
                                mAps.put("alert", alert1);
                                json.put("aps",mAps.toString());
                                PushLog.verbose(alert1);
                            } catch (Exception e) {
                                PushLog.debug("[IntentService] alert decrypt error");
                            }

                            try {
                                byte[] dext = AesDecryptor.decrypt(ext, psid);
                                String ext1 = new String(dext);
                                mMps.put("ext", ext1);
                                json.put("mps",mMps.toString());
                                PushLog.verbose(ext1);
                            } catch (Exception e) {
                                PushLog.debug("[IntentService] ext decrypt error");
                            }
                        }


                        // The broadcast carries the possibly decrypted JSON, the current GCM_PSID,
                        // and the untouched original payload as both text and bytes.
                        intent.putExtra("JSON", json.toString());

                        String psid = PushUtils.getDummyAwareString("GCM_PSID", context);

                        intent.putExtra("PSID", psid);
                        intent.putExtra("ORIGINAL_PAYLOAD_STRING", jsonString);
                        intent.putExtra("ORIGINAL_PAYLOAD_BYTES", jsonString.getBytes());


                        // Screen lock defaults to on when the preference is absent; it is set now
                        // and released by a main-thread task 15000 ms (15 s) later.
                        final boolean screen_lock = PushUtils.getBooleanValue("KEY_USE_SCREEN_LOCK", context, true);

                        if(screen_lock) {

                            UpnsService.getInstance().setScreenLock(true, context);

                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    UpnsService.getInstance().setScreenLock(false, context);
                                }
                            }, 15000);
                        }


                        // Sent last, after all intent extras and the screen-lock timer are in
                        // place.
                        PushUtils.sendLocalBroadcast(context, ".GCM_MESSAGE_ARRIVED", intent);
                    } else {

                        // UPNS_STOP is cleared before the seqno check, so even a duplicate
                        // keep-alive message resets that flag.
                        PushLog.info("UPNS START : true");
                        PushUtils.setBooleanValue("UPNS_STOP", false, context);
                        // Keep-alive messages use their own seqno store, separate from the one for
                        // normal messages.
                        if (PushUtils.containsUpnsSeqno(context, seqno)) {
                            PushLog.info("UPNS is already received ");
                            return;
                        }
                        PushUtils.saveUpnsSeqno(context, seqno);
                        AppLogger.debug("GCM IntentService", "[IntentService] DOZ_DUMMY received.");

                        try {
                            // Both alarms target UpnsActionReceiver: an alarm clock 500 ms ahead
                            // and an exact idle-allowed alarm 2000 ms ahead; any exception from
                            // these steps or the reconnect is only printed.
                            PushMessageDispatcher.scheduleAlarmClock(context);
                            scheduleExactAlarm(context);
                            UpnsService.getInstance().setScreenLock(true, context);

                            reconnectUpns(context);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // After 100 ms this cancels the notification tagged .DOZE_DUMMY_STRING
                        // with id 0 and, when the delay preference is on (default true), sleeps
                        // 3000 ms, which holds up the main looper for that time.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                AppLogger.info("GCM IntentService", "[IntentService] doze.");

                                NotificationManager notificationmanager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                                notificationmanager.cancel(".DOZE_DUMMY_STRING", 0);
                                AppLogger.debug("GCM IntentService", "[IntentService] DOZE NOTIFICATION CANCEL");

                                boolean delay = PushUtils.getBooleanValue("KEY_IS_DOZEMODE_DELAY_CONNECTION", context, true);
                                PushLog.info("doze delay :" + delay);
                                if (delay) {
                                    try {
                                        Thread.sleep(3000L);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                                AppLogger.debug("GCM IntentService", "[IntentService] DOZE MODE GCM Received :: [UPNSCallback] connectionLost:: UPNSService Reconnect");

                            }
                        },100);

                        // At 5000 ms the lock is released and at once set again, then released
                        // 15000 ms later, so it is held from arrival until about 20 s afterwards.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                UpnsService.getInstance().setScreenLock(false, context);
                                UpnsService.getInstance().setScreenLock(true, context);

                                Handler newhandler = new Handler(Looper.getMainLooper());
                                newhandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        UpnsService.getInstance().setScreenLock(false, context);
                                    }
                                }, 15000);
                            }
                        }, 5000);
                    }
                } catch (JSONException e) {
                    // Only JSONException is caught; since the seqno was already saved, a malformed
                    // payload is dropped and not retried.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Creates the shared instance on the first call and returns the same one on later calls.
     */
    public static PushMessageDispatcher getInstance() {
        if (instance == null) {
            instance = new PushMessageDispatcher();
        }

        return instance;
    }
    static void scheduleAlarmClock(Context context){
        try {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent i = new Intent(context, UpnsActionReceiver.class);

            // FLAG_CANCEL_CURRENT replaces an earlier pending intent with request code 0 for this
            // same intent; a mutability flag such as FLAG_IMMUTABLE is required when targeting
            // Android 12 and later.
            final int flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;

            PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, flags);
            // Trigger time is 500 ms from now; the null show-intent links no activity to the alarm
            // clock.
            AlarmManager.AlarmClockInfo info = new AlarmManager.AlarmClockInfo(System.currentTimeMillis() + 500, null);
            am.setAlarmClock(info, pi);

        }catch(Exception e){

        }
    }

    private void scheduleExactAlarm(Context context) {

        try {
            final Intent intentAlarm = new Intent(context, UpnsActionReceiver.class);
            // The action and BUNDLE extra set this intent apart from the alarm-clock intent, which
            // has no action; intent matching compares actions, so the two pending intents do not
            // replace each other.
            intentAlarm.setAction(context.getPackageName() + ".ACTION_UPNS");
            intentAlarm.putExtra("BUNDLE", ".ALARM_ON");
            final int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

            PendingIntent alarmSender = PendingIntent.getBroadcast(context, 0, intentAlarm,flags);
            final AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // RTC_WAKEUP with setExactAndAllowWhileIdle can fire 2000 ms later even while the
            // device is idle.
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 2000, alarmSender);

        }catch(Exception e){

        }
    }

    private void reconnectUpns(final Context context){

        // Defaults to false, in which case the server is started at once without cancelling a
        // pending reconnect.
        boolean is_dummy_reconnect = PushUtils.getBooleanValue("KEY_IS_DUMMY_RECONNECT", context, false);

        if(is_dummy_reconnect){

            // Any scheduled reconnect is cancelled, and the server is started 100 ms later only if
            // the service is not paused at that moment.
            UpnsService.getInstance().cancelReconnect(context);
            //connetion 직접 호출
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean paused = UpnsService.getInstance().isPaused();
                    if(!paused) {
                        UpnsWorkerScheduler.startServer(context);
                    }
                }
            },100);

        } else {
            UpnsWorkerScheduler.startServer(context);
        }

    }

    /**
     * The file-logging check is posted to the main thread, while payload and seqno extraction run
     * on the calling thread; handleGcmPayload then posts the real work again.
     */
    public void onMessageReceived(final Context context, RemoteMessage remoteMessage) {

        Handler handler = new Handler(context.getMainLooper());

        handler.post(new Runnable() {
            @Override
            public void run() {

                PushConfigInfo configInfo = PushHandler.getInstance().getPushConfigInfo(context);

                if(configInfo!=null) {
                    if (configInfo.getIsFileLog()) {
                        AppLogger.enableFileLogging(context, "Y", true);
                    }
                }
            }
        });

        String contents = null;
        if (remoteMessage != null) {

            try {
                AppLogger.info("onMessageReceived", "data : " + remoteMessage.getData().toString());
                AppLogger.info("onMessageReceived", "collapsekey : " + remoteMessage.getCollapseKey());
                AppLogger.info("onMessageReceived", "from : " + remoteMessage.getFrom());
                AppLogger.info("onMessageReceived", "messageid : " + remoteMessage.getMessageId());
                AppLogger.info("onMessageReceived", "msg type : " + remoteMessage.getMessageType());
                AppLogger.info("onMessageReceived", "getTo : " + remoteMessage.getTo());
                AppLogger.info("onMessageReceived", "sentTime : " + remoteMessage.getSentTime());
                AppLogger.info("onMessageReceived", " Ttl : " + remoteMessage.getTtl());

            } catch(Exception e){
                PushLog.debug("messsge is null");
            }

            // Only the data entry named message is used as the payload.
            contents = remoteMessage.getData().get("message");

            try {
                // A non-dummy payload is pretty-printed with an indent of 1 for the log; a missing
                // or empty one is replaced by DOZ_DUMMY, so a data message without text is handled
                // as a keep-alive.
                if(!TextUtils.isEmpty(contents) && !contents.contains("DOZ_DUMMY")) {
                    AppLogger.info("onMessageReceived", new JSONObject(contents).toString(1));
                } else if(!TextUtils.isEmpty(contents)){
                    AppLogger.info("onMessageReceived", contents);
                }else{
                    contents = "DOZ_DUMMY";
                }
            }catch(JSONException e){
                // Reached when the text is not valid JSON; it is logged raw and still dispatched,
                // where parsing fails again after its seqno is stored.
                if(!TextUtils.isEmpty(contents)) {
                    AppLogger.info("onMessageReceived", contents.toString());
                }else{
                    AppLogger.info("onMessageReceived", "data is null");
                }
            }

            if (!TextUtils.isEmpty(contents)) {
                // The collapse key is used as the sequence number; if it is empty the SEQNO data
                // entry is tried, and if that is missing seqno is null.
                String seqno="0";
                try {
                    seqno = remoteMessage.getCollapseKey();
                }catch(Exception e){
                }
                if(TextUtils.isEmpty(seqno)){

                    try {
                        seqno = remoteMessage.getData().get("SEQNO");

                    }catch(Exception e){
                    }
                }
                handleGcmPayload(context, contents, seqno);

            }


        }

    }

    /**
     * Called when FCM issues a new token. The token is fetched again and registered with the push
     * server under the stored user only when it differs from the stored GCM_PSID.
     */
    public void onNewToken(Context context) {
        PushUtils.refreshFcmToken(context);
    }

    public void startUpnsService(Context context) {

        // Same call as onNewToken: starting the service here only refreshes the FCM token.
        PushUtils.refreshFcmToken(context);
    }

    public void restartGcmService(Context context, Intent intent) {

        PushLog.debug( " app is kill");
        // Targets GCMIntentService in this package explicitly, overwriting any component already
        // set on the given intent.
        ComponentName serviceName = new ComponentName(context.getPackageName(), GCMIntentService.class.getName());
        context.startService(intent.setComponent(serviceName));
    }
}
