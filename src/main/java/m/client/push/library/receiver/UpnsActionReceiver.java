/*
 * Handles a broadcast by reading its "BUNDLE" string extra and, for each recognised value,
 * starting the matching operation on a fresh anonymous UpnsTask. Most of those tasks answer
 * through an onResult callback that builds a "<package>.ACTION_COMPLETED" intent carrying API_TYPE
 * "UPNS", a reply bundle name and the result map as text, then passes it to
 * PushUtils.dispatchIntent. Before any branch runs, the receiver calls PushRegistry getConfig and
 * PushManager initInfoCache, and a broadcast with no bundle re-runs initUpns instead. The context
 * from onReceive is kept in a field so the callbacks can build and send their replies. Exceptions
 * raised while handling are logged rather than rethrown.
 */
package m.client.push.library.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import m.client.push.library.common.PushServiceInfo;
import m.client.push.library.common.ReadMessageInfo;
import m.client.push.library.common.SendMessageInfo;

import one.adconnection.sdk.internal.PushRegistry;
import one.adconnection.sdk.internal.AppLogger;
import one.adconnection.sdk.internal.PushLog;
import one.adconnection.sdk.internal.PushManager;
import one.adconnection.sdk.internal.PushUtils;
import one.adconnection.sdk.internal.UpnsTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each reply bundle name is the request name without the "UPNS_" part, so ".UPNS_REG_USER" is
 * answered with ".REG_USER" and ".UPNS_SEND_MESSAGE" with ".SEND_MESSAGE"; listeners match replies
 * by that string.
 */
public class UpnsActionReceiver extends BroadcastReceiver {
    /**
     * Tag passed to AppLogger.debug, both directly in the unsupported-bundle branch and through
     * getLogTag from the callbacks.
     */
    private static final String logTag = "UpnsActionReceiver";
    /**
     * Replaced on every onReceive call; the callbacks read it through UpnsActionReceiver.this, so
     * they use whatever value this instance holds when onResult runs, not necessarily the context
     * of the broadcast that started the task.
     */
    private Context context;

