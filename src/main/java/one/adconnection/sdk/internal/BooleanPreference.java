/*
 * Boolean preference bound to one key: getValue reads the underlying SharedPreferences on every
 * call and returns defaultValue when the key is absent, so nothing is cached here.
 */
package one.adconnection.sdk.internal;

import splitties.preferences.Preferences;

public final class BooleanPreference extends BasePreference {
    private final boolean defaultValue;

    public BooleanPreference(Preferences preferences, String key, boolean defaultValue) {
        super(preferences, key, null);
        this.defaultValue = defaultValue;
    }

    public final boolean getValue() {
        return preferences.getPrefs().getBoolean(this.key, this.defaultValue);
    }
}
