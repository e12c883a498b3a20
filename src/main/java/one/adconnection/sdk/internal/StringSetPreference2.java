/*
 * Preference for a set of strings under a key, with a default set fixed at construction and a
 * getter that refuses to return null.
 */
package one.adconnection.sdk.internal;

import java.util.Set;

import splitties.preferences.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class StringSetPreference2 extends BasePreference {
    private final Set<String> defaultValue;

    public StringSetPreference2(a_2 preferences, String key, Set<String> defaultValue) {
        super(preferences, key, null);
        this.defaultValue = defaultValue;
    }

    public final Set<String> getValue() {
        Set<String> pps = preferences.a().getStringSet(this.key, this.defaultValue);
        // If the read yields null, checkNotNull throws instead of handing the null to callers.
        Intrinsics.checkNotNull(pps);
        return pps;
    }
}
