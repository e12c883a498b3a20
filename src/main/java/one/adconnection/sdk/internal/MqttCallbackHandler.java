/*
 * Handles MQTT client callbacks for the push service. messageArrived decodes the payload as UTF-8
 * and sends "#SYSMSG_" control lines to handleSystemMessage. Other payloads go to
 * handleUpnsPayload, which broadcasts them locally and first decrypts MESSAGE and EXT when the
 * push type is UPNC; in the non-UPNC path a repeated sequence number is dropped before that. A
 * lost connection triggers a reconnect through UpnsService, and pings and broadcast messages
 * refresh a shared activity timestamp.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.net.URLDecoder;

import m.client.push.library.service.UPNSConnectService;

import org.json.JSONException;
import org.json.JSONObject;

public class MqttCallbackHandler implements MqttClientComms {
    private static final String logTag = "fi4";

    /**
     * Static and public so other code can read when traffic was last seen; set on each SENDMSG
     * broadcast and each ping response.
     */
    public static long lastActivityTime = System.currentTimeMillis();
    /**
     * Sequence number of the last push seen by the duplicate check; it is static, so all handler
     * instances share it.
     */
    static String lastSeqNo = "";
    private Context context;

    public MqttCallbackHandler(Context serviceContext) {
        this.context = serviceContext;
    }

    @Override
    public void messageArrived(MqttClientHandle client, ByteDataHolder message, final String MessageId) {
        byte[] rawData = null;
        try {
            rawData = message.getData();
            String data = new String(rawData, "UTF-8");
            try {
                // Pretty-prints when the text is JSON; otherwise the JSONException falls back to
                // logging it raw.
                PushLog.log("[UPNSCallback] messageArrived with id: raw data: \n" + new JSONObject(data).toString(2));
            } catch (JSONException e) {
                PushLog.log("[UPNSCallback] messageArrived with id: raw data: " + data);
            }

            if (!TextUtils.isEmpty(data) && data.startsWith("#SYSMSG_")) {
                //SystemMsg
                handleSystemMessage(data);
                return;
            }

            try {
                // UPNC payloads are handled as they arrive, without URL decoding or the duplicate
                // check; if getPushConfigInfo or the handling throws, the catch below handles the
                // undecoded text once more.
                if ("UPNC".equals(PushHandler.getInstance().getPushConfigInfo(context).getPushType())) {
                    handleUpnsPayload(data, MessageId, rawData);
                    return;
                }
                // URL decoding also turns '+' into a space, and malformed percent escapes throw
                // into the catch.
                data = URLDecoder.decode(data, "UTF-8");
                PushLog.log("[UPNSCallback] messageArrived_2 decoded data: " + data);
            } catch (Exception e) {
                // Fall back to handling the payload as it is
                try {
                    PushLog.log("[UPNSCallback] messageArrived_2 decoded data: " + data);
                    if (data != null && !data.equals("$session_check")) {
                        handleUpnsPayload(data, MessageId, rawData);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            //PUSH Message

            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONObject body = jsonObject.optJSONObject("BODY");
                String SeqNo = "";
                // A missing BODY makes this throw, and the empty catch lets the message through
                // unchecked.
                SeqNo = body.optString("SEQNO").trim();
                // Drops a message whose SEQNO equals the previous one unless it is empty or "0";
                // e.g. two messages in a row with SEQNO "17" deliver only the first, while a
                // repeated "0" always passes. An empty SEQNO is still stored, which clears the
                // last value.
                if (!TextUtils.isEmpty(SeqNo) && !SeqNo.equals("0") && lastSeqNo.equals(SeqNo)) {
                    return;
                } else {
                    lastSeqNo = SeqNo;
                }
            } catch (Exception e) {

            }

            // A failed handling is retried once with the same text; a second failure is only
            // printed.
            try {
                if (data != null && !data.equals("$session_check")) {
                    handleUpnsPayload(data, MessageId, rawData);
                }
            } catch (Exception e) {
                try {
                    PushLog.log("[UPNSCallback] messageArrived_2 decoded data: " + data);
                    if (data != null && !data.equals("$session_check")) {
                        handleUpnsPayload(data, MessageId, rawData);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUpnsPayload(String data, final String MessageId, byte[] raw) throws JSONException {
        // getJSONObject and getString throw JSONException when HEADER, ACTION or BODY is missing,
        // and that exception goes back to messageArrived.
        JSONObject jsonObject = new JSONObject(data);

        JSONObject header = jsonObject.getJSONObject("HEADER");
        String action = header.getString("ACTION");
        JSONObject body = jsonObject.getJSONObject("BODY");
        // Only SENDMSG actions are broadcast; any other action skips straight to the self-stop
        // step below.
        if (TextUtils.equals(action, "SENDMSG")) {
            String APPID = body.getString("APPID");
            String PSID = body.getString("PSID");
            final String SEQNO = body.optString("SEQNO");
            // The PSID is persisted and also serves as the decryption key for UPNC fields below.
            PushUtils.setStringValue("UPNS_PSID", PSID, context.getApplicationContext());
            String msgFilter = context.getPackageName() + ".UPNS_MESSAGE_ARRIVED";
            Intent i = new Intent(msgFilter);
            i.putExtra("PSID", PSID);
            i.putExtra("UPNSMESSAGEID", MessageId);
            i.putExtra("ORIGINAL_PAYLOAD_STRING", data);
            i.putExtra("ORIGINAL_PAYLOAD_BYTES", raw);

            // UPNC
            if ("UPNC".equals(PushHandler.getInstance().getPushConfigInfo(context).getPushType())) {
                String pushString;
                try {
                    pushString = new String(AesDecryptor.decrypt(body.getString("MESSAGE"), PSID));
                    AppLogger.info("MQTT", "pushString: " + pushString);
                } catch (Exception e) {
                    pushString = body.getString("MESSAGE");
                    e.printStackTrace();
                }
                body.put("MESSAGE", pushString);

                String extString;
                try {
                    extString = new String(AesDecryptor.decrypt(body.getString("EXT"), PSID));
                    AppLogger.info("MQTT", "ext: " + extString);
                } catch (Exception e) {
                    extString = body.getString("EXT");
                    e.printStackTrace();
                }
                body.put("EXT", extString);
            }
            // FLAG_INCLUDE_STOPPED_PACKAGES lets the intent reach receivers in apps that are in
            // the stopped state.
            if (PushUtils.isSupportedAndroidVersion()) {
                i.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            }
            i.putExtra("JSON", body.toString());
            //복호화된 데이터 셋팅
            i.putExtra("JSON_DECRYPT", PushUtils.cleanJsonString(body.toString()));
            PushUtils.sendLocalBroadcast(context, ".UPNS_MESSAGE_ARRIVED", i);
            AppLogger.debug(logTag, "[UPNSCallback] sendBroadcast");
            // Counts as activity for the shared timestamp, like a ping response.
            lastActivityTime = System.currentTimeMillis();

            UpnsService.getInstance().setScreenLock(false, context);
            UpnsService.getInstance().setScreenLock(true, context);

            PushUtils.saveUpnsSeqno(context, SEQNO);
            // Chooses the delay before setScreenLock(false) below: 10 seconds when local receivers
            // for the arrival action are registered, 15 seconds otherwise.
            boolean OnUIState = false;
            if (PushUtils.getLocalReceiverList(".UPNS_MESSAGE_ARRIVED") != null && PushUtils.getLocalReceiverList(".UPNS_MESSAGE_ARRIVED").size() > 0) {
                OnUIState = true;
            }

            Handler handler = new Handler(Looper.getMainLooper());
            final boolean finalOnUIState = OnUIState;
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    UpnsService.getInstance().setScreenLock(false, context);
                }
            }, finalOnUIState ? 10000 : 15000);
        }
        // Defaults to true, and stays true if reading the setting throws.
        boolean libSelfStop = true;
        try {
            libSelfStop = PushUtils.getBooleanValue("KEY_IS_LIB_SELF_STOP", context, true);
        } catch (Exception e) {
        }
        // Runs for every action, not only SENDMSG: three seconds later on the main thread, if
        // UpnsService reports paused, it sends UPNSConnectService the foreground-stop action
        // through startForegroundService.
        if (libSelfStop) {
            //포그라운드중지
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (UpnsService.getInstance().isPaused()) {
                        Intent intent = new Intent(context, UPNSConnectService.class);
                        intent.setAction(".ACTION_FOREGROUND_STOP");
                        ContextCompat.startForegroundService(context, intent);
                    }
                }
            }, 3000);
        }
    }

    private void handleSystemMessage(String action) {
        if (TextUtils.isEmpty(action)) {
            AppLogger.error(logTag, "action is null.");
            return;
        }
        // A prefix match, so any text beginning with "#SYSMSG_01" calls reallocate, with or
        // without trailing data.
        if (action.startsWith("#SYSMSG_01")) {
            AppLogger.error(logTag, "action: " + action);
            UpnsService.getInstance().reallocate(context);
        } else if (action.startsWith("#SYSMSG_04")) {
            // 서버 IP ,PORT 변경
            try {
                String delim = "\\|";
                // split takes a regex, so the pipe must be escaped; unescaped, it would split
                // between every character.
                String[] item = action.split(delim);
                if (item != null && item.length > 3) {
                    // $SYSMSG_04| host address | port | rollback time
                    String host = item[1];
                    String port = item[2];
                    String ip = "tcp://" + host + ":" + port;
                    String rollbackConTime = item[3];
                    PushUtils.setStringValue("UPNS_SERVER_URL", ip, context);
                    PushUtils.setStringValue("ROLLBACK_CON", rollbackConTime, context);
                    UpnsService.getInstance().onConfigChanged(context, "CHANGED_UPNS_URL", null);
                } else {
                    AppLogger.error(logTag, "#SYSMSG PARAMS ERROR: " + action);
                }
            } catch (Exception e) {
                AppLogger.error(logTag, "#SYSMSG PARAMS ERROR: " + e.getLocalizedMessage());
            }
        } else {
            AppLogger.error(logTag, "Undefined action: " + action);
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        AppLogger.info(logTag, "[UPNSCallback] connectionLost::" + " 서버 연결 끊김 (1.클라이언트 네트웍이 끊겼을경우, 2.서버가 죽었을경우 ");
        // Resets UpnsService's action time before deciding whether to reconnect.
        UpnsService.getInstance().resetActionTime();

        if (UpnsService.getInstance().connectTask != null)
            AppLogger.debug(logTag, "[UPNSCallback] connectionLost:: 테스크 상태: " + UpnsService.getInstance().connectTask.getStatus());

        // Reconnect unless a connect task is already running
        if (UpnsService.getInstance().connectTask == null || UpnsService.getInstance().connectTask.getStatus() != AsyncTask.Status.RUNNING) {
            AppLogger.debug(logTag, "[UPNSCallback] connectionLost:: UPNSService Reconnect");
            UpnsService.getInstance().reconnect(context);
        }
    }

    @Override
    public void deliveryComplete(DeliveryToken token) {
        AppLogger.debug(logTag, "[UPNSCallback] deliveryComplete!");
    }

    @Override
    public void pingResponse() {
        AppLogger.debug(logTag, "[UPNSCallback] pingResponse!");
        // Refreshes the shared timestamp so the connection counts as active even when no messages
        // arrive.
        lastActivityTime = System.currentTimeMillis();
    }
}
