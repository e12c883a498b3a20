/*
 * Read-only string preference: getValue looks up key in the store from preferences.a() on each
 * call and returns defaultValue when the key is missing; defaultValue may be null.
 */
package one.adconnection.sdk.internal;

import splitties.preferences.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class StringPreference extends BasePreference {
    private final String defaultValue;

    public StringPreference(a_2 preferences, String key, String defaultValue) {
        super(preferences, key, null);
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "key");
        this.defaultValue = defaultValue;
    }

    public final String getValue() {
        return preferences.a().getString(key, this.defaultValue);
    }
}
