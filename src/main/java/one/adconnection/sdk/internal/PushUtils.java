/*
 * Static helpers for a push SDK: they keep settings in SharedPreferences, drop repeated FCM and
 * UPNS messages by sequence number, derive device and app identifiers, refresh the FCM token and
 * route result intents to local or system broadcast receivers. The typed getters and setters pick
 * one of three preference files through the KEY_IS_ENCRYPTION flag, and string values may also
 * pass through CipherHelper. dispatchIntent is the hub for delivery. It seeds default receiver
 * class names, then hands the intent to sendToLocalReceivers or sendLocalBroadcast, which create
 * receivers by reflection and cache them in static maps shared by the process.
 */
package one.adconnection.sdk.internal;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings.Secure;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import m.client.push.library.common.PushConfigInfo;
import m.client.push.library.common.PushServiceInfo;
import m.client.push.library.receiver.FcmActionReceiver;
import m.client.push.library.receiver.ServiceHandleReceiver;
import m.client.push.library.receiver.UpnsActionReceiver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * All members are static, so the maps below act as process-wide registries: every caller in the
 * same process sees the same receiver paths, receiver instances and cached values, and no method
 * here removes entries from them.
 */
public class PushUtils {
    /**
     * In-memory string cache filled by cacheString and read by getCachedString. When security is
     * on, both keys and values are held in their CipherHelper-encrypted form, so a read must
     * encrypt the key the same way before the lookup.
     */
    public static HashMap valueCache = new HashMap();
    /**
     * When true, token failures inside refreshFcmToken are also sent to ErrorReporter; otherwise
     * they are only logged.
     */
    public static boolean debugMode;
    /**
     * Registered receiver instances, keyed either by a receiver-path key such as
     * "fcm-action-receiver-path" or by that key joined with a class name; sendToLocalReceivers
     * checks it so the same receiver is not registered twice.
     */
    private static HashMap localReceivers = new HashMap();
    /**
     * Maps a receiver-path key to the canonical class name of its default receiver.
     * registerDefaultReceivers only adds missing keys, so an entry put here earlier keeps
     * priority.
     */
    private static HashMap receiverPaths = new HashMap();
    static String upnsPrefix = ".UPNS_";
    static String gcmPrefix = ".GCM_";
    /**
     * Maps an action suffix such as ".ACTION_COMPLETED" to the list of receiver class names
     * supplied through setLocalPaths.
     */
    static HashMap localPathsByAction = new HashMap();
    /**
     * Maps an action suffix to the receiver instances that sendLocalBroadcast has already
     * registered for it; a non-empty list means the next broadcast skips instantiation.
     */
    static HashMap localReceiversByAction = new HashMap();
    /**
     * Device identifier used when the configured device type is "stb". It is only read in this
     * class, so it has to be set before getDeviceId needs it, or that branch yields null.
     */
    public static String stbDeviceId;

    public static boolean isSupportedAndroidVersion() {
        String version = Build.VERSION.RELEASE;
        // Parses the first three characters as a float, so "4.4.2" gives 4.4. Release strings of
        // length 1 to 4 are parsed whole, so "10" gives 10; null or empty strings count as
        // unsupported, and a string like "8.1.0" gives 8.1.
        if (version != null && version.length() >= 5) {
            // 3.1 is the lowest accepted release; for example "2.3.6" gives 2.3 and returns false.
            return Float.parseFloat(version.substring(0, 3)) >= 3.1f;
        } else {
            return version != null && version.length() >= 1 && Float.parseFloat(version.substring(0, version.length())) >= 3.1F;
        }
    }

    /**
     * Seeds receiverPaths with the library's own receiver classes. With onlyNeedFcm set, only the
     * FCM action receiver is added; otherwise the service handler, FCM and UPNS receivers are
     * added. Existing keys are kept, so repeated calls change nothing, and dispatchIntent runs
     * this on every dispatch.
     */
    private static void registerDefaultReceivers(Context context, boolean onlyNeedFcm) {
        if (context == null)
            return;

        if (!onlyNeedFcm) {
            String[] paths = new String[]{"service-handler-path", "fcm-action-receiver-path", "upns-action-receiver-path"};
            String[] receivers = new String[]{
                    ServiceHandleReceiver.class.getCanonicalName(),
                    FcmActionReceiver.class.getCanonicalName(),
                    UpnsActionReceiver.class.getCanonicalName()
            };
            // The two arrays are parallel: paths[i] is the key under which receivers[i] is stored.
            for (int i = 0; i < 3; i++) {
                String path = paths[i];
                if (!getReceiverPaths().containsKey(path)) {
                    getReceiverPaths().put(path, receivers[i]);
                    PushLog.logVerbose(receivers[i]);
                }
            }
        } else {
            String[] paths = new String[]{"fcm-action-receiver-path"};
            String[] receivers = new String[]{
                    FcmActionReceiver.class.getCanonicalName()};
            String path = paths[0];
            if (!getReceiverPaths().containsKey(path)) {
                getReceiverPaths().put(path, receivers[0]);
                PushLog.logVerbose(receivers[0]);
            }
        }
    }

