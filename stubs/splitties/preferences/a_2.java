// Stand-in for splitties-preferences' base class (obfuscated name a_2; splitties-preferences not served): gives access to the SharedPreferences.
package splitties.preferences;

import android.content.SharedPreferences;

/**
 * The base of a preferences file. The app's preference fields read the SharedPreferences either
 * as getPrefs() or under the obfuscated name a(); both give the same object.
 */
public abstract class a_2 {

    public abstract SharedPreferences getPrefs();

    public final SharedPreferences a() {
        return getPrefs();
    }
}