    /**
     * Static accessor the anonymous UpnsTask callbacks use to tag their debug lines with this
     * receiver's tag.
     */
    static String getLogTag() {
        return logTag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must be assigned before any task is started, because every reply intent is built from
        // this field rather than from the parameter.
        this.context = context;
        String bundle;
        try {
            // Both setup calls come before the bundle check, so even a broadcast without a bundle
            // goes through them before initUpns runs.
            PushRegistry.getInstance().getConfig(context);
            PushManager.getInstance().initInfoCache();
            bundle = intent.getStringExtra("BUNDLE");

            // A missing extra is treated as a request to start the service: initUpns runs and no
            // completed intent is sent.
            if (bundle == null) {
                PushLog.info("[UpnsActionReceiver] Empty Bundle !!");
                PushManager.getInstance().initUpns(context);
                return;
            }

            // These logging calls dereference the action and extras; if the intent has no action,
            // getAction() returns null, the call throws, and the outer catch logs it, so no branch
            // below runs.
            PushLog.trace(intent.getStringExtra("LOCAL_BROADCAST"));
            PushLog.info(intent.getAction().toString());
            PushLog.info(intent.getExtras().toString());
            // A mismatching action is only logged; handling continues and the bundle is still
            // dispatched whatever action the intent carried.
            if (!(intent.getAction().equals(context.getPackageName() + ".ACTION_UPNS"))) {
                PushLog.info("[UpnsActionReceiver] Not Support Action : " + context.getPackageName() + ".ACTION_UPNS");
            }

            // Matching uses equals on the whole string, including the leading dot, so
            // ".UPNS_REG_USER" matches but "UPNS_REG_USER" falls through to the unsupported
            // branch.
            if (bundle.equals(".UPNS_IS_REGISTERED_SERVICE")) {
                // This branch reads its PushServiceInfo from "upns_checkon_info", while the
                // registration branches below read "regist_push_info"; a missing extra gives null,
                // which is passed to the task as is.
                final PushServiceInfo push_servcieinfo = (PushServiceInfo) intent.getSerializableExtra("upns_checkon_info");
                new UpnsTask() {
                    @Override
                    public void onResult(Map result) {
                        PushLog.verbose(result.toString());

                        // The reply action is built from the package name, so a package "a.b"
                        // gives "a.b.ACTION_COMPLETED".
                        Intent completedIntent = new Intent(UpnsActionReceiver.this.context.getPackageName() + ".ACTION_COMPLETED");
                        completedIntent.putExtra("API_TYPE", "UPNS");
                        completedIntent.putExtra("BUNDLE", ".IS_REGISTERED_SERVICE");
                        // RESULT carries Map.toString(), not JSON; for the usual Map
                        // implementations that is text such as "{key=value}", which receivers must
                        // parse themselves.
                        completedIntent.putExtra("RESULT", result.toString());
                        PushUtils.dispatchIntent(UpnsActionReceiver.this.context, completedIntent);
                    }
                }.checkRegisteredService(context, push_servcieinfo);

            } else if (bundle.equals(".UPNS_REG_PUSHSERVICE")) {
                // Standard registration; its reply uses ".REG_PUSHSERVICE".
                final PushServiceInfo push_servcieinfo = (PushServiceInfo) intent.getSerializableExtra("regist_push_info");
                new UpnsTask() {
                    @Override
                    public void onResult(Map result) {
                        Intent completedIntent = new Intent(UpnsActionReceiver.this.context.getPackageName() + ".ACTION_COMPLETED");
                        completedIntent.putExtra("API_TYPE", "UPNS");
                        AppLogger.debug(getLogTag(), "[UpnsActionReceiver] ACTION_REG_PUSHSERVICE task Completed! taskNo: " + result.toString());
                        completedIntent.putExtra("BUNDLE", ".REG_PUSHSERVICE");
                        completedIntent.putExtra("RESULT", result.toString());
                        PushUtils.dispatchIntent(UpnsActionReceiver.this.context, completedIntent);
                    }
                }.registerPushService(context, push_servcieinfo);

            } else if (bundle.equals(".UPNS_UNREG_PUSHSERVICE")) {
                // Unregistering needs no info extra; the task is given only the context.
                new UpnsTask() {
                    @Override
                    public void onResult(Map result) {
                        Intent completedIntent = new Intent(UpnsActionReceiver.this.context.getPackageName() + ".ACTION_COMPLETED");
                        completedIntent.putExtra("API_TYPE", "UPNS");
                        AppLogger.debug(getLogTag(), "[UpnsActionReceiver] ACTION_UNREG_PUSHSERVICE task Completed! taskNo: " + result.toString());
                        completedIntent.putExtra("BUNDLE", ".UNREG_PUSHSERVICE");
                        completedIntent.putExtra("RESULT", result.toString());
                        PushUtils.dispatchIntent(UpnsActionReceiver.this.context, completedIntent);
                    }
                }.unregisterPushService(context);

            } else if (bundle.equals(".UPNS_UNREG_PUSHSERVICE_FOR_CHANGE")) {
                // Same unregister call as the branch above, but the callback only logs: no
                // completed intent is dispatched for this variant.
                new UpnsTask() {
                    @Override
                    public void onResult(Map result) {
                        AppLogger.debug(getLogTag(), "[UpnsActionReceiver] ACTION_UNREG_PUSHSERVICE task Completed! taskNo: " + result.toString());
                    }
                }.unregisterPushService(context);

            } else if (bundle.equals(".UPNS_REG_SERVICE_AND_USER")) {
                // Registers service and user in one task, reading the same "regist_push_info"
                // extra as the other registration branches.
                final PushServiceInfo push_servcieinfo = (PushServiceInfo) intent.getSerializableExtra("regist_push_info");
                new UpnsTask() {
                    @Override
                    public void onResult(Map result) {
                        Intent completedIntent = new Intent(UpnsActionReceiver.this.context.getPackageName() + ".ACTION_COMPLETED");
                        completedIntent.putExtra("API_TYPE", "UPNS");
                        AppLogger.debug(getLogTag(), "[UpnsActionReceiver] ACTION_UPNS_REG_SERVICE_AND_USER task Completed! taskNo: " + result.toString());
                        completedIntent.putExtra("BUNDLE", ".REG_SERVICE_AND_USER");
                        completedIntent.putExtra("RESULT", result.toString());
                        PushUtils.dispatchIntent(UpnsActionReceiver.this.context, completedIntent);
                    }
                }.registerServiceAndUser(context, push_servcieinfo);

            } else if (bundle.equals(".UPNS_REG_SERVICE_AND_USER_FOR_CHANGE")) {
                // Runs the same registerServiceAndUser call as the previous branch; only the reply
                // bundle ".REG_SERVICE_AND_USER_FOR_CHANGE" differs, which lets listeners tell the
                // two requests apart.
                final PushServiceInfo push_servcieinfo = (PushServiceInfo) intent.getSerializableExtra("regist_push_info");
                new UpnsTask() {
                    @Override
                    public void onResult(Map result) {
                        Intent completedIntent = new Intent(UpnsActionReceiver.this.context.getPackageName() + ".ACTION_COMPLETED");
                        completedIntent.putExtra("API_TYPE", "UPNS");
                        AppLogger.debug(getLogTag(), "[UpnsActionReceiver] ACTION_UPNS_REG_SERVICE_AND_USER task Completed! taskNo: " + result.toString());
                        completedIntent.putExtra("BUNDLE", ".REG_SERVICE_AND_USER_FOR_CHANGE");
                        completedIntent.putExtra("RESULT", result.toString());
                        PushUtils.dispatchIntent(UpnsActionReceiver.this.context, completedIntent);
                    }
                }.registerServiceAndUser(context, push_servcieinfo);

            } else if (bundle.equals(".UPNS_REG_USER")) {
                // User registration reads the same "regist_push_info" key as service registration.
                final PushServiceInfo push_servcieinfo = (PushServiceInfo) intent.getSerializableExtra("regist_push_info");
                new UpnsTask() {
                    @Override
                    public void onResult(Map result) {
                        Intent completedIntent = new Intent(UpnsActionReceiver.this.context.getPackageName() + ".ACTION_COMPLETED");
                        completedIntent.putExtra("API_TYPE", "UPNS");
                        AppLogger.debug(getLogTag(), "[UpnsActionReceiver] ACTION_REG_USER task Completed! package Name: ");
                        completedIntent.putExtra("BUNDLE", ".REG_USER");
                        completedIntent.putExtra("RESULT", result.toString());
                        PushUtils.dispatchIntent(UpnsActionReceiver.this.context, completedIntent);
                    }
                }.registerUser(context, push_servcieinfo);

            } else if (bundle.equals(".UPNS_UNREG_USER")) {
                // Unregistering a user also reads "regist_push_info", so callers fill the same
                // extra for both user calls.
                final PushServiceInfo push_servcieinfo = (PushServiceInfo) intent.getSerializableExtra("regist_push_info");
                new UpnsTask() {
                    @Override
                    public void onResult(Map result) {
                        Intent completedIntent = new Intent(UpnsActionReceiver.this.context.getPackageName() + ".ACTION_COMPLETED");
                        completedIntent.putExtra("API_TYPE", "UPNS");
                        AppLogger.debug(getLogTag(), "[UpnsActionReceiver] ACTION_UNREG_USER task Completed! taskNo: " + result.toString());
                        completedIntent.putExtra("BUNDLE", ".UNREG_USER");
                        completedIntent.putExtra("RESULT", result.toString());
                        PushUtils.dispatchIntent(UpnsActionReceiver.this.context, completedIntent);
                    }
                }.unregisterUser(context, push_servcieinfo);

            } else if (bundle.equals(".UPNS_SEND_MESSAGE")) {
                // Outgoing message data arrives as a SendMessageInfo under "send_msg_info"; the
                // reply bundle is ".SEND_MESSAGE".
                final SendMessageInfo message_info = (SendMessageInfo) intent.getSerializableExtra("send_msg_info");
                new UpnsTask() {
                    @Override
                    public void onResult(Map result) {
                        Intent completedIntent = new Intent(UpnsActionReceiver.this.context.getPackageName() + ".ACTION_COMPLETED");
                        completedIntent.putExtra("API_TYPE", "UPNS");
                        AppLogger.debug(getLogTag(), "[UpnsActionReceiver] ACTION_SEND_MESSAGE task Completed! taskNo: " + result.toString());
                        completedIntent.putExtra("BUNDLE", ".SEND_MESSAGE");
                        completedIntent.putExtra("RESULT", result.toString());
                        PushUtils.dispatchIntent(UpnsActionReceiver.this.context, completedIntent);
                    }
                }.sendMessage(context, message_info);

            } else if (bundle.equals(".UPNS_READ_CONFIRM")) {
                // Read confirmation takes its ReadMessageInfo from "read_msg_info", while the
                // receive confirmation below uses "receive_msg_info".
                final ReadMessageInfo read_message_info = (ReadMessageInfo) intent.getSerializableExtra("read_msg_info");
                new UpnsTask() {
                    @Override
                    public void onResult(Map result) {
                        Intent completedIntent = new Intent(UpnsActionReceiver.this.context.getPackageName() + ".ACTION_COMPLETED");
                        completedIntent.putExtra("API_TYPE", "UPNS");
                        AppLogger.debug(getLogTag(), "[UpnsActionReceiver] ACTION_READ_CONFIRM task Completed! taskNo: " + result.toString());
                        completedIntent.putExtra("BUNDLE", ".READ_CONFIRM");
                        completedIntent.putExtra("RESULT", result.toString());
                        PushUtils.dispatchIntent(UpnsActionReceiver.this.context, completedIntent);
                    }
                }.readConfirm(context, read_message_info);

            } else if (bundle.equals(".UPNS_RECEIVE_CONFIRM")) {
                // If the extra is absent, the getStatus call below throws and the outer catch logs
                // it.
                final ReadMessageInfo read_message_info = (ReadMessageInfo) intent.getSerializableExtra("receive_msg_info");
                // "1".equals(...) tolerates a null status, which then takes the task branch;
                // status "1" instead calls upns_reserveConfirm with the message's unique key and
                // sends no completed intent from here.
                if ("1".equals(read_message_info.getStatus())) {
                    PushManager.getInstance().upns_reserveConfirm(this.context, read_message_info.getMsgUniqueKey());
                } else {
                    // Any status other than "1", including null, confirms receipt through the task
                    // and replies with ".RECEIVE_CONFIRM".
                    new UpnsTask() {
                        @Override
                        public void onResult(Map result) {
                            Intent completedIntent = new Intent(UpnsActionReceiver.this.context.getPackageName() + ".ACTION_COMPLETED");
                            completedIntent.putExtra("API_TYPE", "UPNS");
                            AppLogger.debug(getLogTag(), "[UpnsActionReceiver] ACTION_UPNS_RECEIVE_CONFIRM task Completed! taskNo: " + result.toString());
                            completedIntent.putExtra("BUNDLE", ".RECEIVE_CONFIRM");
                            completedIntent.putExtra("RESULT", result.toString());
                            PushUtils.dispatchIntent(UpnsActionReceiver.this.context, completedIntent);
                        }
                    }.receiveConfirm(context, read_message_info);
                }

            } else if (bundle.equals(".UPNS_REG_GROUP")) {
                // The group string is handed to the task without parsing; a missing extra passes
                // null.
                String group_info = intent.getStringExtra("group_info");
                new UpnsTask() {
                    @Override
                    public void onResult(Map result) {
                        Intent completedIntent = new Intent(UpnsActionReceiver.this.context.getPackageName() + ".ACTION_COMPLETED");
                        completedIntent.putExtra("API_TYPE", "UPNS");
                        AppLogger.debug(getLogTag(), "[UpnsActionReceiver] ACTION_READ_CONFIRM task Completed! taskNo: " + result.toString());
                        completedIntent.putExtra("BUNDLE", ".REG_GROUP");
                        completedIntent.putExtra("RESULT", result.toString());
                        PushUtils.dispatchIntent(UpnsActionReceiver.this.context, completedIntent);
                    }
                }.registerGroup(context, group_info);

            } else if (bundle.equals(".UPNS_UNREG_GROUP")) {
                // Unregistering a group uses the same "group_info" key as registering one; the
                // reply bundle is ".UNREG_GROUP".
                final String group_info = intent.getStringExtra("group_info");
                new UpnsTask() {
                    @Override
                    public void onResult(Map result) {
                        Intent completedIntent = new Intent(UpnsActionReceiver.this.context.getPackageName() + ".ACTION_COMPLETED");
                        completedIntent.putExtra("API_TYPE", "UPNS");
                        AppLogger.debug(getLogTag(), "[UpnsActionReceiver] ACTION_READ_CONFIRM task Completed! taskNo: " + result.toString());
                        completedIntent.putExtra("BUNDLE", ".UNREG_GROUP");
                        completedIntent.putExtra("RESULT", result.toString());
                        PushUtils.dispatchIntent(UpnsActionReceiver.this.context, completedIntent);
                    }
                }.unregisterGroup(context, group_info);
            } else if (bundle.equals(".UPNS_SUBSCRIBE")) {
                // The UPNS_STOP flag is cleared before initUpns is called, so initialisation runs
                // with the stop flag already false; no completed intent is sent.
                PushUtils.setBooleanValue("UPNS_STOP", false, context);
                PushManager.getInstance().initUpns(this.context);
            } else if (bundle.equals(".UPNS_INITBADGENO")) {
                // Starts as null so that, if parsing fails below, the task still runs and receives
                // null.
                JSONObject badge_info = null;
                try {
                    // A malformed string raises JSONException, which is printed and swallowed, and
                    // execution continues to the task.
                    badge_info = new JSONObject(intent.getStringExtra("badge_info"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Badge reset replies with ".INITBADGENO" once the task reports back.
                new UpnsTask() {
                    @Override
                    public void onResult(Map result) {
                        Intent completedIntent = new Intent(UpnsActionReceiver.this.context.getPackageName() + ".ACTION_COMPLETED");
                        completedIntent.putExtra("API_TYPE", "UPNS");
                        AppLogger.debug(getLogTag(), "[GcmActionReceiver] ACTION_INITBADGE_COMPLETED task Completed! result.toString(): " + result.toString());
                        completedIntent.putExtra("BUNDLE", ".INITBADGENO");
                        completedIntent.putExtra("RESULT", result.toString());
                        PushUtils.dispatchIntent(UpnsActionReceiver.this.context, completedIntent);
                    }
                }.initBadgeNo(context, badge_info);
            } else if (bundle.equals(".UPNS_APPALIVE")) {
                // Parsed the same way as badge_info: a JSONException leaves params null and the
                // task still runs.
                JSONObject params = null;
                try {
                    params = new JSONObject(intent.getStringExtra("app_alive_info"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // App-alive reports send no completed intent; on result the callback only logs and
                // saves a timestamp under "UPNS_APPALIVE_UPDATE".
                new UpnsTask() {
                    @Override
                    public void onResult(Map result) {
                        PushLog.debug("[UpnsActionReceiver] ACTION_UPNS_APPALIVE task Completed! taskNo: " + result.toString());
                        PushUtils.saveTimestamp(context, "UPNS_APPALIVE_UPDATE");
                    }
                }.sendAppAlive(context, params);
            } else if (bundle.equals(".ALARM_ON")) {
                // The screen is switched on only if PushManager reports it off, so an already-on
                // screen is left as it is here.
                if (!PushManager.getInstance().isLockScreenOn()) {
                    PushManager.getInstance().activeLockScreen(true, context);
                    PushLog.info("SCREEN ON");
                }
                // turn the screen back off after one second
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Rechecked when the delay expires, so the screen is switched off only if
                        // it is still on at that moment, regardless of which call turned it on.
                        if (PushManager.getInstance().isLockScreenOn()) {
                            PushManager.getInstance().activeLockScreen(false, context);
                            PushLog.info("SCREEN OFF");
                        }
                    }
                }, 1000);
            } else {
                // Any other bundle value is only logged; no task runs and no reply is sent.
                AppLogger.debug(logTag, "[UpnsActionReceiver] Not supported UPNS action!");
            }
        } catch (Exception e) {
            // Covers failures raised while onReceive runs, such as a failed cast of a serializable
            // extra; the broadcast is dropped after logging and no reply intent is sent.
            PushLog.error(e);
        }
    }
}