    /**
     * Checks that the identifiers saved by registration are present. With push type ALL, CUID,
     * UPNS_PSID and GCM_PSID must all be non-empty. Otherwise a pushType of "GCM" needs CUID and
     * GCM_PSID, and any other value needs CUID and UPNS_PSID. For example, type "UPNS" with a
     * stored CUID but no UPNS_PSID returns false.
     */
    public static boolean isRegistrationComplete(Context context, String pushType) {
        if (context == null)
            return false;

        String cuid = PushUtils.getStoredString("CUID", context, "");
        String psid = PushUtils.getStoredString("UPNS_PSID", context, "");
        String pnsId = PushUtils.getStoredString("GCM_PSID", context, "");

        PushConfigInfo configInfo = PushHandler.getInstance().getPushConfigInfo(context);

        // The configured property push type decides first; with ALL the pushType argument is
        // ignored.
        if (configInfo.getPropertyPushType().equals("ALL")) {
            if (cuid.equals("") || psid.equals("") || pnsId.equals("")) {
                return false;
            }
        } else {
            if (pushType.equals("GCM")) {
                if (cuid.equals("") || pnsId.equals("")) {
                    return false;
                }
            } else {
                if (cuid.equals("") || psid.equals("")) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reads a flag stored as a string, not a boolean. " TRUE " becomes true after lowercasing and
     * trimming, and any text other than "true" gives false.
     */
    public static boolean isForKids(Context context) {
        String isForKids = PushUtils.getStoredString("KEY_IS_FOR_KIDS", context, "false");
        if (TextUtils.isEmpty(isForKids))
            return false;
        else
            return Boolean.parseBoolean(isForKids.toLowerCase().trim());
    }

    /**
     * Flags FCM data messages whose "message" field holds the dummy marker or mentions both
     * "appid" and "seqno". A missing field reads as null and fails the isEmpty check, so such
     * messages return false.
     */
    public static boolean isMorpheusMessage(RemoteMessage remoteMessage) {
        String MORSEPHEUS_MSG = "DOZ_DUMMY";
        String data = remoteMessage.getData().get("message");
        try {
            if (!TextUtils.isEmpty(data) && (data.contains(MORSEPHEUS_MSG) || (data.contains("appid") && data.contains("seqno")))) {
                PushLog.logDebug("morpheus push : true");
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Counts whole hours elapsed, truncated by integer division. A timestamp 23 hours 59 minutes
     * old gives 23, which is not expired for expireHours 24, while exactly 24 hours gives true. A
     * timestamp of 0, as optLong returns for a missing field, gives a huge interval and counts as
     * expired for a limit such as 24.
     */
    public static boolean isExpired(int expireHours, long timestamp) {
        int interval = (int) ((System.currentTimeMillis() - timestamp) / (1000 * 60 * 60));
        return interval >= expireHours;
    }

    /**
     * Reads the flag written by setRefreshTokenRegistered; false when it was never set.
     */
    public static boolean needsTokenRefresh(Context context) {
        return PushUtils.getBooleanValue("KEY_REFRESH_TOKEN_REGIST", context, false);
    }

    /**
     * Looks for seqno among the {"id","time"} objects that saveFcmSeqno keeps under
     * KEY_FCM_SEQNOS. Empty and "0" sequence numbers never match, so messages without a real
     * number are never treated as repeats. Malformed stored JSON is logged and reported as not
     * found.
     */
    public static boolean containsFcmSeqno(Context context, String seqno) {
        if (context == null)
            return false;

        if (TextUtils.isEmpty(seqno) || seqno.equals("0"))
            return false;

        boolean seqNoExist = false;
        String seqnos_str = PushUtils.getStoredString("KEY_FCM_SEQNOS", context, "");
        try {
            if (TextUtils.isEmpty(seqnos_str))
                return false;

            JSONArray seqnos = new JSONArray(seqnos_str);
            for (int i = 0; i < seqnos.length(); i++) {
                JSONObject json = seqnos.optJSONObject(i);
                // Entries that are not objects are skipped rather than failing the whole check.
                if (json != null) {
                    String fcmSeq = json.optString("id");
                    if (seqno.equals(fcmSeq)) {
                        seqNoExist = true;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            PushLog.logException(e);
        }
        return seqNoExist;
    }

    /**
     * Matches seqno against the comma-separated list built by saveUpnsSeqno. The match is on whole
     * entries, so "12" does not match a stored "123".
     */
    public static boolean containsUpnsSeqno(Context context, String seqno) {
        if (context == null)
            return false;

        if (TextUtils.isEmpty(seqno) || seqno.equals("0"))
            return false;

        boolean seqNoExist = false;
        String seqnos = PushUtils.getStoredString("KEY_UPNS_SEQNOS", context, "");

        try {
            if (!TextUtils.isEmpty(seqnos)) {
                String[] seqnoList = seqnos.split(",");
                ArrayList list = new ArrayList(Arrays.asList(seqnoList));
                if (list.contains(seqno))
                    return true;
            }
        } catch (Exception e) {
            PushLog.logException(e);
        }

        return seqNoExist;
    }

    /**
     * Legacy preference file. The typed getters read it only as a fallback when a key is missing
     * from the PUSH_CONFIG_40 file, and no method here writes to it.
     */
    private static SharedPreferences getDefaultPreferences(Context context) {
        if (context == null)
            return null;
        return context.getApplicationContext().getSharedPreferences(
                context.getPackageName() + ".PUSH_CONFIG"
                , Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }

    /**
     * Defaults to true, so string values are encrypted unless KEY_IS_SECURITY has been stored as
     * false. It reads through getBooleanValue and so follows the same file routing as any other
     * flag.
     */
    private static boolean isSecurityEnabled(Context context) {
        return getBooleanValue("KEY_IS_SECURITY", context, true);
    }

    /**
     * Writes route on KEY_IS_ENCRYPTION in the user file: when it is false the plain
     * USER_PUSH_CONFIG file is used, otherwise PUSH_CONFIG_40. The other non-User typed setters
     * and getters repeat this routing, so a value written under one setting is not found after the
     * flag flips.
     */
    public static void setStringValue(String key, String value, Context context) {
        if (!getUserBoolean("KEY_IS_ENCRYPTION", context, true)) {
            setUserString(key, value, context);
            return;
        }

        try {
            // MODE_MULTI_PROCESS makes getSharedPreferences recheck the file for changes written
            // by the app's other processes.
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".PUSH_CONFIG_40",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);

            SharedPreferences.Editor editor = prefs.edit();

            boolean isSecurity = PushUtils.isSecurityEnabled(context);

            // Both key and value are encrypted, so getStoredString must encrypt the key again to
            // find the entry. If encrypting the key throws, both are written as given, and
            // getStoredString's plain-key fallback can still read them.
            if (isSecurity) {
                CipherHelper cipher = CipherHelper.getInstance(context);
                try {
                    key = cipher.encrypt(key);
                    value = cipher.encrypt(value);
                } catch (Exception e) {
                    AppLogger.debug("setStringToStorage", "setStringToStorage packge: " + " - key: " + key
                            + " - value: " + value);
                }
            }

            editor.putString(key, value);
            // commit writes synchronously, so the value is on disk before the method returns.
            editor.commit();
        } catch (Exception e) {
            PushLog.logException(e);
        }
    }

    /**
     * Ints are never encrypted, whatever KEY_IS_SECURITY says; the long and boolean setters are
     * the same, and only string values go through CipherHelper.
     */
    public static void setIntValue(String key, int value, Context context) {
        if (!getUserBoolean("KEY_IS_ENCRYPTION", context, true)) {
            setUserInt(key, value, context);
            return;
        }

        try {

            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".PUSH_CONFIG_40",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.commit();
        } catch (Exception e) {
            PushLog.logException(e);
        }
    }

    public static void setLongValue(String key, long value, Context context) {
        if (!getUserBoolean("KEY_IS_ENCRYPTION", context, true)) {
            setUserLong(key, value, context);
            return;
        }

        try {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".PUSH_CONFIG_40",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value);
            editor.commit();
        } catch (Exception e) {
            PushLog.logException(e);
        }
    }

    /**
     * Reads PUSH_CONFIG_40 first and falls back to the legacy PUSH_CONFIG file only when the key
     * is absent there, so a value in the new file always wins. Any exception, such as a key stored
     * as another type, returns defaultValue.
     */
    public static long getLongValue(String key, Context context, long defaultValue) {
        if (!getUserBoolean("KEY_IS_ENCRYPTION", context, true)) {
            return getUserLong(key, context, defaultValue);
        }

        try {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".PUSH_CONFIG_40",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            if (prefs.contains(key))
                return prefs.getLong(key, defaultValue);
            else
                return getDefaultPreferences(context).getLong(key, defaultValue);
        } catch (Exception e) {
            PushLog.logException(e);
        }
        return defaultValue;
    }

    public static boolean getBooleanOrTrue(String key, Context context) {
        try {
            return getBooleanValue(key, context, true);
        } catch (Exception e) {
            PushLog.logException(e);
        }
        return true;
    }

    /**
     * Returns 0 when the key is unset; the MQTT keep-alive getters treat 0 as the cue to use their
     * built-in values.
     */
    public static long getLongOrZero(String key, Context context) {
        try {
            return getLongValue(key, context, 0);
        } catch (Exception e) {
            PushLog.logException(e);
        }
        return 0;
    }

    public static void setBooleanValue(String key, boolean value, Context context) {
        if (!getUserBoolean("KEY_IS_ENCRYPTION", context, true)) {
            setUserBoolean(key, value, context);
            return;
        }

        try {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".PUSH_CONFIG_40",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            editor.commit();
        } catch (Exception e) {
            PushLog.logException(e);
        }
    }

    /**
     * Writes the USER_PUSH_CONFIG file directly, with no routing or encryption. This is the file
     * the routing checks read KEY_IS_ENCRYPTION from.
     */
    public static void setUserString(String key, String value, Context context) {
        try {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".USER_PUSH_CONFIG",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {
            PushLog.logException(e);
        }
    }

    public static void setUserInt(String key, int value, Context context) {
        try {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".USER_PUSH_CONFIG",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.commit();
        } catch (Exception e) {
            PushLog.logException(e);
        }
    }

    public static void setUserLong(String key, long value, Context context) {
        try {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".USER_PUSH_CONFIG",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value);
            editor.commit();
        } catch (Exception e) {
            PushLog.logException(e);
        }
    }

    public static void setUserBoolean(String key, boolean value, Context context) {
        try {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".USER_PUSH_CONFIG",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            editor.commit();
        } catch (Exception e) {
            PushLog.logException(e);
        }
    }

    /**
     * Like getLongValue, this tries PUSH_CONFIG_40 before the legacy file. A boolean absent from
     * both returns defaultValue, so defaults such as true for USE_DUMMY and KEY_IS_SECURITY decide
     * behavior on a fresh install.
     */
    public static boolean getBooleanValue(String key, Context context, boolean defaultValue) {
        if (!getUserBoolean("KEY_IS_ENCRYPTION", context, true)) {
            return getUserBoolean(key, context, defaultValue);
        }

        try {

            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".PUSH_CONFIG_40",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            if (prefs.contains(key))
                return prefs.getBoolean(key, defaultValue);
            else
                return getDefaultPreferences(context).getBoolean(key, defaultValue);
        } catch (Exception e) {
            PushLog.logException(e);
        }
        return defaultValue;
    }

    public static int getIntValue(String key, Context context, int defaultValue) {
        if (!getUserBoolean("KEY_IS_ENCRYPTION", context, true)) {
            return getUserInt(key, context, defaultValue);
        }
        try {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".PUSH_CONFIG_40",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            if (prefs.contains(key))
                return prefs.getInt(key, defaultValue);
            else
                return getDefaultPreferences(context).getInt(key, defaultValue);
        } catch (Exception e) {
            PushLog.logException(e);
        }
        return defaultValue;
    }

    public static long getUserLong(String key, Context context, long defaultValue) {
        try {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".USER_PUSH_CONFIG",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            return prefs.getLong(key, defaultValue);
        } catch (Exception e) {
            PushLog.logException(e);
        }
        return defaultValue;
    }

    public static int getUserInt(String key, Context context, int defaultValue) {
        try {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".USER_PUSH_CONFIG",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            return prefs.getInt(key, defaultValue);
        } catch (Exception e) {
            PushLog.logException(e);
        }
        return defaultValue;
    }

    /**
     * Every routed accessor calls this to read KEY_IS_ENCRYPTION. It must not route itself, or
     * that check would recurse.
     */
    public static boolean getUserBoolean(String key, Context context, boolean defaultValue) {
        try {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".USER_PUSH_CONFIG",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            return prefs.getBoolean(key, defaultValue);
        } catch (Exception e) {
            PushLog.logException(e);
        }
        return defaultValue;
    }

    public static String getUserString(String key, Context context, String defaultValue) {
        try {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".USER_PUSH_CONFIG",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            return prefs.getString(key, defaultValue);
        } catch (Exception e) {
            PushLog.logException(e);
        }
        return defaultValue;
    }

    /**
     * Returns defaultValue for a null context before any lookup. With routing on and security
     * enabled, the key is encrypted to find the entry, PUSH_CONFIG_40 is tried before the legacy
     * file, and the stored text is decrypted.
     */
    public static String getStoredString(String key, Context context, String defaultValue) {
        if (context == null)
            return defaultValue;

        if (!getUserBoolean("KEY_IS_ENCRYPTION", context, true)) {
            return getUserString(key, context, defaultValue);
        }

        try {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    context.getPackageName() + ".PUSH_CONFIG_40",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            if (PushUtils.isSecurityEnabled(context)) {
                try {
                    CipherHelper cipher = CipherHelper.getInstance(context);
                    String encryptedKey = cipher.encrypt(key);
                    // decrypt is applied to whatever getString returns, so when the key is absent
                    // from both files, defaultValue itself passes through decrypt. If that throws,
                    // the catch below retries with the plain key.
                    if (prefs.contains(encryptedKey))
                        defaultValue = cipher.decrypt(prefs.getString(encryptedKey, defaultValue));
                    else
                        defaultValue = cipher.decrypt(getDefaultPreferences(context).getString(encryptedKey, defaultValue));
                } catch (Exception e) {
                    // Fallback for entries written unencrypted, for example when setStringValue
                    // could not encrypt the key; the lookup repeats with the plain key in the same
                    // file order.
                    AppLogger.debug("getStringFromStorage",
                            "getStringFromStorage packge: " + context.getPackageName() + " - key: " + key
                                    + " - value: " + defaultValue);
                    if (prefs.contains(key))
                        defaultValue = prefs.getString(key, defaultValue);
                    else
                        defaultValue = getDefaultPreferences(context).getString(key, defaultValue);
                }
            } else {
                if (prefs.contains(key))
                    defaultValue = prefs.getString(key, defaultValue);
                else
                    defaultValue = getDefaultPreferences(context).getString(key, defaultValue);
            }

        } catch (Exception e) {
            PushLog.logException(e);
        }
        return defaultValue;
    }

    /**
     * Keeps the value only in memory, in valueCache, after encrypting key and value when security
     * is on. Nothing is persisted, so the entry is lost when the process ends.
     */
    public static void cacheString(Context context, String key, String value) {
        if (context == null)
            return;

        if (PushUtils.isSecurityEnabled(context)) {
            CipherHelper cipher = CipherHelper.getInstance(context);
            try {
                key = cipher.encrypt(key);
                value = cipher.encrypt(value);
            } catch (Exception e) {
                AppLogger.debug("setStringToStorage", "setStringToStorage packge: " + " - key: " + key
                        + " - value: " + value);
            }
        }
        // valueCache is a public field, so it is recreated here if it has been set to null
        // elsewhere.
        if (valueCache == null)
            valueCache = new HashMap();
        valueCache.put(key, value);
    }

    /**
     * Unlike the stored getters, a null context returns "" rather than defaultValue. When security
     * is on, the key is encrypted as in cacheString so the lookup matches; a decryption failure
     * prints the trace and returns defaultValue.
     */
    public static String getCachedString(Context context, String key, String defaultValue) {
        if (context == null)
            return "";

        if (PushUtils.isSecurityEnabled(context)) {
            CipherHelper cipher = CipherHelper.getInstance(context);
            try {
                key = cipher.encrypt(key);
                if (valueCache != null && valueCache.containsKey(key))
                    defaultValue = cipher.decrypt((String) valueCache.get(key));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (valueCache != null && valueCache.containsKey(key))
                defaultValue = (String) valueCache.get(key);
        }
        return defaultValue;
    }

    /**
     * Any failure, for example from getRunningServices, is logged and reported as not running.
     */
    public static boolean isServiceRunning(Context context) {
        try {

            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the first 100 running services are examined, and the fully qualified class name
            // is matched by its simple name "UPNSConnectService".
            List<ActivityManager.RunningServiceInfo> rs = am.getRunningServices(100);
            for (int i = 0; i < rs.size(); i++) {
                ActivityManager.RunningServiceInfo rsi = rs.get(i);
                if (rsi.service.getPackageName().equals(context.getPackageName())
                        && rsi.service.getClassName().endsWith(".UPNSConnectService")) {
                    return true;
                }
            }
        } catch (Exception e) {
            PushLog.logException(e);
        }
        return false;
    }

    /**
     * Accepts exactly "UPNS" or "UPNC"; the comparison is case-sensitive.
     */
    public static boolean isValidServiceType(String pnsId) {
        return pnsId.equals("UPNS") || pnsId.equals("UPNC");
    }

    /**
     * Resolution order: PACKAGE_NAME_REPLACE is returned as soon as it is non-empty, then the
     * stored PACKAGE_NAME. If that is empty too, PackageNameResolver is tried, then the project-id
     * or app-id from the asset manifest. The result is saved as PACKAGE_NAME, so later calls stop
     * at the second step.
     */
    public static String getAppPackageName(Context context) {
        String packageName = PushUtils.getDummyAwareString("PACKAGE_NAME_REPLACE", context);
        if (TextUtils.isEmpty(packageName)) {
            packageName = PushUtils.getDummyAwareString("PACKAGE_NAME", context);
        } else {
            return packageName;
        }

        if (TextUtils.isEmpty(packageName)) {
            packageName = PackageNameResolver.resolve(context);
            if (TextUtils.isEmpty(packageName)) {
                packageName = readProjectIdFromManifest(context);
            }
            // The name is saved even when both fallbacks came back empty; in that case the next
            // call repeats the whole lookup.
            PushUtils.setStringValue("PACKAGE_NAME", packageName, context);
        }
        return packageName;
    }

    /**
     * Runs the token refresh on the AsyncTask thread pool, so config loading and stored-value
     * reads stay off the caller's thread. Nothing happens until a CUID has been stored. The
     * Firebase token request completes asynchronously, and its callback does the comparison,
     * storage and re-registration.
     */
    public static void refreshFcmToken(Context context) {
        if (context == null)
            return;

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    Log.d("Push Utils", "new Token");
                    PushHandler.getInstance().initPushConfig(context);
                    String cuid = PushUtils.getDummyAwareString("CUID", context);
                    if (TextUtils.isEmpty(cuid)) {
                        PushLog.logWarning("CUID IS NULL");
                        return null;
                    }
                    // FirebaseApp has to be initialized before requestFcmToken calls
                    // FirebaseMessaging.getInstance.
                    FirebaseApp.initializeApp(context);
                    // requestFcmToken registers its listener without an executor, so under the
                    // Tasks API this callback runs on the main thread after doInBackground has
                    // returned. Exceptions thrown inside it are not caught by the surrounding try.
                    PushUtils.requestFcmToken(context, new TokenCallback() {
                        @Override
                        public void onTokenReceived(String token) {

                            if (TextUtils.isEmpty(token)) {
                                if (debugMode) {
                                    ErrorReporter.getInstance(context).logError(
                                            PushLog.formatMessage("gcm token is null"));
                                }
                                PushLog.logInfo("Refreshed token: " + token);
                                return;
                            }
                            PushLog.logInfo("Refreshed token: " + token);

                            // A token equal to the stored GCM_PSID needs no re-registration, so
                            // the callback stops here.
                            String oldToken_psid = PushUtils.getStoredString("GCM_PSID", context, "");
                            if (!TextUtils.isEmpty(oldToken_psid) && oldToken_psid.equals(token)) {
                                PushLog.logWarning("TOKEN IS SAME");
                                return;
                            }
                            PushConfigInfo configInfo = PushRegistry.getInstance().getConfig(context);
                            if (configInfo == null) {
                                return;
                            }

                            if (TextUtils.isEmpty(token)) {
                                if (debugMode) {
                                    ErrorReporter.getInstance(context).logError(
                                            PushLog.formatMessage("gcm goken is null"));
                                }
                            } else {

                                // The token is only replaced when a GCM_PSID already exists. On a
                                // device that never stored one, this refresh stores and registers
                                // nothing.
                                if (TextUtils.isEmpty(PushUtils.getDummyAwareString("GCM_PSID", context))) {
                                    PushLog.logDebug("old psid : " + PushUtils.getDummyAwareString("GCM_PSID", context));
                                    return;
                                }
                            }

                            // The token is stored before registration starts, so the next refresh
                            // with the same token stops at the equality check above even if the
                            // server call fails.
                            PushUtils.setStringValue("GCM_PSID", token, context);

                            PushServiceInfo serviceInfo = new PushServiceInfo();
                            serviceInfo.setCuid(PushUtils.getStoredString("CUID", context, "GUEST"));
                            serviceInfo.setCname(PushUtils.getStoredString("CNAME", context, "GUEST"));
                            // For push type ALL with the "device" server policy, FCM registration
                            // is sent as GUEST instead of the stored user. This agrees with
                            // getCuid, which returns GUEST for FCM events whenever the policy is
                            // not "user".
                            if (PushRegistry.getInstance().getConfig(context).getPropertyPushType().equals("ALL") && configInfo.getServerPolicy().trim().equals("device")) {
                                serviceInfo.setCuid("GUEST");
                                serviceInfo.setCname("GUEST");
                            }
                            serviceInfo.setAppId(PushUtils.getAppPackageName(context));
                            serviceInfo.setDeviceId(PushUtils.getDeviceId(context));
                            serviceInfo.setPnsid("GCM");
                            serviceInfo.setPsid(token);

                            PushConfigInfo curConfig = PushHandler.getInstance().getPushConfigInfo(context);
                            // MULTI configs re-register through PushRegistry with the stored CUID
                            // and CNAME; the serviceInfo built above is not used on that path.
                            if (curConfig.getPropertyPushType().equals("MULTI")) {
                                String cuid = PushUtils.getStoredString("CUID", context, "GUEST");
                                String cname = PushUtils.getStoredString("CNAME", context, "GUEST");

                                PushRegistry.getInstance().registerService(context, cuid, cname);
                            } else {
                                // Other types pick the registrar call by state: an unregistered
                                // handler only registers the push service, while any other state
                                // registers service and user together. Both report back through an
                                // ACTION_COMPLETED intent whose BUNDLE names the call, and
                                // dispatchIntent routes that intent.
                                if (PushHandler.currentState == PushHandler.STATE_UNREGISTERED) {
                                    new AbstractPushRegistrar() {
                                        @Override
                                        public void onTaskResult(Map params) {

                                            AppLogger.debug("GCMInstanceIDListenerService",
                                                    "[GCMInstanceIDListenerService] task Completed! taskNo : " + params.toString());
                                            // 결과 받아오기
                                            Intent intent = new Intent(context.getPackageName() + ".ACTION_COMPLETED");
                                            intent.putExtra("API_TYPE", "GCM");
                                            intent.putExtra("BUNDLE", ".REG_PUSHSERVICE");
                                            intent.putExtra("RESULT", params.toString());
                                            dispatchIntent(context, intent);
                                        }
                                    }.registerPushService(context, serviceInfo);
                                } else {
                                    new AbstractPushRegistrar() {
                                        @Override
                                        public void onTaskResult(Map params) {
                                            PushLog.logDebug(
                                                    "GCMInstanceIDListenerService[GCMInstanceIDListenerService] task Completed! taskNo : " + params.toString());
                                            Intent intent = new Intent(context.getPackageName() + ".ACTION_COMPLETED");
                                            intent.putExtra("API_TYPE", "GCM");
                                            intent.putExtra("BUNDLE", ".REG_SERVICE_AND_USER");
                                            intent.putExtra("RESULT", params.toString());
                                            dispatchIntent(context, intent);

                                        }
                                    }.registerServiceAndUser(context, serviceInfo);
                                }
                            }

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (debugMode) {
                        ErrorReporter.getInstance(context).logError(PushLog.logException(e));
                    }
                    // Runs on the background thread, so showTokenFailureToast posts the toast to
                    // the main looper.
                    showTokenFailureToast(context);
                }
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
    }

    /**
     * Returns the list previously stored for the key, as HashMap.put does, or null if there was
     * none.
     */
    public static List setLocalReceiverList(String key, List pathList) {
        return (List) localReceiversByAction.put(key, pathList);
    }

    public static void setLocalPaths(String key, ArrayList paths) {
        localPathsByAction.put(key, paths);
    }

    /**
     * Delivers a result intent to the receiver classes listed for key through setLocalPaths. On
     * the first call for a key, each class is created by reflection, registered with
     * LocalBroadcastManager for packageName + key and remembered in localReceiversByAction, so
     * later calls only broadcast. Returns true only when at least one local receiver exists and
     * the broadcast was sent.
     */
    public static boolean sendLocalBroadcast(Context context, String key, Intent intent) {
        if (context == null) {
            return false;
        }
        try {
            PushRegistry pushRegistry = PushRegistry.getInstance();
            PushConfigInfo configInfo = pushRegistry.getConfig(context);

            List localPath = PushUtils.getLocalPaths(key);
            List localReceiverlist = PushUtils.getLocalReceiverList(key);
            List list = localReceiverlist != null ? localReceiverlist : new ArrayList();

            PushLog.logVerbose("localpath : " + localPath);
            PushLog.logVerbose("action : " + key);

            // Receivers are created only while none are cached for the key. If setLocalPaths was
            // never called for it, localPath is null, the iterator call throws, and the outer
            // catch returns false.
            if (list.size() <= 0) {
                String path = "";
                Iterator iterator = localPath.iterator();
                while (iterator.hasNext()) {
                    path = (String) iterator.next();
                    try {
                        // Each class needs a public no-argument constructor. A missing class is
                        // logged and skipped; other reflection failures escape to the outer catch
                        // and abandon the remaining paths.
                        BroadcastReceiver localReceiver = (BroadcastReceiver) Class.forName(path).newInstance();

                        if (!list.contains(localReceiver)) {
                            IntentFilter filter = new IntentFilter();
                            filter.addAction(context.getPackageName() + key);
                            LocalBroadcastManager.getInstance(context).registerReceiver(localReceiver, filter);
                            PushLog.logDebug(localReceiver.getClass().getName());
                            list.add(localReceiver);
                            PushUtils.setLocalReceiverList(key, list);
                        }
                    } catch (ClassNotFoundException e) {
                        PushLog.logWarning("wrong localpath & fail : " + path);
                    }
                }
            }

            if (list.size() > 0) {
                PushLog.logDebug("send localbroadcast data");
                intent.putExtra("LOCAL_BROADCAST", "TRUE");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                return true;
            }
            else {
                // dispatchIntent routes ACTION_COMPLETED intents back into this method, so for
                // that key this returns false instead of dispatching again, which would loop.
                // dispatchIntent then sends the system and LocalBroadcastManager broadcasts
                // itself.
                if (key.contains(".ACTION_COMPLETED")) {
                    return false;
                }

                PushUtils.dispatchIntent(context, intent);
                return false;
            }

        } catch (Exception e) {
            PushLog.logException(e);
        }
        return false;

    }

    /**
     * Registers and notifies receivers for one action family. Paths set for actions[0] take
     * priority: each is created, registered for every suffix in actions under key + path if not
     * yet registered, and one broadcast is sent. Without such paths, a cached default receiver
     * just gets the broadcast. Failing that, the class named in receiverPaths for key is created,
     * registered and cached under key. When none of these apply, nothing is sent.
     */
    public static void sendToLocalReceivers(Context context, Intent intent, String key,
                                            String[] actions) {
        try {
            PushRegistry pushRegistry = PushRegistry.getInstance();
            PushConfigInfo configInfo = pushRegistry.getConfig(context);
            String receiverPath = (String) getReceiverPaths().get(key);
            PushLog.logVerbose(key + " path: " + receiverPath);

            // The marker extra is set before any branch, so every local delivery from here carries
            // LOCAL_BROADCAST=TRUE.
            intent.putExtra("LOCAL_BROADCAST", "TRUE");
            ArrayList localPath = PushUtils.getLocalPaths(actions[0]);
            if (localPath != null && localPath.size() > 0) {
                for (Iterator iterator = localPath.iterator(); iterator.hasNext(); ) {
                    String path = (String) iterator.next();
                    // A new instance is created on every call, but only the one from the first
                    // call for key + path is registered; later instances are only logged.
                    BroadcastReceiver localReceiver = (BroadcastReceiver)
                            Class.forName(path).newInstance();
                    IntentFilter filter = new IntentFilter();
                    String[] astring = actions;
                    int length = astring.length;
                    for (int j = 0; j < length; j++) {
                        String ref = astring[j];
                        filter.addAction(context.getPackageName() + ref);
                    }

                    // Registration is keyed by the receiver-path key and the path, so each path's
                    // receiver is registered once; the broadcast is sent once after the loop.
                    if (!getLocalReceivers().containsKey(key + path)) {
                        LocalBroadcastManager.getInstance(context).registerReceiver(
                                localReceiver, filter);
                        getLocalReceivers().put(key + path, localReceiver);
                    }
                    PushLog.logVerbose(localReceiver.getClass().getName());
                }

                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else if (PushUtils.getLocalReceivers().containsKey(key)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else if (!TextUtils.isEmpty(receiverPath)) {
                BroadcastReceiver localReceiver = (BroadcastReceiver) PushUtils.getLocalReceivers().get(key);
                if (localReceiver == null) {
                    localReceiver = (BroadcastReceiver) Class.forName(receiverPath).newInstance();
                    IntentFilter filter = new IntentFilter();
                    String[] astring = actions;
                    int length = astring.length;

                    for (int j = 0; j < length; j++) {
                        String ref = astring[j];
                        filter.addAction(context.getPackageName() + ref);
                    }

                    LocalBroadcastManager.getInstance(context).registerReceiver(localReceiver, filter);
                    PushLog.logVerbose(localReceiver.getClass().getName());
                    PushUtils.getLocalReceivers().put(key, localReceiver);
                }
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        } catch (Exception e) {
            PushLog.logException(e);
        }

    }

    /**
     * Reports a missing connection through the normal result channel, then returns false. The
     * ACTION_COMPLETED intent carries RESULT_CODE "600", BUNDLE ".NETWORK_CHECK" and the
     * configured push type as API_TYPE. If the check itself throws, the method returns true, so
     * callers proceed as if connected.
     */
    public static boolean checkNetwork(Context context) {
        try {
            NetworkChecker checker = new NetworkChecker(context);
            boolean isConnected = checker.isAnyNetworkConnected(context);
            if (!isConnected) {
                AppLogger.debug("checkNetwork", "Network Error: Not connected.");

                JSONObject json = new JSONObject();
                try {
                    json.put("RESULT_CODE", "600");
                    // The message is wrapped in escaped quotes, so the JSON value keeps literal
                    // quote characters.
                    json.put("RESULT_MSG", "\"Network Error : Not Connected\"");

                    Intent intent = new Intent(context
                            .getPackageName() + ".ACTION_COMPLETED");
                    intent.putExtra("BUNDLE", ".NETWORK_CHECK");
                    intent.putExtra("RESULT", json.toString());
                    intent.putExtra("API_TYPE", PushHandler
                            .getInstance().getPushConfigInfo(context).getPushType());

                    PushUtils.dispatchIntent(context, intent);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                return false;
            }
        } catch (Exception e) {
            PushLog.logException(e);
        }
        return true;
    }

    /**
     * Routes SDK intents by substring of the action; the first match wins. ".ACTION_UPNS" and
     * ".ACTION_GCM" go to their action receivers, ".ACTION_COMPLETED" goes to local receivers plus
     * a system broadcast, and anything else goes to the service handler. Defaults are seeded first
     * because sendToLocalReceivers looks up class names in receiverPaths.
     */
    public static void dispatchIntent(Context context, Intent intent) {
        if (context == null) {
            return;
        }

        try {
            // Logging only: an intent without extras throws here, and the throw is ignored so the
            // routing below still runs.
            String bundle = intent.getExtras().getString("BUNDLE");
            String eventType = intent.getExtras().getString("API_TYPE");
            String action = intent.getAction();

            PushLog.logInfo("action : [" + action + "] " + "bundle ["
                    + bundle + "]" + "event type [" + eventType + "]");
        } catch (Exception e) {
        }

        PushConfigInfo configInfo = PushHandler.getInstance().getPushConfigInfo(context);

        // For GCM or FCM configs only the FCM receiver is seeded. The service-handler path then
        // stays unset unless it was added earlier, and the final else branch does nothing.
        registerDefaultReceivers(context,
                configInfo.getPushType().equals("GCM") || configInfo.getPushType().equals("FCM"));
        try {
            if (intent.getAction().contains(".ACTION_UPNS")) {
                sendToLocalReceivers(context, intent,
                        "upns-action-receiver-path",
                        new String[]{".ACTION_UPNS"});
            } else if (intent.getAction().contains(".ACTION_GCM")) {
                sendToLocalReceivers(context, intent,
                        "fcm-action-receiver-path",
                        new String[]{".ACTION_GCM"});
            } else if (intent.getAction().contains(".ACTION_COMPLETED")) {
                boolean bHandled = false;
                bHandled = sendLocalBroadcast(context, ".ACTION_COMPLETED", intent);

                // The system broadcast is sent whether or not a local receiver took the intent.
                // With usePermission set, it goes out as an ordered broadcast that only receivers
                // holding the app's MPUSH_PERMISSION get.
                if (configInfo.usePermission()) {
                    context.sendOrderedBroadcast(intent, context.getPackageName() + ".permission.MPUSH_PERMISSION");
                } else {
                    context.sendBroadcast(intent);
                }

                // When no local receiver path is registered, the intent still goes through
                // LocalBroadcastManager, so receivers registered elsewhere for the action can get
                // it.
                if (!bHandled) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }

            } else {
                String serviceHandlerPath = (String) getReceiverPaths().get("service-handler-path");

                if (!TextUtils.isEmpty(serviceHandlerPath)) {
                    PushUtils.sendToLocalReceivers(context, intent,
                            "service-handler-path", new String[]{".START_PUSHSERVICE",
                                    ".STOP_PUSHSERVICE", ".STOP_PUSHSERVICE"});

                }
            }

        } catch (Exception e) {
            // Any routing failure, such as a null action, falls back to a plain system broadcast
            // under the same permission rule.
            if (configInfo.usePermission()) {
                try {
                    context.sendOrderedBroadcast(intent, context.getPackageName() + ".permission.MPUSH_PERMISSION");
                } catch (Exception e1) {
                    PushLog.logException(e1);
                }
            } else {
                try {
                    context.sendBroadcast(intent);
                } catch (Exception e1) {
                    PushLog.logException(e1);
                }
            }

        }

    }

    public static List getLocalReceiverList(String key) {
        return (List) localReceiversByAction.get(key);
    }

    public static ArrayList getLocalPaths(String key) {
        return (ArrayList) localPathsByAction.get(key);
    }

    public static HashMap getReceiverPaths() {
        return receiverPaths;
    }

    public static HashMap getLocalReceivers() {
        return localReceivers;
    }

    /**
     * Unwraps JSON that was embedded as an escaped string. Escaped \n and \r are swapped for
     * placeholder tokens, every backslash is removed, quotes around nested objects are dropped,
     * and the tokens are restored. For example {"a":"{\"b\":1}"} becomes {"a":{"b":1}}. Any other
     * backslash inside a value is removed too.
     */
    public static String cleanJsonString(String data) {
        return data.replace("\\n", "^$n^!").replace("\\r", "^$r^!")
                .replace("\\", "").replace("\"{", "{").replace("}\",", "},")
                .replace("}\"", "}")
                .replace("^$n^!", "\\n")
                .replace("^$r^!", "\\r");
    }

    /**
     * Stores the current time in milliseconds under the key given as type, through the routed long
     * setter, in the form isExpired compares against.
     */
    public static void saveTimestamp(Context context, String type) {
        if (context == null)
            return;

        PushUtils.setLongValue(type, System.currentTimeMillis(), context);
    }

    /**
     * Builds a name-based (MD5, version 3) UUID from the ANDROID_ID bytes, so the same ANDROID_ID
     * always yields the same identifier. If the charset is rejected, the raw ANDROID_ID is
     * returned instead.
     */
    public static String createMobileDeviceUuid(Context context) {
        if (context == null)
            return "";

        String android_id = Secure.getString(context.getContentResolver(),
                Secure.ANDROID_ID);
        String uuidStr;
        try {
            uuidStr = UUID.nameUUIDFromBytes(android_id.getBytes("utf8"))
                    .toString();
        } catch (UnsupportedEncodingException e) {
            uuidStr = Secure.getString(context.getContentResolver(),
                    Secure.ANDROID_ID);
            e.printStackTrace();
        }
        PushLog.logDebug("createMobileDeviceUUID: " + uuidStr);
        return uuidStr;
    }

    /**
     * Same derivation as createMobileDeviceUuid, without the null-context check or the debug log.
     */
    public static String generateUuidFromAndroidId(Context context) {
        String android_id = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
        String uuidStr;
        try {
            uuidStr = UUID.nameUUIDFromBytes(android_id.getBytes("utf8")).toString();
        } catch (UnsupportedEncodingException e) {
            uuidStr = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
            e.printStackTrace();
        }
        return uuidStr;
    }

    /**
     * Same derivation again; getDeviceId uses it for child-directed apps and never saves its
     * result as DEVICE_ID.
     */
    public static String generateUuidFromAndroidIdQuiet(Context context) {
        String android_id = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
        String uuidStr;
        try {
            uuidStr = UUID.nameUUIDFromBytes(android_id.getBytes("utf8")).toString();
        } catch (UnsupportedEncodingException e) {
            uuidStr = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
            e.printStackTrace();
        }
        return uuidStr;
    }

    /**
     * Returns the raw, unhashed ANDROID_ID for the "mobile_old" device type.
     */
    public static String createLegacyDeviceId(Context context) {
        if (context == null)
            return "";

        String android_id = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
        PushLog.logDebug("createMobileDeviceUUID_OLD: " + android_id);
        return android_id;
    }

    public static String getStbDeviceId() {
        AppLogger.debug("mStbDeviceId", "getStbDeviceId: "+stbDeviceId);
        return stbDeviceId;
    }

    /**
     * Child-directed apps get a freshly derived UUID and skip storage. Otherwise a stored
     * DEVICE_ID wins. When it is empty, the configured device type picks the source: "mobile" and
     * unrecognized types use the ANDROID_ID UUID, "mobile_old" the raw ANDROID_ID and "stb" the
     * stbDeviceId field. The result is saved, so the identifier stays fixed across calls even if
     * the device type changes later.
     */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }

        if (isForKids(context)) {
            return generateUuidFromAndroidIdQuiet(context);
        }

        String deviceId = "";
        PushConfigInfo configInfo = PushHandler.getInstance().getPushConfigInfo(context);
        String deiviceType = configInfo.getDeviceType();

        deviceId = PushUtils.getDummyAwareString("DEVICE_ID", context);

        if (TextUtils.isEmpty(deviceId)) {
            if (deiviceType.equals("mobile")) {
                // Both SDK branches produce the same UUID from ANDROID_ID; only the null check and
                // the logging differ.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    deviceId = createMobileDeviceUuid(context);
                } else {
                    deviceId = generateUuidFromAndroidId(context);
                }
            } else if (deiviceType.equals("mobile_old")) {
                deviceId = createLegacyDeviceId(context);
            } else if (deiviceType.equals("stb")) {
                deviceId = getStbDeviceId();
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    deviceId = createMobileDeviceUuid(context);
                } else {
                    deviceId = generateUuidFromAndroidId(context);
                }
            }
            // An empty result is stored as well, so the next call derives the identifier again.
            setStringValue("DEVICE_ID", deviceId, context);
        }

        PushLog.logDebug("getDeviceId: " + deviceId);
        return deviceId;
    }

    /**
     * Shown only when KEY_IS_TOKEN_ACQUIRE_INFO is true, which defaults to false. The toast is
     * posted to the main looper, so this can be called from any thread.
     */
    public static void showTokenFailureToast(Context context) {
        if (context == null)
            return;

        if (getBooleanValue("KEY_IS_TOKEN_ACQUIRE_INFO", context, false)) {
            try {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        Toast.makeText(context, "Failed to acquire fcm token", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                PushLog.logException(e);
            }
        }
    }

    /**
     * Keeps a 24-hour window of FCM sequence numbers for containsFcmSeqno. The new entry goes
     * first. Older entries are copied after it unless they are over 24 hours old, have no id, or
     * repeat the new id. For example, with stored ids A (2 h old) and B (30 h old), saving C
     * writes [C, A].
     */
    public static void saveFcmSeqno(Context context, String fcmSeqno) {
        if (context == null)
            return;

        // If building the entry fails, it is still stored with whatever fields were set.
        JSONObject json = new JSONObject();
        try {
            json.put("id", fcmSeqno);
            json.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            String prevJsonStr = PushUtils.getStoredString("KEY_FCM_SEQNOS", context, "");
            AppLogger.debug("get fcm seqnos ", prevJsonStr);

            JSONArray prevArray;
            if (!TextUtils.isEmpty(prevJsonStr)) {
                prevArray = new JSONArray(prevJsonStr);
            } else {
                prevArray = new JSONArray();
            }

            JSONArray newArray = new JSONArray();
            newArray.put(json);

            for (int i = 0; i < prevArray.length(); i++) {
                JSONObject prevJson = prevArray.getJSONObject(i);
                long savedTime = prevJson.optLong("time");
                String prevFcmSeqno = prevJson.optString("id");
                if (isExpired(24, savedTime) || TextUtils.isEmpty(prevFcmSeqno) || prevFcmSeqno.equals(fcmSeqno))
                    continue;
                newArray.put(prevJson);
            }

            AppLogger.debug("fcm seqnos", newArray.toString());
            PushUtils.setStringValue("KEY_FCM_SEQNOS", newArray.toString(), context);

        } catch (Exception e) {
            PushLog.logException(e);
        }
    }

    /**
     * Same merge as saveFcmSeqno, but it reads KEY_FCM_SEQNOS and writes the merged list to
     * KEY_FCM_SEQNOS1. KEY_FCM_SEQNOS, the list containsFcmSeqno reads, is left unchanged.
     */
    public static void saveFcmSeqnoSecondary(Context context, String fcmSeqno) {
        if (context == null)
            return;

        JSONObject json = new JSONObject();
        try {
            json.put("id", fcmSeqno);
            json.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            String prevJsonStr = PushUtils.getStoredString("KEY_FCM_SEQNOS", context, "");
            AppLogger.debug("get fcm seqnos ", prevJsonStr);

            JSONArray prevArray;
            if (!TextUtils.isEmpty(prevJsonStr)) {
                prevArray = new JSONArray(prevJsonStr);
            } else {
                prevArray = new JSONArray();
            }

            JSONArray newArray = new JSONArray();
            newArray.put(json);

            for (int i = 0; i < prevArray.length(); i++) {
                JSONObject prevJson = prevArray.getJSONObject(i);
                long savedTime = prevJson.optLong("time");
                String prevFcmSeqno = prevJson.optString("id");
                if (isExpired(24, savedTime) || TextUtils.isEmpty(prevFcmSeqno) || prevFcmSeqno.equals(fcmSeqno))
                    continue;
                newArray.put(prevJson);
            }

            AppLogger.debug("fcm seqnos", newArray.toString());
            PushUtils.setStringValue("KEY_FCM_SEQNOS1", newArray.toString(), context);

        } catch (Exception e) {
            PushLog.logException(e);
        }
    }

    /**
     * Keeps at most the ten most recent UPNS sequence numbers as a comma-separated string. A new
     * number is appended, and past ten entries the oldest, at index 0, is dropped: storing "11"
     * onto "1,...,10" yields "2,...,11". A number already present leaves the list unchanged, and
     * the first number saved is stored alone.
     */
    public static void saveUpnsSeqno(Context context, String seqno) {
        if (context == null)
            return;

        try {
            String upnsSeqnos = PushUtils.getStoredString("KEY_UPNS_SEQNOS", context, "");
            StringBuffer buf = new StringBuffer();

            if (TextUtils.isEmpty(upnsSeqnos)) {
                buf.append(seqno);
            } else {
                String[] prevSeqnos = upnsSeqnos.split(",");
                ArrayList seqnoList = new ArrayList(Arrays.asList(prevSeqnos));
                if (!seqnoList.contains(seqno)) {
                    seqnoList.add(seqno);
                    if (seqnoList.size() > 10) {
                        seqnoList.remove(0);
                    }
                }

                // Joins all but the last entry with commas, then appends the last, so there is no
                // trailing separator. The list is never empty here: if the split yields nothing,
                // the new number has been added.
                for (int i = 0; i < seqnoList.size() - 1; i++) {
                    buf.append((String) seqnoList.get(i));
                    buf.append(",");
                }
                buf.append((String) seqnoList.get(seqnoList.size() - 1));
            }

            setStringValue("KEY_UPNS_SEQNOS", buf.toString(), context);

        } catch (Exception e) {
            PushLog.logException(e);
        }
    }

    /**
     * Reads the asset XML named by KEY_MANIFEST_FILE in the user file, or res/Manifest.xml, and
     * returns the text of the first project-id element, or of the first app-id element when that
     * is empty. Parse and I/O errors are printed and give an empty result, and the stream is
     * closed in finally.
     */
    public static String readProjectIdFromManifest(Context context) {
        InputStream inputStream = null;
        Document rootDocument = null;
        String projectId = "";
        String manifestPath = "res/Manifest.xml";
        String savedPath = getUserString("KEY_MANIFEST_FILE", context, "res/Manifest.xml");
        if (!TextUtils.isEmpty(savedPath))
            manifestPath = savedPath;
        try {

            inputStream = context.getAssets().open(manifestPath);
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            rootDocument = builder.parse(new InputSource(inputStream));
            rootDocument.getDocumentElement().normalize();

            //==========================================
            // project-id
            //==========================================
            try {
                org.w3c.dom.NodeList nodeList = rootDocument.getElementsByTagName("project-id");
                if (nodeList != null && nodeList.item(0) != null) {
                    org.w3c.dom.Node node = nodeList.item(0);
                    // The first child node is taken as the text; an element with no children
                    // throws, and the empty catch treats that as no value.
                    projectId = node.getChildNodes().item(0).getNodeValue();
                    PushLog.logDebug("project id : " + projectId);
                }
            } catch (Exception e) {

            }


            //==========================================
            // app-id
            //==========================================
            try {
                if (TextUtils.isEmpty(projectId)) {
                    org.w3c.dom.NodeList nodeList = rootDocument.getElementsByTagName("app-id");
                    if (nodeList != null && nodeList.item(0) != null) {
                        org.w3c.dom.Node node = nodeList.item(0);
                        projectId = node.getChildNodes().item(0).getNodeValue();
                        PushLog.logDebug("app id : " + projectId);
                    }
                }
            } catch (Exception e) {

            }


            if (TextUtils.isEmpty(projectId)) {
                PushLog.logWarning("project number or app-id is empty");
                // The toast is posted to the main looper with a 100 ms delay, because this method
                // may run off the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        Toast.makeText(context, "project number or app-id is empty", Toast.LENGTH_LONG).show();
                    }
                }, 100L);
            }

        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return projectId;
    }

    /**
     * A null context counts as using the dummy, and so does an unset USE_DUMMY flag.
     */
    public static boolean isUsingDummy(Context context) {
        if (context == null)
            return true;

        return getBooleanValue("USE_DUMMY", context, true);
    }

    public static void setDummyUsed(Context context, boolean bDummy) {
        if (context == null)
            return;

        PushUtils.setBooleanValue("USE_DUMMY", bDummy, context);

    }

    /**
     * Whether registration sends the device's phone number, from the push manifest's
     * use-phone_number setting.
     */
    public static void setUsePhoneNumber(Context context, boolean usePhoneNumber) {
        PushUtils.setBooleanValue("KEY_USE_PHONE_NUMBER", usePhoneNumber, context);
    }

    public static void setBroadcastFcm(Context context, boolean broadcast) {
        PushLog.logDebug("setBroadcastFcm : " + broadcast);
        PushUtils.setBooleanValue("KEY_BROADCAST_FCM", broadcast, context);
    }

    public static void setKeepAliveInterval(long interval, Context context) {
        PushUtils.setLongValue("KEEPALIVE_INTERVAL", interval, context);
    }

    /**
     * Zero, from an unset key or a stored 0, is replaced by 180, so a stored 0 cannot turn
     * keep-alive off through this getter.
     */
    public static long getMqttKeepAliveInterval(Context context) {
        long ret = PushUtils.getLongOrZero("KEY_MQTT_KEEPALIVE_INTERVAL", context);
        if (ret == 0)
            ret = 180;

        return ret;
    }

    /**
     * Same rule as the interval: zero becomes 10.
     */
    public static long getMqttKeepAliveWaitSecs(Context context) {
        long ret = PushUtils.getLongOrZero("KEY_MQTT_KEEPALIVE_WAITSECS", context);
        if (ret == 0)
            ret = 10;

        return ret;
    }

    /**
     * Only the key "KEY_DUMY" is gated by isUsingDummy, and it returns "" when the dummy is off.
     * Every other key is a plain getStoredString with "" as the default, and errors also give "".
     */
    public static String getDummyAwareString(String key, Context context) {

        try {
            if (!TextUtils.isEmpty(key) && key.equals("KEY_DUMY")) {
                if (!PushUtils.isUsingDummy(context)) {
                    return "";
                }
            }
            return PushUtils.getStoredString(key, context, "");
        } catch (Exception e) {
            PushLog.logException(e);
        }
        return "";
    }

    public static void setMqttKeepAliveInterval(long interval, Context context) {
        PushUtils.setLongValue("KEY_MQTT_KEEPALIVE_INTERVAL", interval, context);
    }

    public static void setMqttKeepAliveWaitSecs(long waitsec, Context context) {
        PushUtils.setLongValue("KEY_MQTT_KEEPALIVE_WAITSECS", waitsec, context);
    }

    public static void setLastConnectionInterval(long interval, Context context) {
        PushUtils.setLongValue("CBS_LASTCONNECTION_INTERVAL", interval, context);
    }

    /**
     * Returns "UNKNOWN" only when the package is not found; a package without a versionName
     * returns null.
     */
    public static String getAppVersionName(Context context) {

        String versionName = "UNKNOWN";

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Returns defaultValue for a null object or a missing key. A present key goes through
     * getString, so a non-string value comes back as its string form.
     */
    public static String getJsonString(JSONObject json, String key, String defaultValue) {
        if (json == null) {
            return defaultValue;
        }
        try {
            if (json.has(key))
                return json.getString(key);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    /**
     * Bridges the Firebase token Task to TokenCallback. A successful task passes its result. A
     * failed task, or an exception thrown while starting the request, is reported as an empty
     * string, which refreshFcmToken treats as no token.
     */
    public static void requestFcmToken(Context context, TokenCallback callback) {
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener() {
                        @Override
                        public void onComplete(Task task) {
                            if (task != null && task.isSuccessful()) {
                                PushLog.logInfo((String) task.getResult());
                                callback.onTokenReceived((String) task.getResult());
                            } else {
                                callback.onTokenReceived("");
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onTokenReceived("");
        }
    }

    /**
     * Parses the configured version as a number and requires strictly more than 4.0. "4.0EE" is
     * mapped to "4.0" and gives false, "4.1" gives true, and a non-numeric version is printed and
     * gives false.
     */
    public static boolean isVersionAbove4(Context context) {
        if (context == null)
            return false;

        try {

            PushConfigInfo config = PushHandler.getInstance().getPushConfigInfo(context);
            String currentVersion = config.getVersion();
            if ("4.0EE".equals(currentVersion)) {
                currentVersion = "4.0";
            }
            double version = Double.parseDouble(currentVersion);
            return version > 4.0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * FCM events under push type ALL use GUEST unless the server policy is "user". Every other
     * case returns the stored CUID, with savedCuid as the default when none is stored.
     */
    public static String getCuid(Context context, String savedCuid, String eventType) {
        PushConfigInfo configInfo = PushHandler.getInstance().getPushConfigInfo(context);
        if (configInfo.getPropertyPushType().equals("ALL") && !configInfo.getServerPolicy().equals("user") && (eventType.equals("FCM") || eventType.equals("FCM"))) {
            return "GUEST";
        }
        return PushUtils.getStoredString("CUID", context, savedCuid);
    }

    /**
     * Sets the flag that needsTokenRefresh reads, through the routed boolean setter.
     */
    public static void setRefreshTokenRegistered(Context context, boolean bWaitingRegister) {
        PushLog.logDebug("refresh token : " + bWaitingRegister);
        PushUtils.setBooleanValue("KEY_REFRESH_TOKEN_REGIST", bWaitingRegister, context);
    }
}
