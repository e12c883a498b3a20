/*
 * Reads and writes string values in a private SharedPreferences file named after the app's
 * package.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsHelper {

    public static String getPreference(Context context, String item) {
        try {
            // A missing key and any exception both return an empty string, so callers can't tell
            // the two apart.
            return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(item, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static void putPreference(Context context, String item, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(item, value);
        // commit writes synchronously on the calling thread; its boolean result is ignored.
        editor.commit();
    }
}
