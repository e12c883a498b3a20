/*
 * Reads a string preference stored under key, falling back to defaultValue; key and defaultValue
 * are fixed at construction and must be non-null.
 */
package one.adconnection.sdk.internal;

import splitties.preferences.Preferences;
import kotlin.jvm.internal.Intrinsics;

public final class StringPreference3 extends BasePreference {
    private final String defaultValue;

    public StringPreference3(Preferences preferences, String key, String defaultValue) {
        super(preferences, key, null);
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.defaultValue = defaultValue;
    }

    public final String getValue() {
        // getString is given the non-null default and the result is still checked, so getValue
        // throws rather than return null.
        String str = this.preferences.a().getString(this.key, this.defaultValue);
        Intrinsics.checkNotNull(str);
        Intrinsics.checkNotNullExpressionValue(str, "preferences.prefs.getString(key, defaultValue)!!");
        return str;
    }
}
