// Stand-in for splitties-preferences' Preferences (not served by any registry): one named SharedPreferences file of the app.
package splitties.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import splitties.init.AppCtxKt;

/**
 * A named SharedPreferences file, opened privately in the application context on first use, so
 * that building a Preferences object does no disk work.
 */
public abstract class Preferences extends a_2 {
    private final String name;
    private SharedPreferences prefs;

    protected Preferences(String name) {
        this.name = name;
    }

    @Override
    public synchronized SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = AppCtxKt.getAppCtx().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return prefs;
    }
}
