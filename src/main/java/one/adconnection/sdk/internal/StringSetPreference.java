/*
 * Wraps one string-set preference under a key; getValues calls getStringSet on what
 * preferences.a() returns, falling back to defaultValues, which may be null.
 */
package one.adconnection.sdk.internal;

import java.util.Set;

import splitties.preferences.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class StringSetPreference extends BasePreference {
    private final Set defaultValues;

    public StringSetPreference(a_2 preferences, String key, Set<String> defaultValues) {
        super(preferences, key, null);
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "key");
        this.defaultValues = defaultValues;
    }

    public final Set getValues() {
        return this.preferences.a().getStringSet(this.key, this.defaultValues);
    }
}
