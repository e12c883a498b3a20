/*
 * A singleton that loads push settings from an XML asset into a shared static PushConfigInfo. It
 * uses those settings to register or unregister the user through the Firebase token task, the UPNS
 * service broadcast, or both. Most public entry points call initPushConfig when pushConfig is
 * null, so the first of them to run triggers the manifest parse; the static initialized flag
 * prevents a reparse until reset(). Parsed values are also copied into stored preferences through
 * PushUtils and into static TimeoutConfig fields. Every route ends by dispatching an intent whose
 * action is a package name plus a suffix, with a BUNDLE extra naming the operation.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import m.client.push.library.R;
import m.client.push.library.common.PushConfigInfo;
import m.client.push.library.common.PushServiceInfo;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class PushHandler {
    /**
     * Static, so the library banner is logged once per process; reset() does not clear it.
     */
    static boolean infoLogged = false;
    /**
     * Set at the end of the first manifest pass in loadPushConfig, whether or not parsing
     * succeeded, and cleared only by reset().
     */
    public static boolean initialized = false;
    public static int STATE_UNREGISTERED = 1;
    public static int STATE_REGISTERED = 2;
    /**
     * Starts as unregistered. Within this class it only becomes STATE_REGISTERED on the GCM-only
     * branch of registerPush, and that happens before the asynchronous token request finishes.
     */
    public static int currentState = STATE_UNREGISTERED;
    private static PushHandler instance = null;
    /**
     * Shared by every caller and read directly by GcmRegisterCallback. It is null until the
     * manifest parse builds it, and null again after reset().
     */
    static PushConfigInfo pushConfig;
    /**
     * Wall-clock time in milliseconds of the last UPNS registration that got past the throttle. It
     * starts at 0, so the first call always passes.
     */
    static long lastRegisterTime = 0L;
    String logTag = "UPNS";

    private PushHandler() {

    }

    /**
     * Rejects a cuid only when guests are not allowed and the cuid is empty or equals "guest" in
     * any case. For example, with allow-guest n, both "GUEST" and "" fail while "user1" passes.
     * With guests allowed, every cuid passes, including null.
     */
    private boolean isValidCuid(Context context, String cuid) {
        if (pushConfig == null) {
            initPushConfig(context);
        }
        if (!pushConfig.getAllowGuest() && (TextUtils.isEmpty(cuid) || cuid.toLowerCase().equals("guest"))) {
            PushLog.info("CUID IS Empty : " + cuid);
            return false;
        }
        return true;
    }

    /**
     * Copies each entry of the older PUSH_CONFIG_40 preference file into the current user store
     * once, guarded by KEY_IS_MIGRATION. String entries with a non-empty key are treated as
     * encrypted: the value and then the key are decrypted. If either decryption throws, the raw
     * key is stored with whatever value2 held at that moment. Booleans, ints and longs are copied
     * as they are; other types are skipped. A failure on one key only prints and moves on. An
     * error outside the loop leaves the flag false, so the migration is tried again on the next
     * call.
     */
    private void migrateLegacyPreferences(Context context) {
        boolean migration = PushUtils.getUserBoolean("KEY_IS_MIGRATION", context, false);
        if (!migration) {
            try {
                SharedPreferences sp = context.getApplicationContext().getSharedPreferences(context.getPackageName() + ".PUSH_CONFIG_40", Context.MODE_MULTI_PROCESS);
                Map<String, ?> all = sp.getAll();
                if (all == null) {
                    PushUtils.setUserBoolean("KEY_IS_MIGRATION", true, context);
                    return;
                }
                Set<String> keys = all.keySet();

                for (String key : keys) {
                    Object value = all.get(key);

                    try {
                        CipherHelper cipher = CipherHelper.getInstance(context);
                        if (value instanceof String) {
                            String value2 = sp.getString(key, "");
                            if (!TextUtils.isEmpty(key)) {
                                try {
                                    value2 = cipher.decrypt(value2);
                                    PushUtils.setUserString(cipher.decrypt(key), value2, context);
                                } catch (Exception e) {
                                    PushUtils.setUserString(key, value2, context);
                                }
                            }
                        } else if (value instanceof Boolean) {
                            PushUtils.setUserBoolean(key, sp.getBoolean(key, false), context);
                        } else if (value instanceof Integer) {
                            PushUtils.setUserInt(key, sp.getInt(key, 0), context);
                        } else if (value instanceof Long) {
                            PushUtils.setUserLong(key, sp.getLong(key, 0L), context);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                PushUtils.setUserBoolean("KEY_IS_MIGRATION", true, context);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The constructor is private, so this lazily created object is the only instance.
     */
    public static PushHandler getInstance() {
        if (instance == null) {
            instance = new PushHandler();
        }

        return instance;
    }

    /**
     * Agent mode sends UPNS registration to the configured agent package instead of this app.
     * registerUpnsServiceAndUser uses the result as the prefix of its ACTION_UPNS intent.
     */
    private String getServicePackageName(Context context) {
        String packageName = context.getPackageName();
        String servicePackage = packageName;
        if (getPushConfigInfo(context).getUpnsServiceType().equals("agent")) {
            servicePackage = getPushConfigInfo(context).getAgentPackageName();
        }

        return servicePackage;
    }

    /**
     * Asks for the POST_NOTIFICATIONS runtime permission, with the dialog title, body and button
     * text taken from library string resources. The callback receives the outcome.
     */
    private void requestNotificationPermission(Context context, PermissionCallback callback) {
        PermissionRequest.create()
                .withCallback(callback)
                .withPermission("android.permission.POST_NOTIFICATIONS")
                .withTitle(context.getString(R.string.mcore_push_notice_title))
                .withContents(context.getString(R.string.mcore_push_notice_contents))
                .withButton(context.getString(R.string.mcore_push_notice_button))
                .logOnce();
    }

    /**
     * Sends the UPNS register request for the given user; fcmToken is non-null only on the MULTI
     * route of registerPush. An invalid cuid or a call inside the throttle window returns without
     * sending anything.
     */
    private void registerUpnsServiceAndUser(Context context, String cuid, String cname, String fcmToken) {
        if (!isValidCuid(context, cuid)) return;

        long curTime = System.currentTimeMillis();
        // Throttle check. If splashDelayMs were 3000, calls at 10000 ms and 12000 ms would leave
        // only the first, and a call at 13001 ms would pass again. The timestamp is updated before
        // the intent is built, so even a call that later fails still counts toward the window.
        if (curTime - lastRegisterTime <= TimeoutConfig.splashDelayMs) {
            PushLog.warn("not yet time to regServiceAndUser.");
            return;
        }
        lastRegisterTime = curTime;

        // In inapp mode, the local push service is started first if it is not running, but only
        // when a UPNS server URL has been stored. Otherwise only the log line runs, and the
        // broadcast below is still sent.
        if (getPushConfigInfo(context).getUpnsServiceType().equals("inapp") && !PushUtils.isServiceRunning(context)) {
            String url = PushUtils.getStoredString("UPNS_SERVER_URL", context, (String) null);
            if (url != null) {
                this.startPushService(context);
            }
            AppLogger.debug("PushHandler", "[registerUpnsServiceAndUser] start pushservice!!");
        }

        // Only CNAME is persisted on this path; CUID is not written here.
        PushUtils.setStringValue("CNAME", cname, context);

        PushServiceInfo serviceInfo = new PushServiceInfo();
        serviceInfo.setFcmToken(fcmToken);
        serviceInfo.setAppId(PushUtils.getAppPackageName(context));
        serviceInfo.setCuid(cuid);
        serviceInfo.setDeviceId(PushUtils.getDeviceId(context));
        serviceInfo.setPsid(PushUtils.getDummyAwareString("UPNS_PSID", context));
        String pushType = pushConfig.getPushType();
        // For GCM the pnsid is the push type itself. Any other type becomes "UPNC" when data
        // encryption is on. For example, type UPNS with encryption off gives "UPNS". Type UPNC,
        // which loadPushConfig sets when data-encryption is y, gives "UPNC".
        String pnsid = pushConfig.getPushType().equals("GCM") ? pushType : (pushConfig.getIsDataEnc() ? "UPNC" : pushType);
        serviceInfo.setPnsid(pnsid);
        serviceInfo.setReceivertServerUrl(pushConfig.getReceiverServerUrl());
        serviceInfo.setUpnsServerUrl(pushConfig.getUpnsServerUrl());
        serviceInfo.setUpnsRestartInterval(pushConfig.getUpnsRestartInterval());
        serviceInfo.setVersion(pushConfig.getVersion());
        serviceInfo.setCname(cname);
        // The target package depends on the agent setting, unlike unregisterUpnsService, which
        // always uses this app's package.
        String servicePkg = getServicePackageName(context);
        Intent regIntent = new Intent(servicePkg + ".ACTION_UPNS");
        regIntent.putExtra("BUNDLE", ".UPNS_REG_SERVICE_AND_USER");
        regIntent.putExtra("regist_push_info", serviceInfo);
        AppLogger.debug("PushHandler", "[registerUpnsServiceAndUser] sendBroadcast!!");
        PushUtils.dispatchIntent(context, regIntent);
    }

    /**
     * On the shared thread pool, this loads the config if needed, starts Firebase, requests token
     * deletion and asks an AbstractPushRegistrar to unregister. Its result map is forwarded as an
     * ACTION_COMPLETED intent with API_TYPE GCM and the map's text as RESULT. Any exception is
     * printed and swallowed, so the caller gets no failure signal.
     */
    private void unregisterGcmService(final Context context) {
        AsyncTask asyncTask = new AsyncTask() {
            protected String registerInBackground(Void... params) {
                try {
                    if (pushConfig == null) {
                        initPushConfig(context);
                    }

                    FirebaseApp.initializeApp(context);
                    // deleteToken returns a Firebase Task that is not awaited here, so the
                    // following steps run without waiting for the deletion to finish.
                    FirebaseMessaging.getInstance().deleteToken();
                    String regid = PushUtils.getDummyAwareString("GCM_PSID", context);
                    PushServiceInfo serviceInfo = new PushServiceInfo();
                    if (pushConfig.getServerPolicy().equals("user")) {
                        serviceInfo.setCuid(PushUtils.getStoredString("CUID", context, "GUEST"));
                    }else {
                        serviceInfo.setCuid("GUEST");
                        PushLog.verbose("UnRegister GCM [ GUEST ]");
                    }
                    serviceInfo.setCname(PushUtils.getStoredString("CNAME", context, "GUEST"));
                    serviceInfo.setAppId(PushUtils.getAppPackageName(context));
                    serviceInfo.setDeviceId(PushUtils.getDeviceId(context));
                    serviceInfo.setPnsid("GCM");
                    serviceInfo.setPsid(regid);
                    new AbstractPushRegistrar() {
                        @Override
                        public void onTaskResult(Map resultCode) {
                            AppLogger.debug("unregisterGcmService", "[unregisterGcmService] task Completed! resultCode : " + resultCode.toString());
                            Intent intent = new Intent(context.getPackageName() + ".ACTION_COMPLETED");
                            intent.putExtra("API_TYPE", "GCM");
                            intent.putExtra("BUNDLE", ".UNREG_PUSHSERVICE");
                            intent.putExtra("RESULT", resultCode.toString());
                            PushUtils.dispatchIntent(context, intent);
                        }
                    }.unregisterPushService(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected Object doInBackground(Object[] params) {
                // The raw AsyncTask hands over Object[]. The cast to Void[] holds because the task
                // is started with new Void[0].
                return this.registerInBackground((Void[]) params);
            }
        };
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Sends the UPNS unregister request without waiting for a result. It always targets this app's
     * own package.
     */
    private void unregisterUpnsService(Context context) {
        Intent intent = new Intent(context.getPackageName() + ".ACTION_UPNS");
        intent.putExtra("BUNDLE", ".UPNS_UNREG_PUSHSERVICE");
        PushUtils.dispatchIntent(context, intent);
    }

    /**
     * Lazy accessor. If the first manifest load failed before a config was built, this returns
     * null until reset() allows another load.
     */
    public PushConfigInfo getPushConfigInfo(Context context) {
        if (pushConfig == null) {
            this.initPushConfig(context);
        }

        return pushConfig;
    }

    /**
     * Reads the stored CUID; no config load is needed.
     */
    public String getCuid(Context context) {
        return PushUtils.getDummyAwareString("CUID", context);
    }

    /**
     * Loads the config lazily before reading the push type.
     */
    public String getPsid(Context context) {
        // The GCM type reads GCM_PSID. Every other type, including UPNC, reads UPNS_PSID.
        return getPushConfigInfo(context).getPushType().equals("GCM") ? PushUtils.getDummyAwareString("GCM_PSID", context) : PushUtils.getDummyAwareString("UPNS_PSID", context);
    }

    /**
     * Same as loadPushConfig without JSON overrides, so only the one-time manifest pass can run.
     */
    public void initPushConfig(final Context context) {
        this.loadPushConfig(context, null);
    }

    /**
     * Applies optional JSON URL overrides first. Then, on the first call only, it parses the XML
     * manifest into a new PushConfigInfo and mirrors many values into stored preferences and
     * TimeoutConfig. Both JSON URL keys are written whenever a JSON object is given, as empty
     * strings when absent, which clears earlier overrides. The manifest pass then prefers stored
     * custom URLs over its own server tags.
     */
    public void loadPushConfig(Context context, JSONObject jsonObject) {
        // The type used until a receiver element sets one.
        final String PUSH_TYPE = "UPNS";
        // Default asset path; a non-empty stored KEY_MANIFEST_FILE replaces it below.
        String MANIFEST = "res/Manifest.xml";

        if (!infoLogged) {
            Log.i(this.logTag, "============================ Push Library Info ============================");
            Log.i(this.logTag, "Push Library Release Version : 5.2.0.13");
            Log.i(this.logTag, "Push Library Release Date : 2023.08.23");
            Log.i(this.logTag, "Push Library Release TYPE : FCM");
            Log.i(this.logTag, "===========================================================================");
            infoLogged = true;
        }

        String key2;
        if (jsonObject != null) {
            try {
                if (jsonObject.has("CUSTOM_RECEIVER_SERVER_URL")) {
                    key2 = jsonObject.getString("CUSTOM_RECEIVER_SERVER_URL");
                } else {
                    key2 = "";
                }

                String upnsUrl = "";
                if (jsonObject.has("CUSTOM_UPNS_SERVER_URL")) {
                    upnsUrl = jsonObject.getString("CUSTOM_UPNS_SERVER_URL");
                }

                PushUtils.setStringValue("CUSTOM_RECEIVER_SERVER_URL", key2, context);
                PushUtils.setStringValue("CUSTOM_UPNS_SERVER_URL", upnsUrl, context);
                // The receiver override is applied to the live config only when one already
                // exists. Before the first load, the stored value is picked up later at the
                // receiver server step. A trailing slash is added, so "host/api" becomes
                // "host/api/".
                if (pushConfig != null && !TextUtils.isEmpty(key2)) {
                    if (!key2.endsWith("/")) {
                        key2 = key2 + "/";
                    }

                    pushConfig.setReceiverServerUrl(key2);
                    PushUtils.setStringValue("RECEIVER_SERVER_URL", key2, context);
                }

                Log.i("Push", "CUSTOM URL SETTIING[" + key2 + "]");
            } catch (JSONException e) {
                AppLogger.warn("PushHandler", "[initPushConfigInfo] Check user settings.");
            }
        }

        // Runs once until reset(); after initialized is set, later calls apply just the JSON
        // overrides and do not reread the manifest.
        if (!initialized) {
            String key;
            String key1;
            String v_androidPushType;
            key2 = "";
            UpnsService.getInstance().resetActionTime();
            // The five action suffixes whose local paths come from BroadcastActionLoader. Each is
            // loaded only while PushUtils has no cached list for it, so later passes reuse the
            // first result. The loop bound 5 matches the array length.
            String[] actions = new String[]{".UPNS_MESSAGE_ARRIVED", ".GCM_MESSAGE_ARRIVED", ".ACTION_COMPLETED", ".ACTION_GCM", ".ACTION_UPNS"};
            BroadcastActionLoader loader = new BroadcastActionLoader(context);

            for (int i = 0; i < 5; ++i) {
                key1 = actions[i];
                if (PushUtils.getLocalPaths(key1) == null) {
                    PushUtils.setLocalPaths(key1, (ArrayList) loader.load(new String[]{key1}));
                }
            }

            InputStream manifestStream = null;

            try {
                // 1. InputStream assets 가져오기
                // manifest key : KEY_MANIFEST_FILE
                String manifest = PushUtils.getUserString("KEY_MANIFEST_FILE", context, MANIFEST);
                if (!TextUtils.isEmpty(manifest)) {
                    MANIFEST = manifest;
                }

                // A missing asset throws here and falls to the outer catch. All parsing is
                // skipped, and pushConfig keeps its previous value, which is null after reset().
                manifestStream = context.getAssets().open(MANIFEST);

                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                DocumentBuilder db = dbf.newDocumentBuilder();
                Document doc = db.parse(new InputSource(manifestStream));
                doc.getDocumentElement().normalize();
                // A new config replaces any earlier one. UPNS is both the active and property type
                // until a receiver element changes them.
                pushConfig = new PushConfigInfo();
                pushConfig.setPushType(PUSH_TYPE);
                pushConfig.setPropertyPushType(PUSH_TYPE);

                String sendrId = "";
                boolean useProjectId = false;
                String key3;

                // When the tag is missing or has no text, the chained item and getChildNodes calls
                // throw. The catch then installs a built-in default index string and clears the
                // security flag in both the config and stored KEY_IS_SECURITY.
                try {
                    key = doc.getElementsByTagName("security-indexes").item(0).getChildNodes().item(0).getNodeValue();
                    pushConfig.setSecurityIndexes(key);
                    pushConfig.setIsSecurityIndexes(true);
                } catch (Exception e) {
                    AppLogger.debug("init", "security-indexes defalut setting.");
                    pushConfig.setSecurityIndexes("0x4ba 0x36e 0x72f 0x7ab 0x243 0x276 0x4fa 0x77d 0x598 0x72e 0x21b 0x5de 0x267 0x296 0x5f2 0x694");
                    pushConfig.setIsSecurityIndexes(false);
                    PushUtils.setBooleanValue("KEY_IS_SECURITY", false, context);
                }

                // A project-id supplies the id and sets useProjectId. That later forces push type
                // GCM and skips preference migration. Without a project-id, the package name
                // resolver supplies the id.
                try {
                    NodeList projectIdNodes = doc.getElementsByTagName("project-id");
                    if (projectIdNodes != null && projectIdNodes.item(0) != null) {
                        key2 = projectIdNodes.item(0).getChildNodes().item(0).getNodeValue();
                        sendrId = key2;
                        useProjectId = true;

                        PushLog.info("project code :: " + key2);
                    } else {
                        sendrId = PackageNameResolver.resolve(context);
                    }
                } catch (Exception e) {
                    sendrId = PackageNameResolver.resolve(context);
                }

                // app-id is consulted only when neither project-id nor the resolver produced a
                // non-empty id. It sets useProjectId in the same way.
                if (TextUtils.isEmpty(sendrId)) {
                    try {
                        NodeList appIdNodes = doc.getElementsByTagName("app-id");
                        if (appIdNodes != null && appIdNodes.item(0) != null) {
                            key2 = appIdNodes.item(0).getChildNodes().item(0).getNodeValue();
                            sendrId = key2;
                            useProjectId = true;
                            PushLog.info("project code :: " + key2);
                        } else {
                            sendrId = PackageNameResolver.resolve(context);
                        }
                    } catch (Exception e) {
                        sendrId = PackageNameResolver.resolve(context);
                    }
                }

                // Top-level log switch. PushLog.logEnabled is copied from AppLogger only on y. A
                // log tag inside a receiver element repeats this later and overrides it.
                NodeList logNodes = doc.getElementsByTagName("log");
                if (logNodes != null && logNodes.item(0) != null) {
                    key3 = logNodes.item(0).getChildNodes().item(0).getNodeValue();
                    boolean isLog = key3.equalsIgnoreCase("y");
                    AppLogger.setLogcatEnabled(isLog);
                    if (isLog) {
                        AppLogger.setLogLevel("Y", context);

                        PushLog.logEnabled = AppLogger.logcatEnabled;
                    } else {
                        AppLogger.setLogLevel("N", context);
                    }
                }

                // With no option element, storage encryption is turned on. Inside each option,
                // every sub-tag has its own try, so a missing tag only applies that tag's default.
                NodeList optionNodes = doc.getElementsByTagName("option");
                if (optionNodes == null || optionNodes.getLength() == 0) {
                    PushUtils.setUserBoolean("KEY_IS_ENCRYPTION", true, context);
                }

                for (int i = 0; i < optionNodes.getLength(); ++i) {
                    Element type = (Element) optionNodes.item(i);

                    try {
                        // Only an explicit value other than y turns encryption off. Empty text, y
                        // or a missing tag keep it on.
                        key3 = type.getElementsByTagName("storage-encrypt").item(0).getChildNodes().item(0).getNodeValue();
                        if (TextUtils.isEmpty(key3) || key3.equalsIgnoreCase("y")) {
                            PushUtils.setUserBoolean("KEY_IS_ENCRYPTION", true, context);
                        } else {
                            PushUtils.setUserBoolean("KEY_IS_ENCRYPTION", false, context);
                        }
                    } catch (Exception e) {
                        PushUtils.setUserBoolean("KEY_IS_ENCRYPTION", true, context);
                    }

                    try {
                        // A missing or empty hostname stores an empty KEY_OPENSSL_HOSTNAME rather
                        // than leaving an older value.
                        key3 = type.getElementsByTagName("openssl-hostname").item(0).getChildNodes().item(0).getNodeValue();
                        if (TextUtils.isEmpty(key3)) {
                            PushUtils.setStringValue("KEY_OPENSSL_HOSTNAME", "", context);
                        } else {
                            PushUtils.setStringValue("KEY_OPENSSL_HOSTNAME", key3, context);
                        }
                    } catch (Exception e) {
                        PushUtils.setStringValue("KEY_OPENSSL_HOSTNAME", "", context);
                    }

                    try {
                        // The stored flag is the reverse of the text. n, empty or a missing tag
                        // store PERMISSION_PASS true, and any other value stores false.
                        // registerWithPermissionCheck shows the notification prompt only while
                        // this flag is true.
                        key3 = type.getElementsByTagName("permission-pass").item(0).getChildNodes().item(0).getNodeValue();
                        if (TextUtils.isEmpty(key3) || key3.equalsIgnoreCase("n")) {
                            PushUtils.setUserBoolean("PERMISSION_PASS", true, context);
                        } else {
                            PushUtils.setUserBoolean("PERMISSION_PASS", false, context);
                        }
                    } catch (Exception e) {
                        PushUtils.setUserBoolean("PERMISSION_PASS", true, context);
                    }

                    try {
                        // Only y after trimming and lowercasing enables it. For example, " Y "
                        // enables it, while "yes" or a missing tag disables it.
                        key3 = type.getElementsByTagName("refresh-token").item(0).getChildNodes().item(0).getNodeValue();
                        if (TextUtils.isEmpty(key3)) {
                            PushUtils.setRefreshTokenRegistered(context, false);
                        } else if (key3.trim().toLowerCase().equals("y")) {
                            PushUtils.setRefreshTokenRegistered(context, true);
                        } else {
                            PushUtils.setRefreshTokenRegistered(context, false);
                        }
                    } catch (Exception e) {
                        PushUtils.setRefreshTokenRegistered(context, false);
                    }

                    try {
                        // Same rule as refresh-token: only a trimmed, case-insensitive y turns it
                        // on.
                        key3 = type.getElementsByTagName("broadcast-fcm").item(0).getChildNodes().item(0).getNodeValue();
                        if (TextUtils.isEmpty(key3)) {
                            PushUtils.setBroadcastFcm(context, false);
                        } else if (key3.trim().toLowerCase().equals("y")) {
                            PushUtils.setBroadcastFcm(context, true);
                        } else {
                            PushUtils.setBroadcastFcm(context, false);
                        }
                    } catch (Exception e) {
                        PushUtils.setBroadcastFcm(context, false);
                    }
                }

                // Migration runs only without a project or app id and only when storage encryption
                // is off. With encryption on, the flag is reset to false, so a later load with
                // encryption off migrates again.
                if (!useProjectId) {
                    boolean encryptedSesstings = PushUtils.getUserBoolean("KEY_IS_ENCRYPTION", context, true);
                    if (!encryptedSesstings) {
                        this.migrateLegacyPreferences(context);
                    } else {
                        PushUtils.setUserBoolean("KEY_IS_MIGRATION", false, context);
                    }
                }

                // Each receiver element writes the same config fields, so with several receivers
                // the last one wins.
                NodeList rcvNodes = doc.getElementsByTagName("receiver");

                for (int i = 0; i < rcvNodes.getLength(); ++i) {
                    Element rcvElm = (Element) rcvNodes.item(i);

                    try {
                        // Only y in any case enables file logging; a missing tag turns it off in
                        // the config.
                        key3 = rcvElm.getElementsByTagName("file-log").item(0).getChildNodes().item(0).getNodeValue();
                        pushConfig.setFileLog(key3.toLowerCase().equals("y"));
                        AppLogger.debug("init", "file log :" + pushConfig.getIsFileLog());
                        if(pushConfig.getIsFileLog()) {
                            AppLogger.enableFileLogging(context, "Y",true);
                        }else{
                            AppLogger.disableFileLogging();
                        }
                    } catch (Exception e) {
                        AppLogger.debug("init", "allow-guest defalut setting : true");
                        pushConfig.setFileLog(false);
                    }

                    try {
                        // A missing tag allows guests. When the tag is present, only y allows
                        // them, so "n" or "yes" make isValidCuid reject empty and guest ids.
                        key3 = rcvElm.getElementsByTagName("allow-guest").item(0).getChildNodes().item(0).getNodeValue();
                        pushConfig.setAllowGuest(key3.toLowerCase().equals("y"));
                        AppLogger.debug("init", "allow-guest :" + pushConfig.getAllowGuest());
                    } catch (Exception e) {
                        AppLogger.debug("init", "allow-guest defalut setting : true");
                        pushConfig.setAllowGuest(true);
                    }

                    // Push type precedence: project-id forces GCM; otherwise a stored
                    // EDIT_PUSH_TYPE is used; otherwise the android-push-type tag. FCM is treated
                    // as GCM.
                    v_androidPushType = PushUtils.getDummyAwareString("EDIT_PUSH_TYPE", context);
                    if (useProjectId) {
                        v_androidPushType = "GCM";
                    }

                    if (TextUtils.isEmpty(v_androidPushType)) {
                        v_androidPushType = rcvElm.getElementsByTagName("android-push-type").item(0).getChildNodes().item(0).getNodeValue();
                        AppLogger.debug("android - push - type ", "pushtype [" + v_androidPushType + "]");
                    } else {
                        AppLogger.debug("android - push - type  EDIT_PUSH_TYPE", "pushtype [" + v_androidPushType + "]");
                    }

                    if (v_androidPushType.equals("FCM")) {
                        v_androidPushType = "GCM";
                    }

                    // ALL and MULTI keep UPNS as the active type but are kept as the property
                    // type, which registerPush and unregisterPush branch on. For example, FCM
                    // gives GCM for both types, and MULTI gives active UPNS and property MULTI.
                    if (!v_androidPushType.equals("ALL") && !v_androidPushType.equals("MULTI")) {
                        pushConfig.setPushType(v_androidPushType);
                    } else {
                        pushConfig.setPushType("UPNS");
                    }

                    pushConfig.setPropertyPushType(v_androidPushType);
                    AppLogger.debug("android - push - type  ", "setpushtype [" + pushConfig.getPushType() + "]");
                    AppLogger.debug("android - push - type  ", "propertyPushType [" + pushConfig.getPropertyPushType() + "]");

                    // Runs after the property type is stored, so only the active type changes. For
                    // example, GCM with data-encryption y gives active UPNC and property GCM, and
                    // that config then also reads the upns settings below.
                    String v_isDataEnc = "n";

                    try {
                        v_isDataEnc = rcvElm.getElementsByTagName("data-encryption").item(0).getChildNodes().item(0).getNodeValue();
                    } catch (Exception ignored) {
                    }

                    if (!TextUtils.isEmpty(v_isDataEnc) && v_isDataEnc.toLowerCase().trim().equals("y")) {
                        pushConfig.setPushType("UPNC");
                        pushConfig.setDataEnc(true);
                    }

                    PushUtils.setStringValue("API_TYPE", pushConfig.getPushType(), context);
                    AppLogger.debug("init", "data-encryption : " + v_isDataEnc);

                    try {
                        // Only one leading slash is removed: "/main.html" becomes "main.html".
                        String key7 = rcvElm.getElementsByTagName("page").item(0).getChildNodes().item(0).getNodeValue();
                        if (key7.startsWith("/")) {
                            key7 = key7.substring(1, key7.length());
                        }

                        pushConfig.setPushPage(key7);
                    } catch (Exception e) {
                    	AppLogger.verbose("PushHandler", "page tag default setting.");
                        pushConfig.setPushPage("");
                    }

                    // Receiver server URL: the tag value, replaced by a stored non-empty custom
                    // URL, and always ending in a slash. With neither present, the stored value
                    // becomes "/".
                    key2 = "";
                    try {
                        key2 = rcvElm.getElementsByTagName("server").item(0).getChildNodes().item(0).getNodeValue();
                    } catch (Exception e) {
                    	AppLogger.warn("PushHandler", "Not exist upmc server tag.");
                    }

                    if (!PushUtils.getStoredString("CUSTOM_RECEIVER_SERVER_URL", context, "").equals("")) {
                        key2 = PushUtils.getDummyAwareString("CUSTOM_RECEIVER_SERVER_URL", context);
                    }

                    if (!key2.endsWith("/")) {
                        key2 = key2 + "/";
                    }

                    pushConfig.setReceiverServerUrl(key2);
                    PushUtils.setStringValue("RECEIVER_SERVER_URL", key2, context);
                    String key4 = "";

                    // Log server URL follows the same precedence as the receiver URL. When empty,
                    // it gets no slash and the config field is left as it was.
                    try {
                        key4 = rcvElm.getElementsByTagName("log-server").item(0).getChildNodes().item(0).getNodeValue();
                    } catch (Exception e) {
                    	AppLogger.info("PushHandler", "Not exist log server tag.");
                    }

                    if (!PushUtils.getStoredString("CUSTOM_LOG_SERVER_URL", context, "").equals("")) {
                        key4 = PushUtils.getDummyAwareString("CUSTOM_LOG_SERVER_URL", context);
                    }

                    if (TextUtils.isEmpty(key4)) {
                        // Clears the stored log server when none is configured.
                        PushUtils.setStringValue("LOG_SERVER_URL", key4, context);
                    } else {
                        if (!key4.endsWith("/")) {
                            key4 = key4 + "/";
                        }

                        pushConfig.setLogServerUrl(key4);
                        PushUtils.setStringValue("LOG_SERVER_URL", key4, context);
                    }

                    // The text is kept in the config, and its parsed integer is stored as
                    // KEY_RECEIVER_SERVER_TIMEOUT.
                    NodeList timeout = rcvElm.getElementsByTagName("timeout");
                    if (timeout != null && timeout.item(0) != null) {
                        key2 = timeout.item(0).getChildNodes().item(0).getNodeValue();
                        pushConfig.setTimeout(key2);
                        PushUtils.setIntValue("KEY_RECEIVER_SERVER_TIMEOUT", Integer.parseInt(key2), context);
                    }

                    // Receiver-level log switch; it runs after the top-level one, so its value
                    // wins.
                    NodeList logNode = rcvElm.getElementsByTagName("log");
                    Node log = logNode.item(0);
                    if (log != null) {
                        key2 = logNode.item(0).getChildNodes().item(0).getNodeValue();
                        boolean isLog = key2.equalsIgnoreCase("y");
                        AppLogger.setLogcatEnabled(isLog);
                        if (isLog) {
                            AppLogger.setLogLevel("Y", context);

                            PushLog.logEnabled = AppLogger.logcatEnabled;
                        } else {
                            AppLogger.setLogLevel("N", context);
                        }
                    }

                    try {
                        // The next four tags each fall back to a fixed value when missing:
                        // device-type "mobile", version "4.0", an empty customer-code, and policy
                        // "user". With policy "user", registerPush's ALL route sends the real cuid
                        // to the GCM task instead of GUEST.
                        key2 = rcvElm.getElementsByTagName("device-type").item(0).getChildNodes().item(0).getNodeValue();
                        pushConfig.setDeviceType(key2);
                    } catch (Exception e) {
                    	AppLogger.warn("PushHandler", "device-type tag default setting.");
                        pushConfig.setDeviceType("mobile");
                    }

                    try {
                        key2 = rcvElm.getElementsByTagName("version").item(0).getChildNodes().item(0).getNodeValue();
                        pushConfig.setVersion(key2);
                    } catch (Exception e) {
                    	AppLogger.warn("PushHandler", "version tag default setting.");
                        pushConfig.setVersion("4.0");
                    }

                    try {
                        key2 = rcvElm.getElementsByTagName("customer-code").item(0).getChildNodes().item(0).getNodeValue();
                        pushConfig.setCustomerCode(key2);
                    } catch (Exception e) {
                    	AppLogger.info("PushHandler", "customer-code tag default setting.");
                        pushConfig.setCustomerCode("");
                    }

                    try {
                        key2 = rcvElm.getElementsByTagName("policy").item(0).getChildNodes().item(0).getNodeValue();
                        pushConfig.setServerPolicy(key2);
                    } catch (Exception e) {
                    	AppLogger.warn("PushHandler", "policy tag default setting.");
                        pushConfig.setServerPolicy("user");
                    }

                    try {
                        // Only y in any case turns this on; a missing tag stores false.
                        key2 = rcvElm.getElementsByTagName("show-fail-acquire-token").item(0).getChildNodes().item(0).getNodeValue();
                        boolean isShow = key2.toLowerCase().equals("y");
                        PushUtils.setBooleanValue("KEY_IS_TOKEN_ACQUIRE_INFO", isShow, context);
                        AppLogger.info("PushHandler", "show token info : " + isShow);
                    } catch (Exception e) {
                        PushUtils.setBooleanValue("KEY_IS_TOKEN_ACQUIRE_INFO", false, context);
                    }

                    try {
                        // The sender id is read only for active GCM or FCM, or for the ALL or
                        // MULTI property types. So a GCM config switched to UPNC by
                        // data-encryption skips it. gcm-sender-id is preferred, with fcm-sender-id
                        // used when that tag is absent or empty. Any exception retries
                        // fcm-sender-id alone. The value is also copied to
                        // TimeoutConfig.placeholderText.
                        if (pushConfig.getPushType().equals("GCM") || pushConfig.getPushType().equals("FCM") || pushConfig.getPropertyPushType().equals("ALL") || pushConfig.getPropertyPushType().equals("MULTI")) {
                            NodeList gcm = rcvElm.getElementsByTagName("gcm-sender-id");
                            if (gcm == null || gcm.getLength() <= 0) {
                                gcm = rcvElm.getElementsByTagName("fcm-sender-id");
                            }
                            if (TextUtils.isEmpty(gcm.item(0).getChildNodes().item(0).getNodeValue())) {
                                gcm = rcvElm.getElementsByTagName("fcm-sender-id");
                            }

                            key2 = gcm.item(0).getChildNodes().item(0).getNodeValue();
                            pushConfig.setGcmSenderId(key2);
                            TimeoutConfig.placeholderText = key2;
                        }
                    } catch (Exception e) {
                        try {
                            key2 = rcvElm.getElementsByTagName("fcm-sender-id").item(0).getChildNodes().item(0).getNodeValue();
                            pushConfig.setGcmSenderId(key2);
                            TimeoutConfig.placeholderText = key2;
                        } catch (Exception ex) {
                            PushLog.debug("Not declared SENDER ID");
                        }
                    }

                    try {
                    	// Only y in any case enables phone number use; a missing tag stores false.
                    	PushUtils.setUsePhoneNumber(context, rcvElm.getElementsByTagName("use-phone_number").item(0).getChildNodes().item(0).getNodeValue().toLowerCase().equals("y"));
                    } catch (Exception e) {
                        AppLogger.warn("PushHandler", "use-phone_number tag default setting. = false");
                        PushUtils.setUsePhoneNumber(context, false);
                    }
                    try {
			            // Y in any case enables the permission; a missing tag gives false.
			            String usePermission = rcvElm.getElementsByTagName("use-permission").item(0).getChildNodes().item(0).getNodeValue();
			            pushConfig.setUsePermission("Y".equalsIgnoreCase(usePermission));
			            AppLogger.debug("PushHandler", "useReceivePermission: " + usePermission);
                    } catch (Exception e) {
                        AppLogger.debug("PushHandler", "use-permission tag default setting. useReceivePermission: N");
                        pushConfig.setUsePermission(false);
                    }
                }
                // The element name read here is "umpc". For each one, a stored non-empty
                // CUSTOM_UMPC_SERVER_URL takes precedence over its server tag, and a trailing
                // slash is added.
                try {
                    NodeList upmc = doc.getElementsByTagName("umpc");

                    for (int i = 0; i < upmc.getLength(); ++i) {
                        Element upmcElm = (Element) upmc.item(i);
                        NodeList umpcServer = null;

                        try {
                            try {
                                umpcServer = upmcElm.getElementsByTagName("server");
                                key3 = (umpcServer.item(0)).getChildNodes().item(0).getNodeValue();
                            } catch (Exception e) {
                                AppLogger.warn("PushHandler", "Not exist umpc server tag.");
                                key3 = "";
                            }
                            if (!TextUtils.isEmpty(PushUtils.getStoredString("CUSTOM_UMPC_SERVER_URL", context, ""))) {
                                // A stored custom UMPC URL replaces the manifest value.
                                key3 = PushUtils.getDummyAwareString("CUSTOM_UMPC_SERVER_URL", context);
                            }
                            if (!key3.endsWith("/")) {
                                key3 = key3 + "/";
                            }
                            if (!TextUtils.isEmpty(key3)) {
                                PushUtils.setStringValue("UMPC_SERVER_URL", key3, context);
                                AppLogger.info("PushHandler", "umpc url : " + umpcServer);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // Timeout text is trimmed and parsed. A missing tag or non-numeric
                            // text stores 30000.
                            PushUtils.setIntValue("UMPC_UMPC_TIMEOUT", Integer.parseInt(upmcElm.getElementsByTagName("timeout").item(0).getChildNodes().item(0).getNodeValue().trim()), context);
                        } catch (Exception e) {
                            PushUtils.setIntValue("UMPC_UMPC_TIMEOUT", 30000, context);
                        }
                    }

                    // The id chosen earlier from project-id, app-id or the resolved package name.
                    PushUtils.setStringValue("PACKAGE_NAME", sendrId, context);
                    // UPNS settings are parsed for every active type except GCM, so UPNS and UPNC
                    // configs both read them.
                    if (!pushConfig.getPushType().equals("GCM")) {
                        NodeList upns = doc.getElementsByTagName("upns");

                        for (int i = 0; i < upns.getLength(); ++i) {
                            Element upnsElm = (Element) upns.item(i);
                            if (upnsElm != null) {
                                NodeList upnsServiceType = upnsElm.getElementsByTagName("agent-service-type");
                                if (upnsServiceType != null && upnsServiceType.item(0) != null) {
                                    // getElementsByTagName returns an empty list, not null, when
                                    // the tag is absent, so the first item is checked.
                                    pushConfig.setUpnsServiceType(upnsServiceType.item(0).getChildNodes().item(0).getNodeValue());
                                }

                                // Agent details are read only in agent mode. The package name set
                                // here is what getServicePackageName returns for UPNS
                                // registration.
                                if ("agent".equals(pushConfig.getUpnsServiceType())) {
                                    NodeList agentApkName = upnsElm.getElementsByTagName("agent-apk-name");
                                    if (agentApkName != null) {
                                        pushConfig.setAgentApkName(agentApkName.item(0).getChildNodes().item(0).getNodeValue());
                                    }

                                    NodeList agentPackageName = upnsElm.getElementsByTagName("agent-package-name");
                                    if (agentPackageName != null) {
                                        pushConfig.setAgentPackageName(agentPackageName.item(0).getChildNodes().item(0).getNodeValue());
                                    }

                                    NodeList agentClassPath = upnsElm.getElementsByTagName("agent-classpath");
                                    if (agentClassPath != null) {
                                        pushConfig.setUpnsClassPath(agentClassPath.item(0).getChildNodes().item(0).getNodeValue());
                                    }
                                }

                                if (!pushConfig.getPushType().equals("GCM")) {
                                    String keepAliveTime = "";

                                    try {
                                    	// Server URL: the tag, replaced by a stored custom UPNS
                                    	// URL. When both are empty, the stored UPNS_SERVER_URL
                                    	// keeps its earlier value. registerUpnsServiceAndUser and
                                    	// startPushService check that value before starting the
                                    	// service.
                                    	keepAliveTime = upnsElm.getElementsByTagName("agent-server-url").item(0).getChildNodes().item(0).getNodeValue();
                                    } catch (Exception e) {
                                        AppLogger.debug("PushHandler", "Not exist agent-server-url tag.");
                                    }

                                    if (!PushUtils.getStoredString("CUSTOM_UPNS_SERVER_URL", context, "").equals("")) {
                                        keepAliveTime = PushUtils.getDummyAwareString("CUSTOM_UPNS_SERVER_URL", context);
                                    }

                                    if (!TextUtils.isEmpty(keepAliveTime)) {
                                        pushConfig.setUpnsServerUrl(keepAliveTime);
                                        PushUtils.setStringValue("UPNS_SERVER_URL", keepAliveTime, context);
                                    }

                                    // The interval is in seconds. For example, "30" stores
                                    // RESTART_INTERVAL "30" and a keep-alive of 30000 ms.
                                    // Non-numeric text still stores the raw text but skips the
                                    // keep-alive update. Without the tag, 60 seconds is used. The
                                    // MQTT wait is set to 10 in both branches.
                                    NodeList restartInterval = upnsElm.getElementsByTagName("agent-restart-interval");
                                    if (restartInterval != null && restartInterval.item(0) != null) {
                                        // The server URL has been stored above, so the variable
                                        // is reused for the interval here.
                                        keepAliveTime = restartInterval.item(0).getChildNodes().item(0).getNodeValue();
                                        pushConfig.setUpnsRestartInterval(keepAliveTime);

                                        try {
                                            long interval = Long.parseLong(keepAliveTime);
                                            PushLog.debug("restart interval : "+interval);
                                            PushUtils.setKeepAliveInterval(interval * 1000L, context);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        PushUtils.setStringValue("RESTART_INTERVAL", keepAliveTime, context);
                                        PushUtils.setMqttKeepAliveWaitSecs(10L, context);
                                    } else {
                                        PushUtils.setStringValue("RESTART_INTERVAL", "60", context);
                                        PushLog.info("restart interval (default setting) :60");
                                        PushUtils.setKeepAliveInterval( 60 * 1000L, context);
                                        PushUtils.setMqttKeepAliveWaitSecs(10L, context);
                                    }

                                    NodeList receiveConfirm = upnsElm.getElementsByTagName("agent-receive-confirm");
                                    // Stored only when present; otherwise the earlier stored
                                    // confirm type remains.
                                    if (receiveConfirm != null && receiveConfirm.item(0) != null) {
                                        String confirmType = receiveConfirm.item(0).getChildNodes().item(0).getNodeValue();
                                        pushConfig.setReceiveConfirmType(confirmType);
                                        PushUtils.setStringValue("KEY_RECEIVE_CONFIRM_TYPE", confirmType, context);
                                    }

                                    try {
                                        // Values are in seconds. One value sets the connect, read
                                        // and write timeouts alike: "5" gives 5000 ms for each.
                                        // Three or more values set them in order, and any extras
                                        // are ignored: "3,5,7" gives 3000, 5000, 7000. Exactly two
                                        // values change nothing. A missing tag or a bad number
                                        // keeps the current TimeoutConfig values.
                                        String intervalValue = upnsElm.getElementsByTagName("reconnect-interval").item(0).getChildNodes().item(0).getNodeValue();
                                        String[] time = intervalValue.split(",");
                                        if (time != null && time.length == 1) {
                                            long connectTimeoutMs = (long)(Integer.parseInt(time[0].trim()) * 1000);
                                            TimeoutConfig.connectTimeoutMs = connectTimeoutMs;
                                            TimeoutConfig.readTimeoutMs = connectTimeoutMs;
                                            TimeoutConfig.writeTimeoutMs = connectTimeoutMs;
                                        } else if (time != null && time.length > 2) {
                                            int first = Integer.parseInt(time[0].trim());
                                            int second = Integer.parseInt(time[1].trim());
                                            int third = Integer.parseInt(time[2].trim());
                                            TimeoutConfig.connectTimeoutMs = first * 1000;
                                            TimeoutConfig.readTimeoutMs = second * 1000;
                                            TimeoutConfig.writeTimeoutMs = third * 1000;
                                        }

                                        AppLogger.debug("PushHandler", "reconnect-interval:  reconnect-interval1: " + TimeoutConfig.connectTimeoutMs + " reconnect-interval2: " + TimeoutConfig.readTimeoutMs + " reconnect-interval3: " + TimeoutConfig.writeTimeoutMs);
                                    } catch (Exception e) {
                                    	AppLogger.debug("PushHandler", "reconnect-interval tag default setting:  reconnect-interval1: " + TimeoutConfig.connectTimeoutMs + " reconnect-interval2: " + TimeoutConfig.readTimeoutMs + " reconnect-interval3: " + TimeoutConfig.writeTimeoutMs);
                                    }

                                    try {
                                        // Same parsing as reconnect-interval, applied to the poll,
                                        // retry and cache intervals. For example, "10" gives 10000
                                        // ms for all three.
                                        String intervalValue = upnsElm.getElementsByTagName("reallocate-interval").item(0).getChildNodes().item(0).getNodeValue();
                                        String[] time = intervalValue.split(",");
                                        if (time != null && time.length == 1) {
                                            int pollIntervalMs = Integer.parseInt(time[0].trim()) * 1000;
                                            TimeoutConfig.pollIntervalMs = pollIntervalMs;
                                            TimeoutConfig.retryIntervalMs = pollIntervalMs;
                                            TimeoutConfig.cacheTimeoutMs = pollIntervalMs;
                                        } else if (time != null && time.length > 2) {
                                            int first = Integer.parseInt(time[0].trim());
                                            int second = Integer.parseInt(time[1].trim());
                                            int third = Integer.parseInt(time[2].trim());
                                            TimeoutConfig.pollIntervalMs = first * 1000;
                                            TimeoutConfig.retryIntervalMs = second * 1000;
                                            TimeoutConfig.cacheTimeoutMs = third * 1000;
                                        }

                                        AppLogger.debug("PushHandler", "reallocate-interval:  reallocate-interval1: " + TimeoutConfig.pollIntervalMs + " reallocate-interval2: " + TimeoutConfig.retryIntervalMs + " reallocate-interval3: " + TimeoutConfig.cacheTimeoutMs);
                                    } catch (Exception e) {
                                    	AppLogger.debug("PushHandler", "reallocate-interval tag default setting:  reallocate-interval1: " + TimeoutConfig.pollIntervalMs + " reallocate-interval2: " + TimeoutConfig.retryIntervalMs + " reallocate-interval3: " + TimeoutConfig.cacheTimeoutMs);
                                    }

                                    try {
                                    	// Kept as raw text with no parsing; a missing tag leaves
                                    	// the current value.
                                    	TimeoutConfig.configVersion = upnsElm.getElementsByTagName("retry-regist-count").item(0).getChildNodes().item(0).getNodeValue();
                                    } catch (Exception e) {
                                    	AppLogger.debug("PushHandler", "retry-regist-count tag default setting. retry-regist-count: " + TimeoutConfig.configVersion);
                                    }

                                    try {
                                        // Empty text becomes 10, and values of 4 or less are
                                        // raised to 4. For example, 2 becomes 4 and 15 stays 15. A
                                        // missing tag or non-numeric text stores 10.
                                        String mqttTimeout = upnsElm.getElementsByTagName("mqtt-timeout").item(0).getChildNodes().item(0).getNodeValue();
                                        if (TextUtils.isEmpty(mqttTimeout)) {
                                            mqttTimeout = String.valueOf(10);
                                        }

                                        int mqttTime = Integer.parseInt(mqttTimeout);
                                        if (mqttTime <= 4) {
                                            mqttTime = 4;
                                        }

                                        PushUtils.setIntValue("KEY_MQTT_TIMEOUT", mqttTime, context);
                                        AppLogger.debug("PushHandler", "mqtt-timeout: " + mqttTimeout);
                                    } catch (Exception e) {
                                    	AppLogger.debug("PushHandler", "mqtt-timeout tag default setting. mqtt-timeout: " + 10);
                                        PushUtils.setIntValue("KEY_MQTT_TIMEOUT", 10, context);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // An error here stops the rest of the umpc and upns parsing. Receiver settings
                    // already applied are kept.
                    e.printStackTrace();
                }

                // Closes the stream on the normal path. The finally block repeats the close for
                // the error path, and setting the reference to null stops it from closing twice.
                if (manifestStream != null) {
                    try {
                        manifestStream.close();
                        manifestStream = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (manifestStream != null) {
                    try {
                        manifestStream.close();
                        manifestStream = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            // Skipped when the manifest load failed and no config was ever built.
            if (pushConfig != null && !pushConfig.getPushType().equals("GCM")) {
                // startServer is posted to the main looper, so when called on the main thread it
                // runs after this method returns. A GCM config stops the server immediately
                // instead.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        UpnsWorkerScheduler.startServer(context);
                    }
                });
            } else if (pushConfig != null) {
            	UpnsWorkerScheduler.stopServer(context);
            }

            // Set even after a failed parse, so the manifest is not read again until reset().
            initialized = true;
        }
    }

    /**
     * Picks the route from the property type. MULTI requests a Firebase token and passes it into
     * UPNS registration. ALL starts the GCM task, using GUEST identity unless policy is user, and
     * then registers UPNS without a token. Otherwise, a type accepted by isValidServiceType goes
     * to UPNS and any other type to GCM. An invalid cuid stops every route before anything is
     * sent.
     */
    public void registerPush(Context context, String cuid, String cname) {
        if (pushConfig == null) {
            this.initPushConfig(context);
        }

        if (!isValidCuid(context, cuid)) {
            return;
        }

        if (pushConfig.getPropertyPushType().equals("MULTI")) {
            PushUtils.requestFcmToken(context, new TokenCallback() {
                @Override
                public void onTokenReceived(String token) {
                    // Runs when the token arrives, so the UPNS throttle window is measured from
                    // that moment, not from registerPush.
                    PushHandler.this.registerUpnsServiceAndUser(context, cuid, cname, token);
                }
            });
        } else if (pushConfig.getPropertyPushType().equals("ALL")) {
            if (pushConfig.getServerPolicy().equals("user")) {
                this.registerGcmServiceAndUser(context, cuid, cname);
            } else {
                this.registerGcmServiceAndUser(context, "GUEST", "GUEST");
            }

            this.registerUpnsServiceAndUser(context, cuid, cname, null);
        } else {
            if (PushUtils.isValidServiceType(pushConfig.getPushType())) {
            	this.registerUpnsServiceAndUser(context, cuid, cname, null);
            } else {
                // Marked registered before the asynchronous token task runs, so the state does not
                // reflect whether it succeeded.
                currentState = STATE_REGISTERED;
                this.registerGcmServiceAndUser(context, cuid, cname);
            }

        }
    }

    /**
     * Each call starts its own GcmRegisterTask on the shared pool, so repeated calls can run at
     * the same time.
     */
    public void registerGcmServiceAndUser(Context context, String cuid, String cname) {
        if (pushConfig == null) {
            this.initPushConfig(context);
        }

        (new GcmRegisterTask(this, context, cuid, cname)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Registration happens whether the permission is granted or denied. The prompt is shown only
     * on Android 13 (TIRAMISU) or newer while PERMISSION_PASS is true. loadPushConfig stores true
     * for permission-pass n, empty or missing.
     */
    public void registerWithPermissionCheck(Context context, String cuid, String cname) {
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onGranted() {
                registerPush(context, cuid, cname);
            }

            @Override
            public void onDenied(List deniedPermissions) {
                registerPush(context, cuid, cname);
            }
        };

        final boolean mPermission = PushUtils.getUserBoolean("PERMISSION_PASS", context, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && mPermission == true) {
            requestNotificationPermission(context, callback);
        } else {
            registerPush(context, cuid, cname);
        }
    }

    /**
     * Drops the config object and clears initialized, so the next lazy load reparses the
     * manifest.
     */
    public void reset() {
        // Stored preferences, TimeoutConfig values, cached broadcast paths and infoLogged are left
        // as they are, so values from the previous load stay until overwritten.
        initialized = false;
        if (pushConfig != null) {
        	pushConfig = null;
        }
    }

    /**
     * Nothing is sent for GCM or when no UPNS_SERVER_URL is stored. Otherwise the whole config
     * object travels as the push_config_info extra.
     */
    public void startPushService(Context context) {
        if (pushConfig == null) {
            this.initPushConfig(context);
        }

        if (!pushConfig.getPushType().equals("GCM")) {
            String v_upnsServerUrl = PushUtils.getStoredString("UPNS_SERVER_URL", context, null);
            if (v_upnsServerUrl != null) {
                Intent intent = new Intent(context.getPackageName() + ".START_PUSHSERVICE");
                intent.putExtra("push_config_info", pushConfig);
                PushUtils.dispatchIntent(context, intent);
            }
        }

    }

    public void stopPushService(final Context context) {
        if (pushConfig == null) {
            this.initPushConfig(context);
        }
        PushLog.info("stop upns service");
        // Any exception, including a null config after a failed load, is swallowed, so the caller
        // gets no error.
        try {
            // The stop broadcast is sent only for push types other than GCM or FCM.
            if (!(pushConfig.getPushType().equals("GCM") || pushConfig.getPushType().equals("FCM"))) {
                Intent intent = new Intent(context.getPackageName() + ".STOP_PUSHSERVICE");
                PushUtils.dispatchIntent(context, intent);
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Mirrors registerPush: MULTI unregisters UPNS only, ALL unregisters both, and otherwise
     * isValidServiceType picks UPNS or GCM. No cuid check is made, and currentState is not
     * changed.
     */
    public void unregisterPush(final Context context) {
        if (pushConfig == null) {
            this.initPushConfig(context);
        }

        if (pushConfig.getPropertyPushType().equals("MULTI")) {
            this.unregisterUpnsService(context);
        } else if (pushConfig.getPropertyPushType().equals("ALL")) {
            this.unregisterGcmService(context);
            this.unregisterUpnsService(context);
        } else {
            if (PushUtils.isValidServiceType(pushConfig.getPushType())) {
                this.unregisterUpnsService(context);
            } else {
                this.unregisterGcmService(context);
            }

        }
    }
}
