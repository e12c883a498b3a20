package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one named SharedPreferences file opened in private mode (0).
 */
public abstract class PreferenceStore {
    /**
     * The file behind the static get/put, which the call-ad SDK keeps its ids (ADID, UUID, AUID)
     * in.
     */
    private static final String CALL_AD_PREFS = "call_ad_sdk";

    private SharedPreferences preferences;

    public static String get(Context context, String key) {
        // A missing key gives null, like getString.
        return context.getSharedPreferences(CALL_AD_PREFS, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(CALL_AD_PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    protected PreferenceStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected String getString(String key) {
        // A missing key gives null.
        return this.preferences.getString(key, null);
    }

    protected void putString(String key, String value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(key, value);
        // commit() writes synchronously, so this call blocks until the write finishes.
        editor.commit();
    }
}
