package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * What the ad connector tells the ad server about itself: the media key, a device id of its own
 * and the device description sent with the config request.
 */
public final class EnvironmentInfo {
    /**
     * Where a media key's config is fetched from, unless the system property
     * CONFIG_URL_PROPERTY names another address (a run or a test points it at a server on this
     * machine).
     */
    private static final String CONFIG_URL = "https://adserver.example/adconnection/config";
    public static final String CONFIG_URL_PROPERTY = "adconnection.config.url";
    private static final String PREFS = "one.adconnection.sdk.info";
    private static final String KEY_UDID = "udid";

    private final Context context;
    private String mediaKey;

    public EnvironmentInfo(Context context) {
        this.context = context;
    }

    public void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    /**
     * The key requests are made with, which is the media key.
     */
    public String getKey() {
        return mediaKey;
    }

    public String getRequestUrl() {
        String url = System.getProperty(CONFIG_URL_PROPERTY);
        return url != null && !url.isEmpty() ? url : CONFIG_URL;
    }

    /**
     * A random id made on first use and kept; null without a context.
     */
    public String getUdid() {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String udid = prefs.getString(KEY_UDID, null);
        if (udid == null) {
            udid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UDID, udid).apply();
        }
        return udid;
    }

    /**
     * os, mo (model), br (brand), tm (carrier) and agent, each present (possibly empty) because
     * the config request reads them all.
     */
    public JSONObject getDeviceInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("os", nonNull(Build.VERSION.RELEASE));
            info.put("mo", nonNull(Build.MODEL));
            info.put("br", nonNull(Build.BRAND));
            String carrier = "";
            if (context != null) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    carrier = nonNull(tm.getNetworkOperatorName());
                }
            }
            info.put("tm", carrier);
            info.put("agent", nonNull(System.getProperty("http.agent")));
        } catch (JSONException ignored) {
            // Only string values are put, which never throws.
        }
        return info;
    }

    private static String nonNull(String value) {
        return value != null ? value : "";
    }
}
