package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one named SharedPreferences file opened in private mode (0).
 */
public abstract class PreferenceStore {
    private SharedPreferences preferences;

    protected PreferenceStore(Context context, String str) {
        this.preferences = context.getSharedPreferences(str, 0);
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
